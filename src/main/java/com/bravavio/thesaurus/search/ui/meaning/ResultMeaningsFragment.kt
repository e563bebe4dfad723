/*
 * Shows one meaning of a looked-up word. onCreate reads a MeaningModel from the arguments, and
 * onViewCreated, which runs after it, fills the definitions list and reveals the synonym and
 * antonym lists only when they have entries. Tapping a synonym or antonym opens a tooltip. Its
 * click goes through ClickDispatcher and TooltipClickListener to the parent fragment's
 * SearchWordListener, which onAttach captures.
 */
package com.bravavio.thesaurus.search.ui.meaning

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.search.ui.ClickDispatcher
import com.bravavio.thesaurus.app.common.customviews.SimpleTooltip
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.databinding.FragmentResultMeaningsBinding
import com.bravavio.thesaurus.databinding.SimplePopupLayoutBinding
import com.bravavio.thesaurus.search.domain.model.SearchResponse.MeaningModel
import com.bravavio.thesaurus.search.ui.adapters.DefinitionsAdapter
import com.bravavio.thesaurus.search.ui.adapters.SynonymAntonymAdapter

class ResultMeaningsFragment : Fragment(R.layout.fragment_result_meanings),
    SynonymAntonymAdapter.OnClickListener {

    private lateinit var binding: FragmentResultMeaningsBinding
    private val definitionsAdapter: DefinitionsAdapter by lazy { DefinitionsAdapter() }
    private val synonymsAdapter: SynonymAntonymAdapter by lazy { SynonymAntonymAdapter(this) }
    /**
     * This is a separate instance from synonymsAdapter, so each list keeps its own items, while
     * both report taps to this fragment's onWordClick.
     */
    private val antonymsAdapter: SynonymAntonymAdapter by lazy {
        SynonymAntonymAdapter(
            this
        )
    }
    /**
     * Stays null when the arguments carry no meaning, and then no list receives any items.
     */
    private var wordMeaning: MeaningModel? = null
    /**
     * Internal so TooltipClickListener can reach it. It stays null when the parent fragment does
     * not implement SearchWordListener, or when an activity hosts this fragment directly, and then
     * tooltip clicks do nothing.
     */
    internal var listener: SearchWordListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is SearchWordListener)
            listener = parentFragment as SearchWordListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The typed getParcelable overload is only available from API 33 on
        wordMeaning =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable("arg_word_data", MeaningModel::class.java) else arguments?.getParcelable("arg_word_data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses bind rather than inflate because the Fragment constructor has already inflated the
        // layout from its resource id.
        binding = FragmentResultMeaningsBinding.bind(view).apply {
            recyclerDefinitions.adapter = definitionsAdapter
            recyclerSynonyms.adapter = synonymsAdapter
            recyclerAntonyms.adapter = antonymsAdapter
        }

        binding.apply {
            wordMeaning?.let {
                definitionsAdapter.submitList(it.definitions)

                // An empty list leaves its title and list at whatever visibility the layout gives
                // them.
                if (it.synonyms.isNotEmpty()) {
                    titleSynonyms.visibility = View.VISIBLE
                    recyclerSynonyms.visibility = View.VISIBLE
                    synonymsAdapter.submitList(it.synonyms)
                }

                if (it.antonyms.isNotEmpty()) {
                    titleAntonyms.visibility = View.VISIBLE
                    recyclerAntonyms.visibility = View.VISIBLE
                    antonymsAdapter.submitList(it.antonyms)
                }
            }
        }

    }

    /**
     * A tapped synonym or antonym shows a tooltip under it; tapping the tooltip looks that word
     * up on the search screen.
     */
    override fun onWordClick(selectedWord: String, anchor: View) {
        val popupBinding = SimplePopupLayoutBinding.inflate(layoutInflater)
        popupBinding.tvDescription.text = "Search \"$selectedWord\""
        // A fresh popup view and tooltip are built on every tap.
        val tooltip = SimpleTooltip(requireContext(), popupBinding.root)
        popupBinding.root.setOnClickListener(ClickDispatcher(TooltipClickListener(this, selectedWord), 0, tooltip))
        tooltip.show(anchor)
    }

    interface SearchWordListener {
        fun onSearchTooltipClicked(word: String)
    }
}

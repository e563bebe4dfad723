/*
 * Runs the search screen: a box that shows local suggestions while the user types, recent searches
 * while it is empty, and a looked-up entry split into part-of-speech tabs. Typing, the IME search
 * key, voice, suggestion and history taps and the meanings pager all funnel into lookUp, which
 * asks SearchViewModel for the word. The ViewModel answers through searchState, and handleState
 * turns each state into card visibility. Buttons are wired through listener objects that call back
 * into the public methods here. The tab mediator and media player live only as long as the view
 * and are released in onDestroyView.
 */
package com.bravavio.thesaurus.search.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridge.ForwardingAdapter
import app.navigation.ClickActionListener
import app.search.ui.ClickDispatcher
import app.ui.listeners.ActionClickListener
import app.ui.wiring.AdapterFactory
import app.ui.wiring.HistoryAdapterFactory
import app.ui.wiring.SearchActionClickListener
import app.ui.wiring.SearchEditorActionListener
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.app.common.utils.WordSuggestionsHelper
import com.bravavio.thesaurus.databinding.FragmentSearchBinding
import com.bravavio.thesaurus.history.domain.model.History
import com.bravavio.thesaurus.history.ui.adapters.HistoryAdapter
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import com.bravavio.thesaurus.search.ui.adapters.MeaningViewPagerAdapter
import com.bravavio.thesaurus.search.ui.adapters.SuggestionAdapter
import com.bravavio.thesaurus.search.ui.meaning.ResultMeaningsFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.listeners.ClickActionListener as PlayAudioClickListener

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search),
    SuggestionAdapter.OnItemClickListener, HistoryAdapter.OnItemClickListener,
    ResultMeaningsFragment.SearchWordListener {

    /**
     * Bound in onViewCreated; every handler below reads it, so they rely on the view having been
     * created.
     */
    private lateinit var binding: FragmentSearchBinding
    private val viewModel: SearchViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    private val suggestionAdapter: SuggestionAdapter by lazy(AdapterFactory(0, this) as () -> SuggestionAdapter)

    @Suppress("UNCHECKED_CAST")
    private val historyAdapter: HistoryAdapter by lazy(HistoryAdapterFactory(this) as () -> HistoryAdapter)

    // The recognizer's answer comes back through ForwardingAdapter to onVoiceInputResult.
    private val voiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ForwardingAdapter(0, this))

    /**
     * Replaced on every result; the old one is detached first so only one mediator ties the tabs
     * to the pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * One player at a time: each play releases the previous one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Audio of the first phonetic that has any; null hides btnPlayAudio and makes
     * playPronunciation return at once.
     */
    private var audioUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSearchBinding.bind(view).apply {
            recyclerSuggestion.adapter = suggestionAdapter
            recyclerHistory.adapter = historyAdapter

            btnBack.setOnClickListener(ClickActionListener(2, this@SearchFragment))
            btnClear.setOnClickListener(ClickDispatcher(this, 2, this@SearchFragment))
            btnBookmark.setOnClickListener(SearchActionClickListener(this@SearchFragment, 0))
            btnShare.setOnClickListener(SearchActionClickListener(this@SearchFragment, 1))
            btnPlayAudio.setOnClickListener(PlayAudioClickListener(3, this@SearchFragment))
            btnVoice.setOnClickListener(ActionClickListener(2, this@SearchFragment))
            etSearch.setOnEditorActionListener(SearchEditorActionListener(this, this@SearchFragment))
            // Fires on every edit, including setText from lookUp and from the arguments below, so
            // filling the box from code also hides the result cards until the next state is
            // handled.
            etSearch.doAfterTextChanged { onSearchTextChanged(it.toString()) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops at onStop and restarts at onStart; since the channel hands out each
            // state once, restarting replays nothing.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchState.collect { state -> handleState(state) }
            }
        }

        // From bookmarks the entry comes along ("wordData") and is shown without a request; from
        // history only the word comes ("word") and is looked up.
        val wordData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 added the class-typed getParcelable; older versions need the untyped
            // call.
            arguments?.getParcelable("wordData", SearchResponse::class.java)
        } else {
            arguments?.getParcelable<SearchResponse>("wordData")
        }
        val word = arguments?.getString("word")
        when {
            wordData != null -> {
                // The text change hides the result cards at once; the SearchSuccess sent next is
                // handled once the screen is started and shows them again.
                binding.etSearch.setText(wordData.word)
                viewModel.showSearchResponse(wordData)
            }
            // A missing or blank word falls through to recent searches.
            !word.isNullOrBlank() -> lookUp(word)
            else -> viewModel.getHistory()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching unhooks the tab layout from the pager before the view goes away, and releasing
        // the player stops any pronunciation still playing.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Each state sets the visibility it needs; Idle changes nothing, and Loading hides every card
     * but the progress bar.
     */
    private fun handleState(state: SearchState) {
        when (state) {
            is SearchState.Idle -> {}
            is SearchState.Loading -> binding.apply {
                progressBar.visibility = View.VISIBLE
                cardSuggestion.visibility = View.GONE
                cardHistory.visibility = View.GONE
                cardResult.visibility = View.GONE
                cardMeanings.visibility = View.GONE
                lytError.visibility = View.GONE
            }
            is SearchState.SearchSuccess -> showResult(state.searchResponse)
            is SearchState.Error -> binding.apply {
                progressBar.visibility = View.GONE
                cardResult.visibility = View.GONE
                cardMeanings.visibility = View.GONE
                lytError.visibility = View.VISIBLE
                // The toast is shown for every Error handled, alongside the error layout.
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            }
            is SearchState.HistoryList -> binding.apply {
                // Recent searches show only while the box is empty.
                if (etSearch.text.isNullOrBlank()) {
                    // Example: a list of 3 sets the count to "3" and shows the card, while an
                    // empty list hides it. A list that arrives after the user has typed is
                    // ignored, so it cannot cover the suggestions.
                    historyAdapter.submitList(state.historyList)
                    tvHistoryCount.text = state.historyList.size.toString()
                    cardHistory.visibility =
                        if (state.historyList.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            // The bookmark_state selector shows the filled icon while selected.
            is SearchState.CheckBookmarked -> binding.btnBookmark.isSelected = state.isBookmarked
        }
    }

    private fun showResult(response: SearchResponse) {
        binding.apply {
            progressBar.visibility = View.GONE
            lytError.visibility = View.GONE
            cardSuggestion.visibility = View.GONE
            cardHistory.visibility = View.GONE
            cardResult.visibility = View.VISIBLE

            tvWord.text = response.word
            // Text and audio are picked separately, so they may come from different phonetics.
            tvPronunciation.text = response.phonetics.firstOrNull { it.text.isNotBlank() }?.text ?: ""
            audioUrl = response.phonetics.firstOrNull { it.audio.isNotBlank() }?.audio
            btnPlayAudio.visibility = if (audioUrl != null) View.VISIBLE else View.GONE

            // With no meanings the card is hidden but the pager still gets an empty adapter, so a
            // previous word's tabs do not linger.
            cardMeanings.visibility = if (response.meanings.isNotEmpty()) View.VISIBLE else View.GONE
            tabLayoutMediator?.detach()
            viewPager.adapter = MeaningViewPagerAdapter(this@SearchFragment, response.meanings)
            // Tab titles follow meaning order, e.g. meanings noun then verb give tabs noun, verb.
            tabLayoutMediator = TabLayoutMediator(tabPartOfSpeeches, viewPager) { tab, position ->
                tab.text = response.meanings[position].partOfSpeech
            }.also { it.attach() }
        }
    }

    /**
     * Any edit hides the last result, so a shown entry always matches the text. Non-blank text
     * shows suggestions for it, and blank text asks for recent searches again.
     */
    private fun onSearchTextChanged(query: String) {
        binding.apply {
            cardResult.visibility = View.GONE
            cardMeanings.visibility = View.GONE
            lytError.visibility = View.GONE
            if (query.isNotBlank()) {
                btnClear.visibility = View.VISIBLE
                cardHistory.visibility = View.GONE
                val suggestions = WordSuggestionsHelper.INSTANCE.getSuggestions(requireContext(), query)
                suggestionAdapter.submitList(suggestions)
                // The count is shown even when it is 0, with the card still visible.
                tvSuggestionCount.text = suggestions.size.toString()
                cardSuggestion.visibility = View.VISIBLE
            } else {
                btnClear.visibility = View.GONE
                cardSuggestion.visibility = View.GONE
                viewModel.getHistory()
            }
        }
    }

    /**
     * Types the word into the box and looks it up; a blank word looks nothing up.
     */
    private fun lookUp(word: String) {
        if (word.isBlank()) return
        // The box is rewritten only when it differs, because setText triggers onSearchTextChanged;
        // the cursor then moves to the end.
        if (binding.etSearch.text.toString() != word) {
            binding.etSearch.setText(word)
            binding.etSearch.setSelection(word.length)
        }
        // Only the request is trimmed: "  run " is searched as "run" while the box keeps the
        // spaces.
        viewModel.searchKeyword(word.trim())
    }

    /** IME search action of etSearch. */
    fun onEditorActionPerformed(binding: FragmentSearchBinding, actionId: Int): Boolean {
        // Returning true consumes the search key; other actions go to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            lookUp(binding.etSearch.text.toString())
            return true
        }
        return false
    }

    /** btnClear: empties the search box. */
    fun onClearClicked(binding: FragmentSearchBinding) {
        binding.etSearch.text?.clear()
    }

    /** btnBookmark: bookmarks the shown word or removes its bookmark. */
    fun onBookmarkClicked() {
        viewModel.toggleBookmark()
    }

    /** btnShare: offers plain or formatted text of the shown result. */
    fun onShareClicked() {
        // Does nothing until a result has been shown; the sheet receives the entry under
        // "wordData", the same key the bookmark path uses.
        viewModel.searchResponse?.let { response ->
            ShareFormatBottomSheet().apply {
                arguments = bundleOf("wordData" to response)
            }.show(requireActivity().supportFragmentManager, "ShareFormatBottomSheet")
        }
    }

    /** btnPlayAudio: plays the pronunciation. */
    fun playPronunciation() {
        val url = audioUrl ?: return
        // Releasing first makes repeated taps restart the sound rather than play over each other.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            setDataSource(url)
            // prepareAsync keeps loading the URL off the main thread; playback starts only once
            // the prepared callback fires.
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    /** btnVoice: asks the speech recognizer for a word. */
    fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Say a word")
        }
        try {
            // launch throws ActivityNotFoundException when no app handles the speech intent; the
            // toast is shown instead of a crash.
            voiceLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Voice input is not available", Toast.LENGTH_SHORT).show()
        }
    }

    /** The recognizer's answer: its first text is typed and looked up. */
    fun onVoiceInputResult(result: ActivityResult) {
        // Cancelled recognition and an empty result list look nothing up.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
            lookUp(it)
        }
    }

    /**
     * Suggestion, history and meaning taps all go through lookUp, so they behave exactly like
     * typing the word and pressing search.
     */
    override fun onSuggestionClicked(word: String) {
        lookUp(word)
    }

    override fun onHistoryWordClicked(history: History) {
        lookUp(history.word)
    }

    // Recent searches here have no remove button (HistoryAdapter(this, false)).
    override fun onHistoryWordRemoveClicked(history: History) {}

    override fun onSearchTooltipClicked(word: String) {
        lookUp(word)
    }
}

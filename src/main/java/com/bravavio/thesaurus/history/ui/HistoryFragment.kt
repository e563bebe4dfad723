/*
 * Shows search history in a list, keeps it in sync with HistoryViewModel, and lets the user filter
 * it, open a word in search or remove it. The list is requested again on every resume; the state
 * flow is collected only while the view is started, and each Success replaces historyList and the
 * adapter contents. The search box filters that saved list without going through the view model,
 * and a blank query restores the full list. Removing a word goes through the view model, which
 * reloads and emits either the rest of the list or the empty-history error.
 */
package com.bravavio.thesaurus.history.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import app.ui.listeners.ClickActionListener
import app.ui.listeners.HistoryAdapterFactory
import app.ui.listeners.NavigationClickListener
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.databinding.FragmentHistoryBinding
import com.bravavio.thesaurus.history.domain.model.History
import com.bravavio.thesaurus.history.ui.adapters.HistoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(R.layout.fragment_history), HistoryAdapter.OnItemClickListener {

    private lateinit var binding: FragmentHistoryBinding
    /**
     * Unfiltered history last received; the search filter always works from this copy.
     */
    private var historyList: List<History> = emptyList()
    private val viewModel: HistoryViewModel by viewModels()
    /**
     * Built on first use by HistoryAdapterFactory with this fragment as the click listener; the
     * cast throws if the factory returns another adapter type.
     */
    private val historyAdapter by lazy { HistoryAdapterFactory(this).invoke() as HistoryAdapter }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        viewModel.getHistoriesList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHistoryBinding.bind(view)
        binding.recycler.adapter = historyAdapter
        (ChangeBounds().also {
            // Shared-element transitions last 400 ms on entry and 200 ms on return.
            it.duration = 400L
        }).also {
            sharedElementEnterTransition = it
        }
        (ChangeBounds().also {
            it.duration = 200L
        }).also {
            sharedElementReturnTransition = it
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted on start; being a
            // StateFlow, the state replays its latest value at once on restart.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.historyState.collect { state ->
                    when (state) {
                        is Resource.Success -> {
                            handleHistoryList(state.data)
                        }
                        is Resource.Error -> {
                            handleError(state.message)
                        }
                        else -> {}
                    }
                }
            }
        }

        binding.btnBack.setOnClickListener(NavigationClickListener(0, this))

        // Filters the history by word while a query is entered
        binding.etSearch.doAfterTextChanged {
            val queryString = it.toString()
            if (queryString.isNotBlank()) {
                binding.btnClear.visibility = View.VISIBLE
                // With nothing loaded yet, typing changes only the clear button.
                if (historyList.isNotEmpty()) {
                    // Filtering always starts from the full historyList, so widening a query
                    // brings entries back; for example, typing Ap keeps apple and grape, because
                    // both sides are lowercased.
                    historyList.filter { item -> item.word.lowercase().contains(queryString.lowercase()) }
                        .also { list ->
                            historyAdapter.submitList(list)
                        }
                }
            } else {
                binding.btnClear.visibility = View.GONE
                if (historyList.isNotEmpty()) {
                    // A blank query shows the full list again.
                    historyAdapter.submitList(historyList)
                }
            }
        }
        binding.btnClear.setOnClickListener(ClickActionListener(0, binding))
    }

    override fun onHistoryWordClicked(history: History) {
        // Passes the word to the search screen as a navigation argument.
        findNavController().navigate(
            HistoryFragmentDirections.actionHistoryFragmentToSearchFragment(history.word)
        )
    }

    override fun onHistoryWordRemoveClicked(history: History) {
        // The list changes only once the view model's reload emits.
        viewModel.deleteHistory(history)
    }

    /**
     * Stores the unfiltered list for the search filter, then shows it and hides the empty-state
     * view.
     */
    private fun handleHistoryList(histories: List<History>) {
        historyList = histories
        historyAdapter.submitList(historyList)
        binding.lytError.visibility = View.GONE
    }

    private fun handleError(message: String) {
        // Matches the exact message text: this string means the history is empty and shows the
        // empty-state view, while any other error keeps the current list and shows a toast.
        if ("No history found!" == message) {
            historyList = emptyList()
            historyAdapter.submitList(historyList)
            binding.lytError.visibility = View.VISIBLE
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }
}

/*
 * Shows the saved bookmarks and lets the user filter them by word, clear the filter, go back, or
 * open one in search. The view model is asked to reload on every resume, and its results arrive
 * through `bookmarkState`, which is collected while the view is started. Each success or "no
 * bookmarks" result replaces `bookmarksList`, the full unfiltered list. The search box filters
 * that list locally and hands only the result to the adapter, so the stored list stays whole.
 */
package com.bravavio.thesaurus.bookmark.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.bookmark.ui.adapters.BookmarkAdapter
import com.bravavio.thesaurus.databinding.FragmentBookmarksBinding
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookmarksFragment : Hilt_BookmarksFragment(R.layout.fragment_bookmarks), BookmarkAdapter.OnItemClickListener {

    /**
     * Set in onViewCreated, so the state handlers and listeners must only run after the view
     * exists.
     */
    private lateinit var binding: FragmentBookmarksBinding
    /**
     * Holds the last full list from the view model, not the filtered one, so an emptied query can
     * restore every bookmark.
     */
    private var bookmarksList: List<SearchResponse> = emptyList()
    private val viewModel: BookmarkViewModel by viewModels()
    /**
     * Lazy, because the fragment passes itself as the click listener.
     */
    private val bookmarkAdapter by lazy { BookmarkAdapter(this) }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes bookmarks added or removed on another screen appear when
        // the user comes back.
        viewModel.getBookmarksList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentBookmarksBinding.bind(view)
        binding.recycler.adapter = bookmarkAdapter
        (ChangeBounds().also {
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
            // Collection is cancelled when the view drops below STARTED and restarts when it is
            // started again, so the UI is never touched while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bookmarkState.collect { state ->
                    when (state) {
                        is BookmarkState.SuccessBookmarks -> {
                            handleBookmarksList(state.bookmarks)
                        }
                        is BookmarkState.Error -> {
                            // Other state types are ignored.
                            handleError(state.message)
                        }
                        else -> {}
                    }
                }
            }
        }

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Filters the bookmarks by word while a query is entered
        binding.etSearch.doAfterTextChanged {
            val queryString = it.toString()
            if (queryString.isNotBlank()){
                binding.btnClear.visibility = View.VISIBLE
                if (bookmarksList.isNotEmpty()){
                    // The match is a case-insensitive substring test, so "HAP" keeps "unhappy".
                    // Nothing is submitted while no bookmarks are loaded.
                    bookmarksList.filter { item -> item.word.lowercase().contains(queryString.lowercase()) }
                        .also { list ->
                            bookmarkAdapter.submitList(list)
                        }
                }
            }else{
                binding.btnClear.visibility = View.GONE
                if (bookmarksList.isNotEmpty()){
                    // An empty or blank query shows the full stored list again.
                    bookmarkAdapter.submitList(bookmarksList)
                }
            }
        }
        binding.btnClear.setOnClickListener {
            // Clearing the text fires the doAfterTextChanged listener with blank text, which hides
            // this button and restores the full list.
            binding.etSearch.text?.clear()
        }
    }

    override fun onItemClicked(response: SearchResponse) {
        findNavController().navigate(
            BookmarksFragmentDirections.actionBookmarksFragmentToSearchFragment(
                response
            )
        )
    }

    private fun handleBookmarksList(bookmarks: List<SearchResponse>) {
        bookmarksList = bookmarks
        bookmarkAdapter.submitList(bookmarksList)
        binding.lytError.visibility = View.GONE
    }

    private fun handleError(message: String) {
        // Only this exact message is treated as the empty state, which clears the list and shows
        // the error layout. Any other message only shows a toast and leaves the list as it was.
        if ("No bookmarks found!" == message){
            bookmarksList = emptyList()
            bookmarkAdapter.submitList(bookmarksList)
            binding.lytError.visibility = View.VISIBLE
        }else{
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }
}

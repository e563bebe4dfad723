/*
 * Loads bookmarks from the repository and exposes them as a BookmarkState flow that starts Idle.
 * Each Success replaces the state with the new list, and each Error replaces it with its message.
 * Loading values are dropped, so the previous state stays visible while data loads.
 */
package com.bravavio.thesaurus.bookmark.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.bookmark.data.repository.BookmarkRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BookmarkViewModel @Inject constructor(
    private val bookmarkRepository: BookmarkRepositoryImpl
) : ViewModel() {

    private val _bookmarkState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)
    val bookmarkState: StateFlow<BookmarkState> = _bookmarkState.asStateFlow()

    /**
     * Each call starts a new collection in viewModelScope, which lasts until the view model is
     * cleared.
     */
    fun getBookmarksList() {
        viewModelScope.launch {
            bookmarkRepository.getBookmarksList().collect { resource ->
                when (resource) {
                    is Resource.Success -> _bookmarkState.value = BookmarkState.SuccessBookmarks(resource.data)
                    is Resource.Error -> _bookmarkState.value = BookmarkState.Error(resource.message)
                    else -> {}
                }
            }
        }
    }
}

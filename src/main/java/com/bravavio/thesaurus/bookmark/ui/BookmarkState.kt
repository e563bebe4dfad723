/*
 * UI states for the bookmarks screen: nothing loaded yet, a loaded list, or an error message.
 */
package com.bravavio.thesaurus.bookmark.ui

import com.bravavio.thesaurus.search.domain.model.SearchResponse

/**
 * States of the bookmarks screen, as BookmarksFragment's `when` reads them.
 */
sealed class BookmarkState {
    data object Idle : BookmarkState()
    /**
     * Bookmarks arrive as SearchResponse, the search screen's model.
     */
    data class SuccessBookmarks(val bookmarks: List<SearchResponse>) : BookmarkState()
    data class Error(val message: String) : BookmarkState()
}

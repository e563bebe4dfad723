/*
 * Models the search screen's states as one closed hierarchy, so a `when` over SearchState can
 * cover idle, loading, success, error, history and bookmark-check cases exhaustively.
 */
package com.bravavio.thesaurus.search.ui

import com.bravavio.thesaurus.history.domain.model.History
import com.bravavio.thesaurus.search.domain.model.SearchResponse

sealed class SearchState {
    data object Idle : SearchState()
    data object Loading : SearchState()
    data class SearchSuccess(val searchResponse: SearchResponse) : SearchState()
    data class Error(val message: String) : SearchState()
    data class HistoryList(val historyList: List<History>) : SearchState()
    data class CheckBookmarked(val isBookmarked: Boolean) : SearchState()
}

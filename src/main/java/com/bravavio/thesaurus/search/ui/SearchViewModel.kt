/*
 * Holds the search screen's state. It runs lookups through the search repository, records each
 * found word in history, and reports results, recent searches and bookmark status as one stream of
 * SearchState. The shown entry is kept in the SavedStateHandle, and bookmarking and sharing read
 * it from there. Every result passes through showSearchResponse, which stores it, sends
 * SearchSuccess and then asks the bookmark table, so CheckBookmarked always follows it.
 */
package com.bravavio.thesaurus.search.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.bookmark.data.source.BookmarkDao_Impl
import com.bravavio.thesaurus.bookmark.data.source.BookmarkEntity
import com.bravavio.thesaurus.bookmark.data.source.MeaningEntity
import com.bravavio.thesaurus.bookmark.data.source.PhoneticEntity
import com.bravavio.thesaurus.history.data.repository.HistoryRepositoryImpl
import com.bravavio.thesaurus.history.domain.model.History
import com.bravavio.thesaurus.search.data.repository.SearchRepositoryImpl
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepositoryImpl,
    private val historyRepository: HistoryRepositoryImpl,
    private val bookmarkDao: BookmarkDao_Impl,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Every state is delivered once, in order (a state flow would drop a SearchSuccess that is
     * followed at once by CheckBookmarked); states sent while the screen is stopped wait for it.
     */
    private val _searchState = Channel<SearchState>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each state to one collector only; a second collector would split the
     * states between them.
     */
    val searchState: Flow<SearchState> = _searchState.receiveAsFlow()

    private var searchJob: Job? = null

    /** The result on screen, kept across process death; bookmark and share act on it. */
    val searchResponse: SearchResponse?
        get() = savedStateHandle[KEY_SEARCH_RESPONSE]

    fun searchKeyword(keyword: String) {
        // A newer query replaces one still running.
        searchJob?.cancel()
        // Loading, Success and Error are passed on in the order the repository emits them.
        searchJob = viewModelScope.launch {
            searchRepository.searchKeyword(keyword).collect { resource ->
                when (resource) {
                    is Resource.Loading -> _searchState.send(SearchState.Loading)
                    is Resource.Success -> {
                        // Saved first, so the recent searches list already holds it.
                        historyRepository.addHistory(History(resource.data.word))
                        showSearchResponse(resource.data)
                    }
                    is Resource.Error -> _searchState.send(SearchState.Error(resource.message))
                }
            }
        }
    }

    /**
     * Shows a result without a request (a bookmark) or after one.
     */
    fun showSearchResponse(response: SearchResponse) {
        // Stored before the state is sent, so bookmark and share taps made after SearchSuccess is
        // handled read this entry.
        savedStateHandle[KEY_SEARCH_RESPONSE] = response
        // trySend because this runs outside a coroutine; an unlimited channel always has room, so
        // the state is not dropped.
        _searchState.trySend(SearchState.SearchSuccess(response))
        // The check runs in a coroutine launched after trySend, so CheckBookmarked is queued
        // behind SearchSuccess.
        checkBookmarked(response.word)
    }

    fun getHistory() {
        viewModelScope.launch {
            // Each call starts another collection of the history list, and each emission becomes a
            // HistoryList state.
            historyRepository.getHistoriesList().collect { resource ->
                when (resource) {
                    is Resource.Success -> _searchState.send(SearchState.HistoryList(resource.data))
                    // No history yet: an empty list, not an error on screen.
                    is Resource.Error -> _searchState.send(SearchState.HistoryList(emptyList()))
                    is Resource.Loading -> {}
                }
            }
        }
    }

    private fun checkBookmarked(word: String) {
        viewModelScope.launch {
            _searchState.send(SearchState.CheckBookmarked(bookmarkDao.isBookmarked(word)))
        }
    }

    /**
     * Bookmarks the shown word, or removes its bookmark when it has one.
     */
    fun toggleBookmark() {
        // Nothing happens before any entry has been shown.
        val response = searchResponse ?: return
        viewModelScope.launch {
            val entity = response.toBookmarkEntity()
            // The table, not the button's selected state, decides the toggle at tap time, and the
            // new state sent is the opposite of what was found.
            val wasBookmarked = bookmarkDao.isBookmarked(response.word)
            if (wasBookmarked) {
                bookmarkDao.deleteBookmark(entity)
            } else {
                bookmarkDao.insertBookmark(entity)
            }
            _searchState.send(SearchState.CheckBookmarked(!wasBookmarked))
        }
    }

    /**
     * Maps the entry one-to-one into the bookmark entity, nested meanings and definitions
     * included, so a bookmark holds the whole entry and can be shown without a new lookup.
     */
    private fun SearchResponse.toBookmarkEntity() = BookmarkEntity(
        word = word,
        meanings = meanings.map { meaning ->
            MeaningEntity(
                antonyms = meaning.antonyms,
                definitions = meaning.definitions.map { definition ->
                    MeaningEntity.DefinitionEntity(
                        antonyms = definition.antonyms,
                        definition = definition.definition,
                        example = definition.example,
                        synonyms = definition.synonyms
                    )
                },
                partOfSpeech = meaning.partOfSpeech,
                synonyms = meaning.synonyms
            )
        },
        phonetics = phonetics.map { PhoneticEntity(it.audio, it.sourceUrl, it.text) },
        sourceUrls = sourceUrls
    )

    companion object {
        private const val KEY_SEARCH_RESPONSE = "searchResponse"
    }
}

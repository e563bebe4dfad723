/*
 * Holds history as a Resource state flow that starts as Loading and takes every value the
 * repository emits, Loading and Error included.
 */
package com.bravavio.thesaurus.history.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.history.data.repository.HistoryRepositoryImpl
import com.bravavio.thesaurus.history.domain.model.History
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val historyRepository: HistoryRepositoryImpl
) : ViewModel() {

    private val _historyState = MutableStateFlow<Resource<List<History>>>(Resource.Loading)
    val historyState: StateFlow<Resource<List<History>>> = _historyState.asStateFlow()

    /**
     * Each call launches a new collection in viewModelScope, and the latest emission from any of
     * them becomes the state.
     */
    fun getHistoriesList() {
        viewModelScope.launch {
            historyRepository.getHistoriesList().collect { resource ->
                _historyState.value = resource
            }
        }
    }

    /**
     * Deletes the word, then loads the list again, so the screen shows the rest or the empty state.
     */
    fun deleteHistory(history: History) {
        viewModelScope.launch {
            // collect() with no action waits for the delete flow to finish, so the reload runs
            // only after the row is gone.
            historyRepository.deleteHistory(history).collect()
            getHistoriesList()
        }
    }
}

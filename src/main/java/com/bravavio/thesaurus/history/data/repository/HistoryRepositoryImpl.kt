/*
 * Wraps the DAO and converts between History and HistoryEntity, keyed only by word.
 */
package com.bravavio.thesaurus.history.data.repository

import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.history.data.source.HistoryDao_Impl
import com.bravavio.thesaurus.history.data.source.HistoryEntity
import com.bravavio.thesaurus.history.domain.model.History
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class HistoryRepositoryImpl(private val historyDao: HistoryDao_Impl) {
    suspend fun addHistory(history: History) {
        val entity = HistoryEntity(history.word)
        historyDao.insertHistory(entity)
    }

    /**
     * This flow is cold, so nothing is deleted until it is collected; then it emits the DAO's
     * delete result.
     */
    fun deleteHistory(history: History) = flow {
        val entity = HistoryEntity(history.word)
        emit(historyDao.deleteHistory(entity))
    }

    fun getHistoriesList(): Flow<Resource<List<History>>> = flow {
        // Only the first emission is read, so this is a one-time snapshot and later DAO changes
        // never arrive.
        val entities = historyDao.getHistories().first()
        if (entities.isNotEmpty()) {
            // Reverses the DAO order, so [a, b, c] becomes [c, b, a]; an empty table emits Error
            // instead of an empty Success.
            val list = entities.reversed().map {
                History(it.word)
            }
            emit(Resource.Success(list))
        } else {
            emit(Resource.Error("No history found!"))
        }
    }
}

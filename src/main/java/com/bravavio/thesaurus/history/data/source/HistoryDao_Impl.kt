/*
 * Gives coroutine and Flow access to history_table by pairing each operation with a callable.
 * Inserts and deletes run in a transaction through CoroutinesRoom.execute, and getHistories
 * returns a Flow that queries the table again after it changes. The adapters are built once here
 * and shared by every call.
 */
package com.bravavio.thesaurus.history.data.source

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery

import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase_Impl

import kotlinx.coroutines.flow.Flow

public class HistoryDao_Impl(
  private val `__db`: BookmarkDatabase_Impl,
) {
  private val __insertionAdapterOfHistoryEntity: EntityInsertionAdapter<HistoryEntity>

  private val __deletionAdapterOfHistoryEntity: EntityDeletionOrUpdateAdapter<HistoryEntity>

  init {
    this.__insertionAdapterOfHistoryEntity = HistoryInsertionAdapter(__db)
    this.__deletionAdapterOfHistoryEntity = HistoryDeletionAdapter(__db)
    // The clear statement is created but never kept or used.
    HistoryClearStatement(__db)
  }

  /**
   * Inserting a word that is already stored replaces its row, so each word appears at most once.
   */
  public suspend fun insertHistory(history: HistoryEntity): Unit = CoroutinesRoom.execute(__db, true, InsertHistoryCallable(__db, __insertionAdapterOfHistoryEntity, history))

  /**
   * Returns the number of rows removed, which is 0 when the word was absent.
   */
  public suspend fun deleteHistory(history: HistoryEntity): Int = CoroutinesRoom.execute(__db, true, DeleteHistoryCallable(__db, __deletionAdapterOfHistoryEntity, history))

  public fun getHistories(): Flow<List<HistoryEntity>> {
    // The query has no placeholders, hence an argument count of 0.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM history_table", 0)
    // The table name array tells the flow which changes should trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("history_table"), HistoriesQueryCallable(__db, _statement))
  }
}

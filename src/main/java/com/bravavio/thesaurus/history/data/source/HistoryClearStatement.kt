/*
 * Supplies a reusable statement that deletes every row of history_table while keeping the table
 * itself.
 */
package com.bravavio.thesaurus.history.data.source

import androidx.room.SharedSQLiteStatement

import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase_Impl

internal class HistoryClearStatement(db: BookmarkDatabase_Impl) : SharedSQLiteStatement(db) {
  public override fun createQuery(): String {
    val _query: String = "DELETE FROM history_table"
    return _query
  }
}

/*
 * Builds the insert for a history entry; OR REPLACE makes a repeated word overwrite its existing
 * row instead of failing on the primary key.
 */
package com.bravavio.thesaurus.history.data.source

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase_Impl

internal class HistoryInsertionAdapter(db: BookmarkDatabase_Impl) :
    EntityInsertionAdapter<HistoryEntity>(db) {
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `history_table` (`word`) VALUES (?)"

  public override fun bind(statement: SupportSQLiteStatement, value: HistoryEntity) {
    // Index 1 is the single ? in the VALUES list.
    statement.bindString(1, value.word)
  }
}

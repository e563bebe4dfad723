/*
 * Builds the DELETE that removes a history entry by its word, which is the primary key, and binds
 * the entity's word as the only parameter.
 */
package com.bravavio.thesaurus.history.data.source

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase_Impl

internal class HistoryDeletionAdapter(db: BookmarkDatabase_Impl) :
    EntityDeletionOrUpdateAdapter<HistoryEntity>(db) {
  public override fun createQuery(): String = "DELETE FROM `history_table` WHERE `word` = ?"

  public override fun bind(statement: SupportSQLiteStatement, value: HistoryEntity) {
    // SQLite parameters start at 1, so index 1 fills the single ?.
    statement.bindString(1, value.word)
  }
}

/*
 * Turns a BookmarkEntity into a delete of its row by word; Room's handle binds the entity, runs
 * the delete and returns the number of rows changed.
 */
package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement

internal class BookmarkDeletionAdapter(db: BookmarkDatabase_Impl) :
    EntityDeletionOrUpdateAdapter<BookmarkEntity>(db) {
  /**
   * Rows match on the primary key only.
   */
  public override fun createQuery(): String = "DELETE FROM `bookmark_table` WHERE `word` = ?"

  /**
   * Only word is bound, so the entity's other fields never decide which row is deleted.
   */
  public override fun bind(statement: SupportSQLiteStatement, value: BookmarkEntity) {
    statement.bindString(1, value.word)
  }
}

/*
 * Writes a BookmarkEntity as one row, binding the word as it is and the three lists as JSON text
 * through the converters shared with the DAO.
 */
package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

internal class BookmarkInsertionAdapter(
  db: BookmarkDatabase_Impl,
  private val __bookmarkTypeConverters: BookmarkTypeConverters,
) : EntityInsertionAdapter<BookmarkEntity>(db) {
  /**
   * OR REPLACE makes saving an already bookmarked word overwrite its row.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `bookmark_table` (`word`,`meanings`,`phonetics`,`sourceUrls`) VALUES (?,?,?,?)"

  /**
   * Bind positions 1 to 4 follow the column order in the query, so the two must change together;
   * each list becomes a JSON array string, so an empty sourceUrls binds as [].
   */
  public override fun bind(statement: SupportSQLiteStatement, value: BookmarkEntity) {
    statement.bindString(1, value.word)
    statement.bindString(2, __bookmarkTypeConverters.fromMeanings(value.meanings))
    statement.bindString(3, __bookmarkTypeConverters.fromPhonetics(value.phonetics))
    statement.bindString(4, __bookmarkTypeConverters.fromStrings(value.sourceUrls))
  }
}

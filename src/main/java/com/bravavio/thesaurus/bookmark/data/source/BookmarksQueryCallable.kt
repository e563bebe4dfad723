/*
 * Runs the select-all statement and maps each cursor row to a BookmarkEntity, decoding the three
 * JSON columns through the shared converters. The Flow from getBookmarks calls this again after
 * every change to bookmark_table, so the same statement serves every run and is released only when
 * this callable is finalized.
 */
package com.bravavio.thesaurus.bookmark.data.source

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow

import java.util.ArrayList
import java.util.concurrent.Callable

internal class BookmarksQueryCallable(
  private val __db: BookmarkDatabase_Impl,
  private val __bookmarkTypeConverters: BookmarkTypeConverters,
  private val _statement: RoomSQLiteQuery,
) : Callable<List<BookmarkEntity>> {
  public override fun call(): List<BookmarkEntity> {
    val _cursor: Cursor = __db.query(_statement, null)
    try {
      // Indices are looked up by column name once per run, and a missing column throws rather than
      // reading the wrong one.
      val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_cursor, "word")
      val _cursorIndexOfMeanings: Int = getColumnIndexOrThrow(_cursor, "meanings")
      val _cursorIndexOfPhonetics: Int = getColumnIndexOrThrow(_cursor, "phonetics")
      val _cursorIndexOfSourceUrls: Int = getColumnIndexOrThrow(_cursor, "sourceUrls")
      // Presized to the row count; an empty table returns an empty list.
      val _result: MutableList<BookmarkEntity> = ArrayList<BookmarkEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BookmarkEntity
        val _tmpWord: String = _cursor.getString(_cursorIndexOfWord)
        val _tmpMeanings: List<MeaningEntity> =
            __bookmarkTypeConverters.toMeanings(_cursor.getString(_cursorIndexOfMeanings))
        val _tmpPhonetics: List<PhoneticEntity> =
            __bookmarkTypeConverters.toPhonetics(_cursor.getString(_cursorIndexOfPhonetics))
        val _tmpSourceUrls: List<String> =
            __bookmarkTypeConverters.toStrings(_cursor.getString(_cursorIndexOfSourceUrls))
        _item = BookmarkEntity(_tmpWord, _tmpMeanings, _tmpPhonetics, _tmpSourceUrls)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed on every path, including when a converter throws, while the statement
      // stays open for the next run.
      _cursor.close()
    }
  }

  protected fun finalize() {
    _statement.release()
  }
}

/*
 * Reads the single EXISTS value from column 0 and reports whether it is nonzero.
 */
package com.bravavio.thesaurus.bookmark.data.source

import android.database.Cursor

import androidx.room.RoomSQLiteQuery

import java.util.concurrent.Callable

internal class IsBookmarkedCallable(
  private val __db: BookmarkDatabase_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<Boolean> {
  public override fun call(): Boolean {
    val _cursor: Cursor = __db.query(_statement, null)
    try {
      val _result: Boolean
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0
      } else {
        _result = false
      }
      return _result
    } finally {
      _cursor.close()
      // Released after this one use, unlike the list query, whose statement the Flow reuses.
      _statement.release()
    }
  }
}

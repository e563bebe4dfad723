/*
 * Reads every row of history_table into HistoryEntity objects. The DAO wraps this callable in a
 * Flow, so call runs again whenever that table changes, reusing the same statement each time.
 */
package com.bravavio.thesaurus.history.data.source

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow

import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase_Impl

import java.util.ArrayList
import java.util.concurrent.Callable

internal class HistoriesQueryCallable(
  private val __db: BookmarkDatabase_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<List<HistoryEntity>> {
  public override fun call(): List<HistoryEntity> {
    val _cursor: Cursor = __db.query(_statement , null)
    try {
      // Throws if the result has no word column, rather than reading a wrong index.
      val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_cursor, "word")
      // getCount sizes the list up front; an empty table yields an empty list.
      val _result: MutableList<HistoryEntity> = ArrayList<HistoryEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: HistoryEntity
        val _tmpWord: String
        _tmpWord = _cursor.getString(_cursorIndexOfWord)
        _item = HistoryEntity(_tmpWord)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the cursor even when a read throws.
      _cursor.close()
    }
  }

  protected fun finalize() {
    // The statement goes back to Room's pool only when this object is reclaimed, because every
    // flow emission reuses it.
    _statement.release()
  }
}

/*
 * Data access for bookmark_table: each operation puts its SQL or adapter into a Callable and hands
 * it to CoroutinesRoom, which runs it off the caller's thread. Writes pass true so they run inside
 * a transaction, and reads pass false. getBookmarks returns a Flow that runs its query again
 * whenever the database reports bookmark_table as changed, so an insert or delete here reaches its
 * collectors with no extra call.
 */
package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import kotlinx.coroutines.flow.Flow

public class BookmarkDao_Impl(
  private val `__db`: BookmarkDatabase_Impl,
) {
  private val __insertionAdapterOfBookmarkEntity: EntityInsertionAdapter<BookmarkEntity>

  /**
   * Shared by the insertion adapter and the list query, so rows are written and read with the same
   * JSON adapters.
   */
  private val __bookmarkTypeConverters: BookmarkTypeConverters = BookmarkTypeConverters()

  private val __deletionAdapterOfBookmarkEntity: EntityDeletionOrUpdateAdapter<BookmarkEntity>

  /**
   * Both adapters are built once per DAO and reused for every insert and delete.
   */
  init {
    this.__insertionAdapterOfBookmarkEntity = BookmarkInsertionAdapter(__db, __bookmarkTypeConverters)
    this.__deletionAdapterOfBookmarkEntity = BookmarkDeletionAdapter(__db)
  }

  /**
   * Saves the bookmark, replacing any row with the same word.
   */
  public suspend fun insertBookmark(bookmark: BookmarkEntity): Unit = CoroutinesRoom.execute(__db, true, InsertBookmarkCallable(__db, __insertionAdapterOfBookmarkEntity, bookmark))

  /**
   * Returns the number of rows removed, or 0 when the word is not bookmarked.
   */
  public suspend fun deleteBookmark(bookmark: BookmarkEntity): Int = CoroutinesRoom.execute(__db, true, DeleteBookmarkCallable(__db, __deletionAdapterOfBookmarkEntity, bookmark))

  public fun getBookmarks(): Flow<List<BookmarkEntity>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_table", 0)
    // The same statement serves every emission of the Flow, so it is released only when
    // BookmarksQueryCallable is finalized, not after each run.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("bookmark_table"), BookmarksQueryCallable(__db, __bookmarkTypeConverters, _statement))
  }

  public suspend fun isBookmarked(word: String): Boolean {
    // EXISTS yields a single row holding 1 or 0; IsBookmarkedCallable turns it into a Boolean and
    // releases the statement after that one use.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM bookmark_table WHERE word = ?)", 1)
    _statement.bindString(1, word)
    // A read, so no transaction; the cancellation signal lets a cancelled coroutine abort the
    // running query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), IsBookmarkedCallable(__db, _statement))
  }
}

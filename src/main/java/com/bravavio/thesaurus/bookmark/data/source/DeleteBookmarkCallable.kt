/*
 * Deletes one bookmark inside a transaction and returns the rows removed: 0 or 1, since word is
 * the primary key.
 */
package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.EntityDeletionOrUpdateAdapter

import java.util.concurrent.Callable

internal class DeleteBookmarkCallable(
  private val __db: BookmarkDatabase_Impl,
  private val __deletionAdapterOfBookmarkEntity: EntityDeletionOrUpdateAdapter<BookmarkEntity>,
  private val bookmark: BookmarkEntity,
) : Callable<Int> {
  public override fun call(): Int {
    __db.beginTransaction()
    try {
      val _result: Int = __deletionAdapterOfBookmarkEntity.handle(bookmark)
      // Marked successful only after handle returns, so a throw rolls the delete back in
      // endTransaction.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }
}

/*
 * Inserts or replaces one bookmark inside a transaction and returns nothing.
 */
package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.EntityInsertionAdapter

import java.util.concurrent.Callable

internal class InsertBookmarkCallable(
  private val __db: BookmarkDatabase_Impl,
  private val __insertionAdapterOfBookmarkEntity: EntityInsertionAdapter<BookmarkEntity>,
  private val bookmark: BookmarkEntity,
) : Callable<Unit> {
  public override fun call() {
    __db.beginTransaction()
    try {
      __insertionAdapterOfBookmarkEntity.insert(bookmark)
      // Reached only after insert returns; if insert throws, endTransaction in finally rolls the
      // write back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }
}

/*
 * Stores one history entry inside a transaction and commits only when the insert completes without
 * throwing.
 */
package com.bravavio.thesaurus.history.data.source

import androidx.room.EntityInsertionAdapter

import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase_Impl

import java.util.concurrent.Callable

internal class InsertHistoryCallable(
  private val __db: BookmarkDatabase_Impl,
  private val __insertionAdapterOfHistoryEntity: EntityInsertionAdapter<HistoryEntity>,
  private val history: HistoryEntity,
) : Callable<Unit> {
  public override fun call() {
    __db.beginTransaction()
    try {
      __insertionAdapterOfHistoryEntity.insert(history)
      __db.openHelper.writableDatabase.setTransactionSuccessful()
    } finally {
      // Always ends the transaction; if insert threw before the success flag was set, the write is
      // rolled back.
      __db.endTransaction()
    }
  }
}

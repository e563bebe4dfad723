/*
 * Removes one history row inside a transaction and returns how many rows went away, for the DAO to
 * run through CoroutinesRoom.execute.
 */
package com.bravavio.thesaurus.history.data.source

import androidx.room.EntityDeletionOrUpdateAdapter

import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase_Impl

import java.util.concurrent.Callable

internal class DeleteHistoryCallable(
  private val __db: BookmarkDatabase_Impl,
  private val __deletionAdapterOfHistoryEntity: EntityDeletionOrUpdateAdapter<HistoryEntity>,
  private val history: HistoryEntity,
) : Callable<Int> {
  public override fun call(): Int {
    __db.beginTransaction()
    try {
      // handle binds the entity's word into the adapter's DELETE and returns the affected count,
      // such as 0 when the word was not stored.
      val _result: Int = __deletionAdapterOfHistoryEntity.handle(history)
      __db.openHelper.writableDatabase.setTransactionSuccessful()
      return _result
    } finally {
      // The delete is committed only if setTransactionSuccessful was reached, so an exception from
      // handle rolls it back.
      __db.endTransaction()
    }
  }
}

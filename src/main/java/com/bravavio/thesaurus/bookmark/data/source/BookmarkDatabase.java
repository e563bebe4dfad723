/*
 * Room database declaring accessors for the bookmark and history DAOs.
 */
package com.bravavio.thesaurus.bookmark.data.source;

import androidx.room.RoomDatabase;

import com.bravavio.thesaurus.history.data.source.HistoryDao_Impl;

public abstract class BookmarkDatabase extends RoomDatabase {
    public abstract BookmarkDao_Impl getBookmarkDao();

    public abstract HistoryDao_Impl getHistoryDao();
}

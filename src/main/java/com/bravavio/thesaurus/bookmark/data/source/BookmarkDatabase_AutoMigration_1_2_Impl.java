/*
 * Room step from schema version 1 to 2 that adds the history table, keyed by word.
 */
package com.bravavio.thesaurus.bookmark.data.source;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class BookmarkDatabase_AutoMigration_1_2_Impl extends Migration {
    public BookmarkDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run without error when the table already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`word` TEXT NOT NULL, PRIMARY KEY(`word`))");
    }
}

package app.transport.runtime;

import android.database.sqlite.SQLiteDatabase;

/**
 * Existing rows get NULL extras. The new index is created before the old one is dropped, so an
 * index over backend_name and priority always exists.
 */
// SchemaManager is package-private in the served transport-runtime, so its Migration can't be named here.
public final class AddExtrasColumnMigration {
  public void upgrade(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name,"
            + " priority, extras)");
    db.execSQL("DROP INDEX contexts_backend_priority");
  }
}

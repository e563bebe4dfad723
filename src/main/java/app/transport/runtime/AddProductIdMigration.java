package app.transport.runtime;

import android.database.sqlite.SQLiteDatabase;

// SchemaManager is package-private in the served transport-runtime, so its Migration can't be named here.
public final class AddProductIdMigration {
  public void upgrade(SQLiteDatabase db) {
    // Existing events get NULL product_id, because ADD COLUMN gives no default.
    db.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
  }
}

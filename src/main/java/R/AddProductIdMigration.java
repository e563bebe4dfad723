package R;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class AddProductIdMigration implements SchemaManager.Migration {
  @Override
  public void upgrade(SQLiteDatabase db) {
    // Existing events get NULL product_id, because ADD COLUMN gives no default.
    db.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
  }
}

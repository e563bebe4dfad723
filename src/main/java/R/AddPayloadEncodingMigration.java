package R;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class AddPayloadEncodingMigration implements SchemaManager.Migration {
  @Override
  public void upgrade(SQLiteDatabase db) {
    // Existing events get NULL payload_encoding, because ADD COLUMN gives no default.
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}

/*
 * Builds the SQLite open helper for a schema at version 2 with two tables, bookmarks and history,
 * each keyed by word. RoomOpenHelper drives the callbacks below: createAllTables and onCreate for
 * a new file, the listed auto-migration for an older one, then onValidateSchema, which compares
 * the expected layout with what the file holds and fails the open on any difference. The identity
 * hash written into room_master_table lets later opens notice a schema that no longer matches this
 * code. The invalidation tracker watches both tables, which is what makes the DAO Flows emit again
 * after writes, and each DAO is built once and shared.
 */
package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.bravavio.thesaurus.history.data.source.HistoryDao_Impl

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Room finds this class by name (BookmarkDatabase + "_Impl") when the database is built.
 */
public class BookmarkDatabase_Impl : BookmarkDatabase() {
  /**
   * Built on the first getBookmarkDao call and reused; Kotlin's default synchronized lazy gives
   * concurrent first callers the same instance.
   */
  private val _bookmarkDao: Lazy<BookmarkDao_Impl> = lazy {
    BookmarkDao_Impl(this)
  }

  /**
   * Same single-instance pattern for the history DAO, which shares this database and its
   * invalidation tracker.
   */
  private val _historyDao: Lazy<HistoryDao_Impl> = lazy {
    HistoryDao_Impl(this)
  }

  /**
   * Wraps the schema callbacks in RoomOpenHelper and builds the helper from config's factory under
   * config's name, so the file name chosen in the Room builder decides which database is opened.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs only when the file is first created, before onCreate; IF NOT EXISTS makes a repeated
      // call harmless.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL and word is the primary key, so each table holds at most one
        // row per word.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`word` TEXT NOT NULL, `meanings` TEXT NOT NULL, `phonetics` TEXT NOT NULL, `sourceUrls` TEXT NOT NULL, PRIMARY KEY(`word`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`word` TEXT NOT NULL, PRIMARY KEY(`word`))")
        // The stored identity hash is what RoomOpenHelper checks on later opens against the hash
        // passed in below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f840864d71a0ce1465fde5d68a69562d')")
      }

      // Used when the database is rebuilt destructively: both tables are dropped, then every
      // registered callback is told.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `bookmark_table`")
        db.execSQL("DROP TABLE IF EXISTS `history_table`")
        // The list is nullable, so nothing is notified when no callbacks were added.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file and forwards the event to each registered
      // callback.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Stores the connection, then sets up change tracking on it, and only then notifies
      // callbacks, so their onOpen already sees tracking in place.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Clears full-text-search sync triggers before any migration runs.
        dropFtsSyncTriggers(db)
      }

      // Empty: neither table is a full-text table, so no sync triggers are put back after
      // migrating.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file, and
      // returns a failure on the first mismatch with both listings in the message; for example, a
      // bookmark_table without sourceUrls fails here with Expected and Found text.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBookmarkTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // Column arguments: name, type, NOT NULL, primary-key position (1 for word, 0 for every
        // other column), no default value.
        _columnsBookmarkTable.put("word", TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkTable.put("meanings", TableInfo.Column("meanings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkTable.put("phonetics", TableInfo.Column("phonetics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkTable.put("sourceUrls", TableInfo.Column("sourceUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmarkTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBookmarkTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBookmarkTable: TableInfo = TableInfo("bookmark_table", _columnsBookmarkTable, _foreignKeysBookmarkTable, _indicesBookmarkTable)
        val _existingBookmarkTable: TableInfo = TableInfo.read(db, "bookmark_table")
        // A failed result stops the open, so after a migration each table must have exactly these
        // columns and no foreign keys or indices.
        if (!_infoBookmarkTable.equals(_existingBookmarkTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |bookmark_table(com.bravavio.thesaurus.bookmark.data.source.BookmarkEntity).
              | Expected:
              |""".trimMargin() + _infoBookmarkTable + """
              |
              | Found:
              |""".trimMargin() + _existingBookmarkTable)
        }
        // history_table is checked only once bookmark_table has matched; it has a single
        // primary-key column.
        val _columnsHistoryTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsHistoryTable.put("word", TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHistoryTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHistoryTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHistoryTable: TableInfo = TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable)
        val _existingHistoryTable: TableInfo = TableInfo.read(db, "history_table")
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |history_table(com.bravavio.thesaurus.history.data.source.HistoryEntity).
              | Expected:
              |""".trimMargin() + _infoHistoryTable + """
              |
              | Found:
              |""".trimMargin() + _existingHistoryTable)
        }
        // Reached only when both tables match exactly.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f840864d71a0ce1465fde5d68a69562d", "9f789b3e46858f91934b2f42f7a26855")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both tables are watched with no shadow tables or views; a write to either marks observers such
   * as the getBookmarks Flow for a new query.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark_table", "history_table")
  }

  /**
   * Must run off the main thread. All rows are deleted in one transaction; the finally block then
   * checkpoints the WAL and runs VACUUM only when no outer transaction is open, because SQLite
   * rejects VACUUM inside one.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `bookmark_table`")
      _db.execSQL("DELETE FROM `history_table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Both DAOs map to empty lists, so no provided type converter has to be added to the builder.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(BookmarkDao_Impl::class.java, emptyList())
    _typeConvertersMap.put(HistoryDao_Impl::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty: the auto-migration needs no spec instance.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns a new list holding the single BookmarkDatabase_AutoMigration_1_2_Impl on each call.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    _autoMigrations.add(BookmarkDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * Each getter returns the same lazily built DAO on every call.
   */
  public override fun getBookmarkDao(): BookmarkDao_Impl = _bookmarkDao.value

  public override fun getHistoryDao(): HistoryDao_Impl = _historyDao.value
}

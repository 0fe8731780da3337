/*
 * Builds and opens the SQLite database behind AppDatabase. createOpenHelper wraps a RoomOpenHelper
 * whose delegate creates, drops, validates and opens the notification and notification_button
 * tables at schema version 3. On open, the delegate stores the database and starts the
 * invalidation tracker, which watches those same two tables so observers of either hear about
 * writes. getNotificationDao lazily creates one NotificationDao_Impl per database object, and
 * getRequiredTypeConverters reports the converters that DAO needs. The SQL in createAllTables and
 * the expectations in onValidateSchema must describe the same schema, or the open is reported as a
 * failed validation.
 */
package com.syrivan.smarthome.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database implementation for AppDatabase, in the form Room 2.6.1 generates. The schema
 * holds the column names that the committed NotificationDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so that the unsynchronised first check in getNotificationDao sees a DAO that another
  // thread has fully published.
  private volatile NotificationDao _notificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 3 is the schema version. When the file on disk has a different version, RoomOpenHelper runs
    // the configured migrations or, where destructive migration is allowed, dropAllTables followed
    // by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All eight columns prefixed video_ are nullable, so a row without video data stores null
        // in each of them. The 16 columns here must match the 16 entries checked in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `updateToken` TEXT NOT NULL, `category` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `faqUrl` TEXT, `locale` TEXT, `video_name` TEXT, `video_alternativeText` TEXT, `video_caption` TEXT, `video_width` INTEGER, `video_height` INTEGER, `video_mime` TEXT, `video_url` TEXT, `video_previewUrl` TEXT, PRIMARY KEY(`id`))");
        // Unique on the pair (category, type). Inserting a row with category 1 and type 2 when
        // another row already has that pair violates this index, even if the new id differs.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `uc_notification__category_type` ON `notification` (`category`, `type`)");
        // Non-unique index, so many rows may share one updateToken, and lookups by token avoid a
        // full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `uc_notification__update_token` ON `notification` (`updateToken`)");
        // notificationId is NOT NULL but has no foreign key. SQLite therefore neither checks that
        // the notification exists nor deletes its buttons when the notification is removed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_button` (`id` INTEGER NOT NULL, `updateToken` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `text` TEXT NOT NULL, `action` TEXT, `url` TEXT, `style` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `uc_notification_button__update_token` ON `notification_button` (`updateToken`)");
        // room_master_table keeps the schema identity hash in the row with id 42. RoomOpenHelper
        // compares that stored hash with the hashes passed to it below each time the file is
        // opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9171fe27c6c58c9c5ac81ed5651cc1c7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After these drops, RoomOpenHelper calls createAllTables during a destructive migration,
        // so every stored notification and button is lost.
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `notification_button`");
        // mCallbacks holds the callbacks added through the builder. It can be null, hence the
        // check before each loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Reached only when the file is first created, after createAllTables has run, so callbacks
        // see empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker starts and before the callbacks run, so the database object
        // and its callbacks use this open connection.
        mDatabase = db;
        // Sets up the tracking table that the invalidation tracker uses to detect writes to the
        // two observed tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations run. The shadow table map in
        // createInvalidationTracker is empty, so this schema declares no such tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because this schema has no full-text tables whose triggers would need
      // recreating after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 16 matches the sixteen columns. Each Column gives the name, the SQL type, the
        // NOT NULL flag, the primary-key position (1 for id, 0 otherwise), the default value and
        // the origin.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(16);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("updateToken", new TableInfo.Column("updateToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("faqUrl", new TableInfo.Column("faqUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_name", new TableInfo.Column("video_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_alternativeText", new TableInfo.Column("video_alternativeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_caption", new TableInfo.Column("video_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_width", new TableInfo.Column("video_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_height", new TableInfo.Column("video_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_mime", new TableInfo.Column("video_mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("video_previewUrl", new TableInfo.Column("video_previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(2);
        // The expected indices must match createAllTables in name, uniqueness, columns and sort
        // order. Here category comes before type, both ascending.
        _indicesNotification.add(new TableInfo.Index("uc_notification__category_type", true, Arrays.asList("category", "type"), Arrays.asList("ASC", "ASC")));
        _indicesNotification.add(new TableInfo.Index("uc_notification__update_token", false, Arrays.asList("updateToken"), Arrays.asList("ASC")));
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads the real table from the open file. A missing table yields a TableInfo without
        // columns, which also fails the comparison below.
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        // A difference in any column's type, nullability or primary-key position, or in the
        // foreign keys or indices, makes the two unequal. The failure then carries both
        // descriptions.
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.syrivan.smarthome.database.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Same check for notification_button: seven columns, one non-unique index on updateToken
        // and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsNotificationButton = new HashMap<String, TableInfo.Column>(7);
        _columnsNotificationButton.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationButton.put("updateToken", new TableInfo.Column("updateToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationButton.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationButton.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationButton.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationButton.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationButton.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationButton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationButton = new HashSet<TableInfo.Index>(1);
        _indicesNotificationButton.add(new TableInfo.Index("uc_notification_button__update_token", false, Arrays.asList("updateToken"), Arrays.asList("ASC")));
        final TableInfo _infoNotificationButton = new TableInfo("notification_button", _columnsNotificationButton, _foreignKeysNotificationButton, _indicesNotificationButton);
        final TableInfo _existingNotificationButton = TableInfo.read(db, "notification_button");
        if (!_infoNotificationButton.equals(_existingNotificationButton)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_button(com.syrivan.smarthome.database.NotificationButtonEntity).\n"
                  + " Expected:\n" + _infoNotificationButton + "\n"
                  + " Found:\n" + _existingNotificationButton);
        }
        // Valid only once both tables have matched. Either mismatch returns earlier.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9171fe27c6c58c9c5ac81ed5651cc1c7", "9171fe27c6c58c9c5ac81ed5651cc1c7");
    // config.name is the file name. A null name gives an in-memory database that disappears when
    // closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder chooses the SQLite implementation, while the callback above
    // drives create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
    // observes only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification","notification_button");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `notification_button`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran, and rolls back otherwise.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file, so the following VACUUM can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open on this connection, for example when this is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes that NotificationDao_Impl reports, so Room can check that each
    // one was supplied to the builder.
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty, and
    // migrations come only from the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}

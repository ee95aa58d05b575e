package io.soltatro.assistant.core.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.soltatro.assistant.core.database.dao.ApiServicesDao;
import io.soltatro.assistant.core.database.dao.ApiServicesDao_Impl;
import io.soltatro.assistant.core.database.dao.ApiServicesSettingsDao;
import io.soltatro.assistant.core.database.dao.ApiServicesSettingsDao_Impl;
import io.soltatro.assistant.core.database.dao.ApiServicesWithSettingsDao;
import io.soltatro.assistant.core.database.dao.ApiServicesWithSettingsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiServiceDB_Impl extends ApiServiceDB {
  // These fields are volatile so that the double-checked getters publish a fully built DAO to
  // other threads.
  private volatile ApiServicesDao _apiServicesDao;

  private volatile ApiServicesSettingsDao _apiServicesSettingsDao;

  private volatile ApiServicesWithSettingsDao _apiServicesWithSettingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1. The first hash passed below must equal the one stored in
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match onValidateSchema exactly; any difference fails
        // validation on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `api_service` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `author` TEXT, `email` TEXT, `description` TEXT, `languages` TEXT, `samples` TEXT, `api_version` TEXT, PRIMARY KEY(`id`))");
        // Setting rows reference api_service.id. With foreign keys on (see onOpen) and NO ACTION,
        // a setting cannot point at a missing service, and a service that still has settings
        // cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `api_service_setting` (`service_id` TEXT NOT NULL, `setting_id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `type` INTEGER NOT NULL, `picker` TEXT, `value` TEXT, PRIMARY KEY(`service_id`, `setting_id`), FOREIGN KEY(`service_id`) REFERENCES `api_service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity so later opens can check that the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5533171d19367442eddb53f23adc2235')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `api_service`");
        _db.execSQL("DROP TABLE IF EXISTS `api_service_setting`");
        // Callbacks learn of the destructive migration only after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised on this connection.
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection by default, so they are enabled on every
        // open.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column records its type, its not-null flag, and its 1-based position in the primary
        // key (0 means not part of the key).
        final HashMap<String, TableInfo.Column> _columnsApiService = new HashMap<String, TableInfo.Column>(9);
        _columnsApiService.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("samples", new TableInfo.Column("samples", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiService.put("api_version", new TableInfo.Column("api_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiService = new TableInfo("api_service", _columnsApiService, _foreignKeysApiService, _indicesApiService);
        final TableInfo _existingApiService = TableInfo.read(_db, "api_service");
        // A mismatch means the table on disk differs from the entity. The open then fails with
        // this expected/found text.
        if (! _infoApiService.equals(_existingApiService)) {
          return new RoomOpenHelper.ValidationResult(false, "api_service(io.soltatro.assistant.core.database.enitity.ApiServiceEnity).\n"
                  + " Expected:\n" + _infoApiService + "\n"
                  + " Found:\n" + _existingApiService);
        }
        final HashMap<String, TableInfo.Column> _columnsApiServiceSetting = new HashMap<String, TableInfo.Column>(7);
        _columnsApiServiceSetting.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // setting_id is the second column of the composite key (service_id, setting_id).
        _columnsApiServiceSetting.put("setting_id", new TableInfo.Column("setting_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiServiceSetting.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiServiceSetting.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiServiceSetting.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiServiceSetting.put("picker", new TableInfo.Column("picker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiServiceSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiServiceSetting = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysApiServiceSetting.add(new TableInfo.ForeignKey("api_service", "NO ACTION", "NO ACTION", Arrays.asList("service_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesApiServiceSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiServiceSetting = new TableInfo("api_service_setting", _columnsApiServiceSetting, _foreignKeysApiServiceSetting, _indicesApiServiceSetting);
        final TableInfo _existingApiServiceSetting = TableInfo.read(_db, "api_service_setting");
        if (! _infoApiServiceSetting.equals(_existingApiServiceSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "api_service_setting(io.soltatro.assistant.core.database.enitity.ApiServiceSettingEntity).\n"
                  + " Expected:\n" + _infoApiServiceSetting + "\n"
                  + " Found:\n" + _existingApiServiceSetting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5533171d19367442eddb53f23adc2235", "2a23d50ce27815062e1b553311dd585f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, only the two base tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "api_service","api_service_setting");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only from Lollipop on. Earlier versions switch foreign keys off
    // for the whole clear instead.
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring the checks to commit lets rows be deleted in any order within the transaction.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Settings go first, so no setting ever points at a removed service.
      _db.execSQL("DELETE FROM `api_service_setting`");
      _db.execSQL("DELETE FROM `api_service`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint moves the WAL back into the main file before VACUUM. VACUUM cannot run
      // inside a transaction, hence the check below.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it requires.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ApiServicesDao.class, ApiServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApiServicesSettingsDao.class, ApiServicesSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApiServicesWithSettingsDao.class, ApiServicesWithSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ApiServicesDao apiServicesDao() {
    // Double-checked locking: the lock-free read is the fast path, and the repeated null check
    // under the lock ensures only one DAO is ever created per database.
    if (_apiServicesDao != null) {
      return _apiServicesDao;
    } else {
      synchronized(this) {
        if(_apiServicesDao == null) {
          _apiServicesDao = new ApiServicesDao_Impl(this);
        }
        return _apiServicesDao;
      }
    }
  }

  @Override
  public ApiServicesSettingsDao apiServicesSettingsDao() {
    // Same double-checked pattern as apiServicesDao().
    if (_apiServicesSettingsDao != null) {
      return _apiServicesSettingsDao;
    } else {
      synchronized(this) {
        if(_apiServicesSettingsDao == null) {
          _apiServicesSettingsDao = new ApiServicesSettingsDao_Impl(this);
        }
        return _apiServicesSettingsDao;
      }
    }
  }

  @Override
  public ApiServicesWithSettingsDao apiServicesWithSettingsDao() {
    // Same double-checked pattern as apiServicesDao().
    if (_apiServicesWithSettingsDao != null) {
      return _apiServicesWithSettingsDao;
    } else {
      synchronized(this) {
        if(_apiServicesWithSettingsDao == null) {
          _apiServicesWithSettingsDao = new ApiServicesWithSettingsDao_Impl(this);
        }
        return _apiServicesWithSettingsDao;
      }
    }
  }
}

/*
 * The Room implementation of the download database. It builds the open helper that creates,
 * validates and drops the single patrolDownLoad table, sets up change tracking for that table,
 * clears it, and hands out one shared DAO. On open, RoomOpenHelper creates the schema for a fresh
 * file, checks the identity hash stored in room_master_table and calls onValidateSchema.
 * Registered callbacks in mCallbacks are notified on create, on open and on destructive migration.
 */
package com.quanotra.longto.patrol.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import patrol.db.PatrolDownloadDao;
import patrol.db.PatrolDownloadDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public final class PatrolMediaDownloadDateBase_Impl extends PatrolMediaDownloadDateBase {
  // Volatile so that the double-checked lazy creation in getPatrolDownMediaDao hands other threads
  // a fully built DAO.
  public volatile PatrolDownloadDao _patrolDownMediaDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 1 must match the database version. The strings passed after the
    // delegate are the identity hash and the legacy hash that RoomOpenHelper compares with
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list and nullability must stay identical to the TableInfo built in
        // onValidateSchema, or an existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrolDownLoad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `robotId` TEXT, `name` TEXT, `rtId` TEXT, `rtdId` TEXT, `type` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `state` INTEGER NOT NULL, `size` INTEGER NOT NULL, `loaded` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper, so a later open sees a
        // matching schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08b3a97330c29dba24374813bb3b36fe')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; the dropped rows are lost, and callbacks are told
        // afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `patrolDownLoad`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised and before the callbacks run, so
        // the callbacks already see the open database.
        mDatabase = _db;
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
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape: each Column gives a name, an SQL type, a not-null flag and a
        // primary-key position. Here id is key position 1, and type, state, size and loaded are
        // the not-null integers.
        final HashMap<String, TableInfo.Column> _columnsPatrolDownLoad = new HashMap<String, TableInfo.Column>(11);
        _columnsPatrolDownLoad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("robotId", new TableInfo.Column("robotId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("rtId", new TableInfo.Column("rtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("rtdId", new TableInfo.Column("rtdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolDownLoad.put("loaded", new TableInfo.Column("loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolDownLoad = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolDownLoad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolDownLoad = new TableInfo("patrolDownLoad", _columnsPatrolDownLoad, _foreignKeysPatrolDownLoad, _indicesPatrolDownLoad);
        // Reads the live table. Any difference in columns, keys or indices yields a failed result
        // whose message lists the expected and found shapes, and RoomOpenHelper treats that as a
        // failed migration.
        final TableInfo _existingPatrolDownLoad = TableInfo.read(_db, "patrolDownLoad");
        if (! _infoPatrolDownLoad.equals(_existingPatrolDownLoad)) {
          return new RoomOpenHelper.ValidationResult(false, "patrolDownLoad(com.quanotra.longto.patrol.database.PatrolDownMedia).\n"
                  + " Expected:\n" + _infoPatrolDownLoad + "\n"
                  + " Found:\n" + _existingPatrolDownLoad);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "08b3a97330c29dba24374813bb3b36fe", "b154f9a99b48e8c599854593f21c668d");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only patrolDownLoad is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "patrolDownLoad");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `patrolDownLoad`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that a failed delete is rolled back instead of leaving
      // the transaction open.
      super.endTransaction();
      // The checkpoint folds the write-ahead log into the main file before VACUUM compacts it.
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects it
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PatrolDownloadDao getPatrolDownMediaDao() {
    // Fast path without locking; the synchronized re-check below ensures only one
    // PatrolDownloadDaoImpl is made per database even if threads race.
    if (_patrolDownMediaDao != null) {
      return _patrolDownMediaDao;
    } else {
      synchronized(this) {
        if(_patrolDownMediaDao == null) {
          _patrolDownMediaDao = new PatrolDownloadDaoImpl(this);
        }
        return _patrolDownMediaDao;
      }
    }
  }

  // The DAO needs no type converters, so it maps to an empty list.
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PatrolDownloadDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}

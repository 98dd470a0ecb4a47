/*
 * Room's generated implementation of AppDatabase for one table, PairedDeviceList. createOpenHelper
 * hands a RoomOpenHelper delegate to the configured SQLite helper factory. The delegate creates,
 * drops, validates and opens the schema at version 1, and passes each lifecycle event on to the
 * registered callbacks. createInvalidationTracker watches the same table so observers learn of
 * writes, and clearAllTables empties it. savedShoppingListDao builds one DAO lazily and shares it
 * with every caller.
 */
package com.pellarex.ui.newui.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Found by Room.databaseBuilder through its name. The table matches the SQL of
 * SavedShoppingListDao_Impl; the identity hash is the one Room gives this schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in savedShoppingListDao; volatile, so a thread reading it outside
  // the lock sees a fully built DAO.
  private volatile SavedShoppingListDao _savedShoppingListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version; RoomOpenHelper checks the two hash strings
    // after the delegate against the hash stored in room_master_table when it opens an existing
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PairedDeviceList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_name` TEXT, `device_address` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the hash in the single row with id 42; the same string is passed to
        // RoomOpenHelper below, so a later open of this file finds a matching hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '907159355223c630dc47dcfcae335190')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; callbacks are told only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `PairedDeviceList`");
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
        // The database is set and the invalidation tracker initialised before user callbacks run,
        // so anything they query or observe works on the open file.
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
        // An existing file whose table differs from the entity fails the open instead of being
        // read with the wrong columns.
        final HashMap<String, TableInfo.Column> _columnsPairedDeviceList = new HashMap<String, TableInfo.Column>(3);
        // Not null and first in the primary key; the two TEXT columns are nullable and have key
        // position 0, meaning they are not part of the key.
        _columnsPairedDeviceList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPairedDeviceList.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPairedDeviceList.put("device_address", new TableInfo.Column("device_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPairedDeviceList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPairedDeviceList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPairedDeviceList = new TableInfo("PairedDeviceList", _columnsPairedDeviceList, _foreignKeysPairedDeviceList, _indicesPairedDeviceList);
        // Reads the live table's columns, foreign keys and indices from the file; equals needs all
        // of them to match.
        final TableInfo _existingPairedDeviceList = TableInfo.read(_db, "PairedDeviceList");
        if (! _infoPairedDeviceList.equals(_existingPairedDeviceList)) {
          return new RoomOpenHelper.ValidationResult(false, "PairedDeviceList(com.pellarex.ui.newui.roomdatabase.PairedDeviceList).\n"
                  + " Expected:\n" + _infoPairedDeviceList + "\n"
                  + " Found:\n" + _existingPairedDeviceList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "907159355223c630dc47dcfcae335190", "3472ba2a356d17981c56beb65b2784fa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Listing PairedDeviceList makes writes to it notify observers of queries on that table; there
    // are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PairedDeviceList");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside the transaction, so the delete is all or nothing.
      _db.execSQL("DELETE FROM `PairedDeviceList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run even when the delete throws; VACUUM
      // is skipped while a transaction is still open on this connection, since SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO uses no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SavedShoppingListDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public SavedShoppingListDao savedShoppingListDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check inside
    // synchronized stops two threads from each building a DAO.
    if (_savedShoppingListDao != null) {
      return _savedShoppingListDao;
    } else {
      synchronized(this) {
        if(_savedShoppingListDao == null) {
          _savedShoppingListDao = new SavedShoppingListDao_Impl(this);
        }
        return _savedShoppingListDao;
      }
    }
  }
}

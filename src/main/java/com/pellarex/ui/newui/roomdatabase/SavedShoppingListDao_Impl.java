/*
 * Room DAO implementation over the PairedDeviceList table. The constructor builds one
 * prepared-statement adapter per kind of write from the shared database. Each write method wraps
 * its adapter call in a transaction that is marked successful only after the call returns, so an
 * exception rolls the work back. getAll runs a plain query and maps each cursor row into a new
 * PairedDeviceList.
 */
package com.pellarex.ui.newui.roomdatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedShoppingListDao_Impl implements SavedShoppingListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPairedDeviceList;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPairedDeviceList;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPairedDeviceList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SavedShoppingListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPairedDeviceList = new EntityInsertionAdapter<PairedDeviceList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so id 0 inserts NULL and id 5 inserts 5. With OR
        // ABORT, a conflicting row fails the whole statement.
        return "INSERT OR ABORT INTO `PairedDeviceList`(`id`,`device_name`,`device_address`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PairedDeviceList value) {
        stmt.bindLong(1, value.getId());
        // A null name or address is bound explicitly as SQL NULL instead of being passed to
        // bindString.
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceAddress());
        }
      }
    };
    this.__deletionAdapterOfPairedDeviceList = new EntityDeletionOrUpdateAdapter<PairedDeviceList>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so deletion matches rows by id and ignores the entity's name and
        // address.
        return "DELETE FROM `PairedDeviceList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PairedDeviceList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPairedDeviceList = new EntityDeletionOrUpdateAdapter<PairedDeviceList>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound both as the new value and as the WHERE key, so the row keeps its
        // id. An object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `PairedDeviceList` SET `id` = ?,`device_name` = ?,`device_address` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PairedDeviceList value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceAddress());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // A SharedSQLiteStatement lets repeated deleteAll() calls reuse one compiled statement instead
    // of compiling it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PairedDeviceList";
        return _query;
      }
    };
  }

  @Override
  public void insert(PairedDeviceList pairedDeviceList) {
    // Every write method below follows this pattern. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPairedDeviceList.insert(pairedDeviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUsers(List<PairedDeviceList> pairedDeviceLists) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one aborted row undoes the call. For example, a
      // conflict on the third of three items leaves none of them stored.
      __insertionAdapterOfPairedDeviceList.insert(pairedDeviceLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PairedDeviceList pairedDeviceList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPairedDeviceList.handle(pairedDeviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<PairedDeviceList> pairedDeviceLists) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this transaction. An element with
      // no matching id simply affects zero rows.
      __deletionAdapterOfPairedDeviceList.handleMultiple(pairedDeviceLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PairedDeviceList pairedDeviceList) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPairedDeviceList.handle(pairedDeviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<PairedDeviceList> pairedDeviceLists) {
    __db.beginTransaction();
    try {
      // Batched updates follow the same all-or-nothing rule as the list insert.
      __updateAdapterOfPairedDeviceList.handleMultiple(pairedDeviceLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PairedDeviceList> getAll() {
    final String _sql = "SELECT * FROM PairedDeviceList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("device_name");
      final int _cursorIndexOfDeviceAddress = _cursor.getColumnIndexOrThrow("device_address");
      // The list is presized to the row count. An empty table returns an empty list, never null.
      final List<PairedDeviceList> _result = new ArrayList<PairedDeviceList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PairedDeviceList _item;
        _item = new PairedDeviceList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceAddress;
        _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        _item.setDeviceAddress(_tmpDeviceAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

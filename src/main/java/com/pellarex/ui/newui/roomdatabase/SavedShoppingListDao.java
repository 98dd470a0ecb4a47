package com.pellarex.ui.newui.roomdatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Despite the name, every method reads or writes PairedDeviceList rows.
 */
@Dao
public interface SavedShoppingListDao {
    @Insert
    void insert(PairedDeviceList savedShoppingList);

    @Insert
    void insertUsers(List<PairedDeviceList> savedShoppingLists);

    @Delete
    void delete(PairedDeviceList savedShoppingList);

    /**
     * Rows are matched by primary key, and ids that are not present are skipped.
     */
    @Delete
    void deleteAll(List<PairedDeviceList> savedShoppingLists);

    @Update
    void update(PairedDeviceList savedShoppingList);

    @Update
    void updateAll(List<PairedDeviceList> savedShoppingList);

    /**
     * Removes every row in one statement, whatever objects the caller holds.
     */
    @Query("DELETE FROM PairedDeviceList")
    void deleteAll();

    @Query("SELECT * FROM PairedDeviceList")
    List<PairedDeviceList> getAll();
}

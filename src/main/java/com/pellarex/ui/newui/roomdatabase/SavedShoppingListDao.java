/*
 * Room DAO declaring insert, delete, update, clear and read-all operations on the PairedDeviceList
 * table. Each single-row method has a list variant that uses the same SQL.
 */
package com.pellarex.ui.newui.roomdatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SavedShoppingListDao {
    @Insert
    void insert(PairedDeviceList pairedDeviceList);

    @Insert
    void insertUsers(List<PairedDeviceList> pairedDeviceLists);

    @Delete
    void delete(PairedDeviceList pairedDeviceList);

    @Delete
    void deleteAll(List<PairedDeviceList> pairedDeviceLists);

    @Update
    void update(PairedDeviceList pairedDeviceList);

    @Update
    void updateAll(List<PairedDeviceList> pairedDeviceLists);

    /**
     * Clears every row in one statement, unlike deleteAll(List), which removes only the rows
     * matching the given entities.
     */
    @Query("DELETE FROM PairedDeviceList")
    void deleteAll();

    @Query("SELECT * FROM PairedDeviceList")
    List<PairedDeviceList> getAll();
}

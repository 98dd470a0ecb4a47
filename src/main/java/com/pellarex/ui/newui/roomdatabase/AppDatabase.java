/*
 * Room database holding the PairedDeviceList table at schema version 1 and exposing its DAO.
 */
package com.pellarex.ui.newui.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {PairedDeviceList.class,}, version = 1)

public abstract class AppDatabase extends RoomDatabase {

    public abstract SavedShoppingListDao savedShoppingListDao();
}

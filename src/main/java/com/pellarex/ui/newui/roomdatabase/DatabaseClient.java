package com.pellarex.ui.newui.roomdatabase;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's one database. Main-thread queries are allowed because HomeFragment saves an
 * unknown scale from the UI thread.
 */
public class DatabaseClient {
    private static DatabaseClient mInstance;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "PairedDevices")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}

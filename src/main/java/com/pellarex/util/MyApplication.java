/*
 * Application that, when created, records itself for getInstance, configures Prefs and opens the
 * database through DatabaseClient.
 */
package com.pellarex.util;

import android.app.Application;
import android.content.ContextWrapper;

import com.pellarex.ui.newui.roomdatabase.DatabaseClient;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the preferences and the database once, and keeps the paired scales in memory.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static MyApplication instance;

    /**
     * Starts empty; nothing here fills it.
     */
    public List<PairedDeviceList> pairedDeviceLists = new ArrayList<>();
    public DatabaseClient databaseClient;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before every Prefs call elsewhere, so it runs in Application.onCreate, before
        // any activity starts.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        databaseClient = DatabaseClient.getInstance(this);
    }
}

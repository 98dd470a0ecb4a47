/*
 * Empties the PairedDeviceList table on a background thread, then signals completion on the UI
 * thread.
 */
package com.pellarex.ui.newui.roomdatabase.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.pellarex.ui.newui.roomdatabase.DatabaseClient;

public class AllDeviceDeleteAsync extends AsyncTask<Void, Void, Void> {
    GetResponseListiner getResponseListiner;
    Context context;

    public AllDeviceDeleteAsync(GetResponseListiner getResponseListiner, Context context) {
        this.getResponseListiner = getResponseListiner;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DatabaseClient.getInstance(context)
                .getAppDatabase()
                .savedShoppingListDao()
                .deleteAll();

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // This reuses the add callback, so a listener shared with AddDeviceAsync or
        // DeviceDeleteAsync cannot tell which operation finished.
        getResponseListiner.getAddDeviceRes();
    }
}

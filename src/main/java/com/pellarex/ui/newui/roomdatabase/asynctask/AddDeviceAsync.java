/*
 * Inserts one PairedDeviceList on AsyncTask's background thread, then tells the listener on the UI
 * thread that the insert finished. The callback carries no result, so a caller learns only that
 * the insert completed, not what was stored.
 */
package com.pellarex.ui.newui.roomdatabase.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.pellarex.ui.newui.roomdatabase.DatabaseClient;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;

public class AddDeviceAsync extends AsyncTask<Void, Void,Void> {
    GetResponseListiner getResponseListiner;
    Context context;
    PairedDeviceList pairedDeviceList;

    public AddDeviceAsync(GetResponseListiner getResponseListiner, Context context, PairedDeviceList pairedDeviceList) {
        this.getResponseListiner = getResponseListiner;
        this.context = context;
        this.pairedDeviceList = pairedDeviceList;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DatabaseClient.getInstance(context)
                .getAppDatabase()
                .savedShoppingListDao()
                .insert(pairedDeviceList);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // This runs only after doInBackground returns normally, so a failed insert never reaches
        // the listener.
        getResponseListiner.getAddDeviceRes();
    }
}

/*
 * Deletes one PairedDeviceList row on a background thread, then notifies the listener on the UI
 * thread once the delete returns.
 */
package com.pellarex.ui.newui.roomdatabase.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.pellarex.ui.newui.roomdatabase.DatabaseClient;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;

public class DeviceDeleteAsync extends AsyncTask<Void, Void,Void> {
    GetResponseListiner getResponseListiner;
    Context context;
    PairedDeviceList pairedDeviceList;

    public DeviceDeleteAsync(GetResponseListiner getResponseListiner, Context context, PairedDeviceList pairedDeviceList) {
        this.getResponseListiner = getResponseListiner;
        this.context = context;
        this.pairedDeviceList = pairedDeviceList;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DatabaseClient.getInstance(context)
                .getAppDatabase()
                .savedShoppingListDao()
                .delete(pairedDeviceList);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        getResponseListiner.getAddDeviceRes();
    }
}

/*
 * Loads every PairedDeviceList row on a background thread and hands the resulting list to the
 * listener on the UI thread.
 */
package com.pellarex.ui.newui.roomdatabase.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.pellarex.ui.newui.roomdatabase.DatabaseClient;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;

import java.util.List;

public class GetAllDeviceDataAsync extends AsyncTask<Void, Void, List<PairedDeviceList>> {
    Context context;
    GetAllDeviceResponseListner allDeviceResponseListner;

    public GetAllDeviceDataAsync(Context context, GetAllDeviceResponseListner allDeviceResponseListner) {
        this.context = context;
        this.allDeviceResponseListner = allDeviceResponseListner;
    }

    @Override
    protected List<PairedDeviceList> doInBackground(Void... voids) {
        // getAll returns an empty list for an empty table, so the listener receives a list rather
        // than null.
        List<PairedDeviceList> deviceLists = DatabaseClient
                .getInstance(context)
                .getAppDatabase()
                .savedShoppingListDao()
                .getAll();
        return deviceLists;
    }

    @Override
    protected void onPostExecute(List<PairedDeviceList> pairedDeviceLists) {
        super.onPostExecute(pairedDeviceLists);
        // onPostExecute runs on the UI thread, so the listener may update views directly with
        // these rows.
        allDeviceResponseListner.getData(pairedDeviceLists);
    }
}

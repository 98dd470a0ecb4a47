/*
 * Callback that receives the rows loaded by GetAllDeviceDataAsync, on the UI thread.
 */
package com.pellarex.ui.newui.roomdatabase.asynctask;

import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;

import java.util.List;

public interface GetAllDeviceResponseListner {
    public void getData(List<PairedDeviceList> deviceLists);
}

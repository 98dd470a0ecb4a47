/*
 * No-argument completion callback shared by the add, delete and delete-all tasks.
 */
package com.pellarex.ui.newui.roomdatabase.asynctask;

public interface GetResponseListiner {
    void getAddDeviceRes();
}

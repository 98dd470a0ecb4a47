package com.pellarex.hoffen;

import android.bluetooth.BluetoothDevice;

/**
 * Receives scale readings from DeviceService on the main thread. Weights are strings in the unit
 * chosen under the "unit" preference.
 */
public interface GetDataListner {
    void getData(String weight);

    /**
     * state 0 or 1 while the weight settles (0 for an empty scale), any other value for the final
     * reading; impendance is 0 when none was measured.
     */
    void onReceiveWeightData(int state, String weight, int impendance, BluetoothDevice device);
}

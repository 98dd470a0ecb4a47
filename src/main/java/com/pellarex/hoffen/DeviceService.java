package com.pellarex.hoffen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pellarex.util.ICBoradcastScaleProtocol;
import com.pellarex.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.Locale;

/**
 * Listens to the scale's Bluetooth LE broadcasts, as PairDeviceActivity scans, and reports each
 * weight reading to the listener on the main thread. When "DEVICE_ADDRESS" is stored, only that
 * scale is reported.
 */
public class DeviceService {
    private final GetDataListner listener;
    private final BluetoothAdapter mBluetoothAdapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean active;
    /**
     * The final reading last reported. A scale repeats its final broadcast for a while, so the same
     * one is reported once, until a settling reading starts a new weighing.
     */
    private String lastFinal;

    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onScanResult(device, scanRecord);
                }
            });
        }
    };

    public DeviceService(Context context, GetDataListner listener) {
        this.listener = listener;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
    }

    /**
     * Starting again while scanning does nothing; the adapter refuses a callback it already has.
     */
    public void startScanLeDevice() {
        if (mBluetoothAdapter != null && !active) {
            active = mBluetoothAdapter.startLeScan(mLeScanCallback);
        }
    }

    public void stopScanLeDevice() {
        active = false;
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    public boolean isActive() {
        return active;
    }

    private void onScanResult(BluetoothDevice device, byte[] scanRecord) {
        String address = Prefs.getString("DEVICE_ADDRESS", "");
        // Results already queued when the scan stopped are dropped.
        if (!active || device.getAddress() == null || (!address.isEmpty() && !address.equalsIgnoreCase(device.getAddress()))) {
            return;
        }
        HashMap<String, Object> data = ICBoradcastScaleProtocol.decode(scanRecord);
        if (data == null || (int) data.get("cmd") != ICBoradcastScaleProtocol.CMD_WEIGHT) {
            return;
        }
        float kg = (float) data.get("weight_kg");
        String unit = Prefs.getString("unit", "");
        String weight = unit.equalsIgnoreCase("lb") ? String.format(Locale.US, "%.2f", (float) data.get("weight_lb"))
                : unit.equalsIgnoreCase("st") ? Util.kgTo(String.valueOf(kg), "ST") : String.format(Locale.US, "%.2f", kg);
        int impedance = (int) data.get("impedance");
        // 0: empty scale, 1: weight settling, 2: final reading.
        int state = kg <= 0 ? 0 : (boolean) data.get("is_stabilized") ? 2 : 1;
        if (state == 2) {
            String reading = device.getAddress() + " " + weight + " " + impedance;
            if (reading.equals(lastFinal)) {
                return;
            }
            lastFinal = reading;
        } else {
            lastFinal = null;
        }
        listener.onReceiveWeightData(state, weight, impedance, device);
    }
}

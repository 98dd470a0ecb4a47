/*
 * Shows live weight readings broadcast by nearby Bluetooth LE scales and lets the user save one of
 * them as a named paired device. onCreate asks for location permission, requires LE support, asks
 * for Bluetooth to be enabled, and starts an asynchronous load of the stored paired list, which
 * arrives in getData; scanning runs from onResume to onPause. Each advertisement passes from the
 * scan callback through onScanResult to onLeScanVal, which turns the scan record into a weight
 * string. A non-zero weight is shown and its BluetoothDevice is stored as the tag of weightVal.
 * The pair button reads that tag, rejects addresses already stored, asks for a name and saves
 * through AddDeviceAsync, whose callback getAddDeviceRes stops scanning and closes the screen.
 */
package com.pellarex.ui.newui.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellarex.R;
import com.pellarex.databinding.ActivityPairDeviceBinding;
import com.pellarex.service.BluetoothLeService;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.roomdatabase.asynctask.AddDeviceAsync;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceDataAsync;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceResponseListner;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetResponseListiner;
import com.pellarex.util.BaseActivity;
import com.pellarex.util.ICBoradcastScaleProtocol;
import com.pellarex.util.ICCommon;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class PairDeviceActivity extends BaseActivity implements View.OnClickListener, GetResponseListiner, GetAllDeviceResponseListner {
    /**
     * Request code passed with the enable-Bluetooth intent in onCreate.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final long SCAN_PERIOD = 10000;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Mirrors the last scanLeDevice call: true after a start, false after a stop.
     */
    private boolean mScanning;
    private Handler mHandler;
    ActivityPairDeviceBinding binding;
    ProgressDialog progressDialog;
    /**
     * Address stored under DEVICE_ADDRESS, read in init; while it is empty, the next device paired
     * in windowPopUp is saved as that address.
     */
    String device_id;
    /**
     * Null until getData delivers the stored list, and checkDevice treats null as "nothing
     * paired".
     */
    List<PairedDeviceList> pairedDeviceLists;
    /**
     * Read once in onCreate; onLeScanVal compares it with "kg" and "lb" to choose which weight to
     * return, so a change made after onCreate is not seen here.
     */
    String unit;
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 456;
    /**
     * True only when the launching intent carried scanfrg as true; getAddDeviceRes then returns
     * RESULT_OK with a flag extra.
     */
    boolean scanFrgFlag;
    BluetoothLeScanner bluetoothLeScanner;
    ScanCallback mBleScanCallback;
    // Device scan callback.
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {

                    // Every advertisement, from any device, goes to onScanResult, which filters
                    // and parses it.
                    onScanResult(device, rssi, scanRecord);

                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any step below touches binding views.
        binding = DataBindingUtil.setContentView(PairDeviceActivity.this, R.layout.activity_pair_device);
        if (getIntent() != null && getIntent().hasExtra("scanfrg")) {
            scanFrgFlag = getIntent().getBooleanExtra("scanfrg", false);

        }
        unit = Prefs.getString("unit", "");
        binding.rlLoading.setVisibility(View.GONE);
        mHandler = new Handler();

        binding.deviceScanLayout.setLayoutManager(new LinearLayoutManager(this));


        // The explanation dialog comes before the system request; Cancel leaves the screen instead
        // of scanning without permission.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            new AlertDialog.Builder(this)
                    .setTitle("Use your location")
                    .setMessage("Hoffen fit collects your location to enable to find nearby blutooth weight scale devices for conntect to your phone and show your weight in your phone.")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Foreground location only: asked together with background location,
                            // Android 11 and later ignore the request.
                            requestPermissions(new String[]{
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION},
                                    PERMISSION_REQUEST_COARSE_LOCATION);
                        }
                    }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    onBackPressed();
                }
            })
                    .setIcon(R.drawable.ic_baseline_location)
                    .show();


        }


        // Use this check to determine whether BLE is supported on the device.  Then you can
        // selectively disable BLE-related features.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate, so it returns here: without Bluetooth there is no
            // adapter for the statements below.
            finish();
            return;
        }

        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // Stays null when onCreate returns early above, which is why onDestroy checks it.
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
        // fire an intent to display a dialog asking the user to grant permission to enable it.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // onCreate does not wait for the answer, and onResume starts scanning either way.
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }


        binding.btnPairDevice.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.tvNotPair.setOnClickListener(this);
        binding.tvnotnow1.setOnClickListener(this);
        // Registers the click handlers first, then starts the paired-list load, so a click that
        // arrives before getData runs sees no paired devices.
        init();
    }

    private void init() {
        getAllDevice();
        device_id = Prefs.getString("DEVICE_ADDRESS", "");
        binding.rlConnected.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnPairDevice:

                // Text and tag of weightVal are written together in onScanResult, so non-empty
                // text means the tag holds the device behind that reading.
                if (!TextUtils.isEmpty(binding.weightVal.getText())) {
                    final BluetoothDevice device = (BluetoothDevice) binding.weightVal.getTag();
                    if (device.getAddress() != null) {
                        // Only an address not yet in the stored list opens the naming dialog.
                        if (!checkDevice(device.getAddress())) {
                            windowPopUp(PairDeviceActivity.this, device);
                        } else {
                            Toast.makeText(PairDeviceActivity.this, "Device already paired", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;

            case R.id.tvNotPair:

                onBackPressed();


                break;

            case R.id.tvnotnow_1:

                onBackPressed();

                break;
        }
    }

    @Override
    public void getAddDeviceRes() {
        // Stops scanning before leaving so no later advertisement updates views of a closing
        // screen.
        scanLeDevice(false);
        if (scanFrgFlag) {
            Intent intent = new Intent();
            intent.putExtra("flag", true);
            setResult(RESULT_OK, intent);
        }
        onBackPressed();
    }

    /**
     * Cancel dismisses without saving; Ok requires a non-empty name, builds a PairedDeviceList
     * from the device address and that name, and hands it to AddDeviceAsync, which reports back to
     * getAddDeviceRes.
     */
    public void windowPopUp(Context activity, BluetoothDevice device) {
        final Dialog myDialog = new Dialog(activity);
        myDialog.setContentView(R.layout.popup_add_device);
        EditText editText = myDialog.findViewById(R.id.etName);
        Button btnCancel = myDialog.findViewById(R.id.btnCancel);
        Button btnOk = myDialog.findViewById(R.id.btnOk);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    PairedDeviceList pairedDeviceList = new PairedDeviceList();
                    pairedDeviceList.setDeviceAddress(device.getAddress());
                    pairedDeviceList.setDeviceName(editText.getText().toString());
                    if (TextUtils.isEmpty(device_id)){
                        // Only the first device paired while no default exists becomes the default
                        // address; later pairings leave it unchanged.
                        Prefs.putString("DEVICE_ADDRESS",device.getAddress());
                    }
                    new AddDeviceAsync(PairDeviceActivity.this, PairDeviceActivity.this, pairedDeviceList).execute();
                    myDialog.dismiss();
                } else
                    editText.setError("Please enter device name");
            }
        });

        // Transparent window background, so only the popup layout itself is drawn.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();
    }


    /**
     * Start and stop pass the same mLeScanCallback instance, because stopLeScan identifies the
     * scan to stop by that callback.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with the stop in onPause, so scanning runs only while the screen is in the
        // foreground.
        scanLeDevice(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanLeDevice(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No adapter when onCreate left early for want of Bluetooth LE.
        if (mBluetoothAdapter != null) {
            scanLeDevice(false);
        }

    }

    /**
     * Returns a formatted weight, or null for a null address or record, for a reading neither path
     * accepts, and for any exception, which the outer catch absorbs. The decoder path is tried
     * first; its map must carry the cmd value checked below. When the decoder returns null, the
     * record is read as hex text instead.
     */
    public String onLeScanVal(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device.getAddress() != null && scanRecord != null) {
            Log.d("rssi", +rssi + "");
            Log.d("size", scanRecord.length + "");
            Log.d("type", device.getType() + "");
            Log.d("bound size", device.getBondState() + "");
            try {
                HashMap<String, Object> objectHashMap = ICBoradcastScaleProtocol.decode(scanRecord);
                if (objectHashMap != null) {
                    // A missing key makes this unboxing throw, and the outer catch turns that into
                    // a null result.
                    int cmd = (int) objectHashMap.get("cmd");
                    if (cmd == 173) {
                        int precision_val_kg = (int) objectHashMap.get("precision_kg");
                        int precision_val_lb = (int) objectHashMap.get("precision_lb");
                        float weight_val_kg = (float) objectHashMap.get("weight_kg");
                        float weight_val_lb = (float) objectHashMap.get("weight_lb");
                        // Only "kg" selects the kg value and precision; any other unit, including
                        // the empty default, selects lb.
                        if (unit.equalsIgnoreCase("kg"))
                            return ICCommon.toFloatStr(weight_val_kg, precision_val_kg);
                        else
                            return ICCommon.toFloatStr(weight_val_lb, precision_val_lb);
                    }

                } else {
                    Log.e("sadsd", BluetoothLeService.bytesToHex(scanRecord));
                    String rawHex = "" + BluetoothLeService.bytesToHex(scanRecord);
                    String pendingZeros = "";
                    String hex = "";
                    // Drop trailing zeros; zeros followed by a non-zero digit are kept
                    for (int i = 0; i < rawHex.length(); i++) {

                        if ((rawHex.charAt(i) == '0')) {
                            pendingZeros = pendingZeros + rawHex.charAt(i);
                        } else {

                            hex = hex + pendingZeros + rawHex.charAt(i);
                            pendingZeros = "";
                        }
                    }


                    // The prefix is tested on the trimmed string, but the digits are read from the
                    // untrimmed rawHex so their positions stay fixed.
                    if (hex.startsWith("10FF")) {
                        // Characters 8–11 form a four-digit hex field; a record whose hex is
                        // shorter than 24 characters throws here and the method returns null.
                        String w_kg = rawHex.charAt(8) + "" + rawHex.charAt(9) + "" + rawHex.charAt(10) + "" + rawHex.charAt(11);
                        // Read only for logging; it does not affect the result.
                        String w_type = rawHex.charAt(20) + "" + rawHex.charAt(21) + "" + rawHex.charAt(22) + "" + rawHex.charAt(23);
                        Log.e("weight", "" + w_kg);
                        Log.e("w_type", "" + w_type);
                        try {
                            // Example: field "01F4" parses to 500.
                            double decimal = Long.parseLong(w_kg, 16);
                            Log.e("decimal", "" + decimal);

                            // Here only "lb" selects division by ten (500 gives "50.0"); every
                            // other unit, including the empty default, takes the kg branch below,
                            // which is the reverse of the decoder path's default.
                            if (unit.equalsIgnoreCase("lb")) {
                                return String.valueOf(decimal / 10.0);
                            } else {
                                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                                Log.d("device_hax", "device : " + device.getAddress() + " : " + hex + "weight : " + decimalFormat);
                                // Example: 500 / 100.0 formatted with "#0.00" gives "5.00".
                                return String.valueOf(decimalFormat.format(decimal / 100.0));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // Reached when the decoder's cmd did not match, or the hex prefix or parse failed.
                // It needs at least eight bytes, otherwise the exception is caught, and the method
                // then returns null.
                byte[] bytes = new byte[]{scanRecord[0], scanRecord[1], scanRecord[2], scanRecord[3], scanRecord[4], scanRecord[5], scanRecord[6], scanRecord[7]};

                Log.d("Weight in Byte to Hex", "" + BluetoothLeService.bytesToHex(bytes));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * A null weight leaves the screen unchanged; any parsed weight switches from the progress view
     * to the connected view.
     */
    private void onScanResult(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device.getAddress() != null) {

            String weight = onLeScanVal(device, rssi, scanRecord);
            if (weight != null) {
                binding.rlConnectProgress.setVisibility(View.GONE);
                binding.rlConnected.setVisibility(View.VISIBLE);


                // Zero readings are spelled "0.00" or "0"; they hide the value and leave the
                // previous tag in place.
                if (!weight.equalsIgnoreCase("0.00") && !weight.equalsIgnoreCase("0")) {
                    binding.weightVal.setVisibility(View.VISIBLE);
                    binding.deviceFountImg.setImageResource(R.drawable.device_connected_bg_new);
                    binding.weightVal.setText(weight + " " + unit);
                    // The device is kept with the value shown, so the pair button pairs the device
                    // behind the reading on screen.
                    binding.weightVal.setTag(device);
                } else {
                    binding.weightVal.setVisibility(View.GONE);
                    binding.deviceFountImg.setImageResource(R.drawable.device_connected_new);
                }

            }
        }
    }

    /**
     * Linear scan comparing addresses case-insensitively, so "aa:bb" matches "AA:BB"; a null list
     * or no match returns false.
     */
    private boolean checkDevice(String address) {
        if (pairedDeviceLists != null) {
            for (int i = 0; i < pairedDeviceLists.size(); i++) {
                if (address.equalsIgnoreCase(pairedDeviceLists.get(i).getDeviceAddress()))
                    return true;
            }
        }
        return false;
    }


    private void getAllDevice() {
        // Runs off the UI flow; the list arrives later through getData.
        new GetAllDeviceDataAsync(this, PairDeviceActivity.this).execute();
    }

    @Override
    public void getData(List<PairedDeviceList> pairedDeviceLists) {
        // Replaces the whole reference, so checkDevice always searches the latest loaded list.
        this.pairedDeviceLists = pairedDeviceLists;
    }

}

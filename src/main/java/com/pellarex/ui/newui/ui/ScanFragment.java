/*
 * A screen that picks a stored Bluetooth scale, scans for it and turns its readings into a weight
 * result for the rest of the app. onCreateView fills the user header, may ask for location
 * permission, checks for BLE support and starts an async load of paired devices. getData(List)
 * either calls init at once or shows a list, where OnClick saves the chosen address before calling
 * init. init schedules a DeviceService, with this fragment as its listener, and the lifecycle
 * methods pause and restart its scan. A final reading is shown, sometimes after the bare-feet and
 * compare dialogs, then stored in static fields on MainNewActivity before the screen is left with
 * onBackPressed.
 */
package com.pellarex.ui.newui.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pellarex.R;
import com.pellarex.adapters.ScanDeviceListAdepter;
import com.pellarex.databinding.FragmentScanBinding;
import com.pellarex.hoffen.DeviceService;
import com.pellarex.hoffen.GetDataListner;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceDataAsync;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceResponseListner;
import com.pellarex.util.BaseFragment;
import com.pellarex.util.Conts;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * The four interfaces give one entry point each: button clicks, scale readings from DeviceService,
 * the paired-device load result, and taps on the device list.
 */
public class ScanFragment extends BaseFragment implements View.OnClickListener, GetDataListner, GetAllDeviceResponseListner, ScanDeviceListAdepter.ItemsClick {

    FragmentScanBinding binding;
    /**
     * Stays null until init's delayed runnable runs, so every lifecycle method checks it before
     * use.
     */
    public DeviceService deviceService;
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Holds the address init reads from the DEVICE_ADDRESS pref; an empty value means no scale has
     * been chosen yet.
     */
    String device_id;
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 456;
    /**
     * The earlier weight in the current unit, refreshed from MainNewActivity on every reading and
     * read again when the bare-feet dialog's ok button is pressed.
     */
    String lastWeight = "";
    /** Runs init's delayed scan start, so onDestroyView can drop it. */
    private final Handler scanHandler = new Handler();
    // Largest accepted difference from the last weight before asking the user to confirm
    double diff = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
        View root = binding.getRoot();
        // The "user" pref picks the header: USER and MEMBER read their own name and image keys,
        // and any other value, the empty default included, shows the guest image and name. An
        // empty image URL skips Picasso, leaving the layout's own image.
        if (Prefs.getString("user", "").equalsIgnoreCase("USER")) {
            if (!Prefs.getString("profileimage", "").equalsIgnoreCase("")) {
                Picasso.get()
                        .load(Prefs.getString("profileimage", ""))
                        .error(R.drawable.user)
                        .placeholder(R.drawable.user)
                        .transform(new CropCircleTransformation()).into(binding.ivGuest);
            }
            binding.tvUserName.setText(Prefs.getString("name", ""));
        } else if (Prefs.getString("user", "").equalsIgnoreCase("MEMBER")) {
            if (!Prefs.getString("member_profileimage", "").equalsIgnoreCase("")) {
                Picasso.get()
                        .load(Prefs.getString("member_profileimage", ""))
                        .error(R.drawable.user)
                        .placeholder(R.drawable.user)
                        .transform(new CropCircleTransformation()).into(binding.ivGuest);
            }
            binding.tvUserName.setText(Prefs.getString("member_name", ""));
        } else {
            Picasso.get()
                    .load(R.drawable.user)
                    .error(R.drawable.user)
                    .placeholder(R.drawable.user)
                    .transform(new CropCircleTransformation()).into(binding.ivGuest);
            binding.tvUserName.setText("Guest");
        }
        // The dialog only appears while coarse location is not granted. Cancel just closes it, and
        // the setup below still runs either way.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("Use your location")
                    .setMessage("Hoffen fit collects your location to enable to find nearby blutooth weight scale devices for conntect to your phone and show your weight in your phone.")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both foreground location permissions are requested under the single
                            // code PERMISSION_REQUEST_COARSE_LOCATION. Background location is left
                            // out: asked together with them, Android 11 and later ignore the request.
                            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                                    PERMISSION_REQUEST_COARSE_LOCATION);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setIcon(R.drawable.ic_baseline_location)
                    .show();
        }
        // finish() ends the activity, but this call still runs to the end, so the click listener
        // and device load below are still set up.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(getActivity(), R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
        binding.btnPair.setOnClickListener(this);
        // The loading bar shown here is hidden again when the result arrives in getData(List).
        getAllDevice();
        return root;
    }

    /**
     * Either shows the first-step layout with no scan, or the guest layout with a scan for the
     * stored address. Each call that finds an address schedules its own runnable, so each one
     * creates a new DeviceService and puts it in deviceService.
     */
    private void init() {
        device_id = Prefs.getString("DEVICE_ADDRESS", "");
        if (TextUtils.isEmpty(device_id)) {
            binding.llFirstStep.setVisibility(View.VISIBLE);
            binding.llGuest.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        } else {
            binding.llFirstStep.setVisibility(View.GONE);
            binding.llGuest.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
            // The service is created and the scan started 2000 ms later, unless the view is gone
            // by then. Any exception is only logged, which leaves the guest layout showing with
            // no scan running.
            scanHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        deviceService = new DeviceService(getActivity(), ScanFragment.this);
                        deviceService.startScanLeDevice();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This restarts only a service that already exists and is not active. The compare dialog's
        // no button also calls this method directly to resume scanning.
        if (deviceService != null && !deviceService.isActive()) {
            deviceService.startScanLeDevice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 101 matches the request in onClick. Only RESULT_OK with a true flag reruns
        // init, and a missing flag counts as false.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("flag")) {
                if (data.getBooleanExtra("flag", false)) {
                    init();
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // This is the counterpart of onResume: an active scan is stopped while the fragment is
        // paused.
        if (deviceService != null && deviceService.isActive()) {
            deviceService.stopScanLeDevice();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPair:
                // The scanfrg extra is set to true for PairDeviceActivity, and the result comes
                // back in onActivityResult under code 101.
                Intent it = new Intent(getActivity(), PairDeviceActivity.class);
                it.putExtra("scanfrg", true);
                startActivityForResult(it, 101);
                break;
        }
    }

    @Override
    public void getData(String response) {
        if (response != null) {
            if (response.equalsIgnoreCase("0.00") || response.equalsIgnoreCase("0")) {
                binding.deviceWeightProgress.setVisibility(View.VISIBLE);
                binding.deviceWeightProgress.setImageResource(R.drawable.device_connected_new);
                binding.deviceWeightCal.setVisibility(View.GONE);
                binding.deviceWeightCalTxt.setVisibility(View.GONE);
            } else {
                binding.deviceWeightProgress.setVisibility(View.GONE);
                binding.deviceWeightCal.setVisibility(View.VISIBLE);
                binding.deviceWeightCalTxt.setVisibility(View.VISIBLE);
                binding.deviceWeightCalTxt.setText(response + " " + Prefs.getString("unit", ""));
                deviceService.stopScanLeDevice();
                // The result leaves this screen only through these static fields and the status
                // flag. onBackPressed then closes the screen.
                MainNewActivity.currentWeight = response;
                MainNewActivity.weightTag = true;
                Conts.WEIGHT_UPDATE_STATUS = "1";
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This stops the scan, or drops its pending start, so callbacks do not touch the binding
        // after the view is gone.
        scanHandler.removeCallbacksAndMessages(null);
        if (deviceService != null) {
            deviceService.stopScanLeDevice();
        }
    }

    private void getAllDevice() {
        enableLoadingBar(getActivity(), true, getResources().getString(R.string.loading));
        // The listener passed here is this fragment, so the device list arrives in getData(List).
        GetAllDeviceDataAsync getAllDeviceDataAsync = new GetAllDeviceDataAsync(getActivity(), this);
        getAllDeviceDataAsync.execute();
    }

    @Override
    public void getData(List<PairedDeviceList> pairedDeviceLists) {
        enableLoadingBar(getActivity(), false, null);
        if (pairedDeviceLists != null) {
            if (pairedDeviceLists.size() == 0) {
                init();
            } else if (pairedDeviceLists.size() == 1) {
                init();
            } else {
                binding.llFirstStep.setVisibility(View.GONE);
                binding.llGuest.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
                ScanDeviceListAdepter scanDeviceListAdepter = new ScanDeviceListAdepter(pairedDeviceLists, getActivity(), this);
                binding.list.setAdapter(scanDeviceListAdepter);
            }
        } else {
            init();
        }
    }

    @Override
    public void onReceiveWeightData(final int state, final String wight, final int impendance, BluetoothDevice bd) {
        Log.e("ICOMON3", "state = " + state + "," + "weight=" + wight + ", impendance=" + impendance);
        MainNewActivity.isIcomonDevice = true;

        if (Prefs.getString("unit", "").equalsIgnoreCase("kg")) {
            lastWeight = MainNewActivity.currentWeightKG;
            diff = 2.0;
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("lb")) {
            lastWeight = MainNewActivity.currentWeightLB;
            diff = 4.41;
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("st")) {
            lastWeight = MainNewActivity.currentWeightST;
            diff = 0.31;
        }

        // States 0 and 1 only update the shown text. Any other state is final: scanning stops and
        // the reading is checked.
        if (state == 0 || state == 1) {
            binding.deviceWeightProgress.setVisibility(View.GONE);
            binding.deviceWeightCal.setVisibility(View.VISIBLE);
            binding.deviceWeightCalTxt.setVisibility(View.VISIBLE);
            binding.deviceWeightCalTxt.setText(wight + " " + Prefs.getString("unit", ""));
        } else {
            deviceService.stopScanLeDevice();
            // An impendance below 1 first shows the bare-feet dialog, which then runs the same
            // tolerance check when ok is pressed.
            if (impendance >= 1) {
                // The bounds are strict. In kg with lastWeight "70.0", a reading of "72.5" gives
                // -2.5 < -2.0, which opens the compare dialog. "72.0" gives exactly -2.0 and is
                // accepted.
                if (Double.parseDouble(lastWeight) - Double.parseDouble(wight) > diff || Double.parseDouble(lastWeight) - Double.parseDouble(wight) < -diff) {
                    windowPopUpCompare(requireActivity(), wight, impendance);
                } else {
                    MainNewActivity.currentWeight = wight;
                    MainNewActivity.weightTag = true;
                    MainNewActivity.currentImpendance = impendance;
                    Conts.WEIGHT_UPDATE_STATUS = "1";
                    requireActivity().onBackPressed();
                }
            } else {
                windowPopUpbareFeet(requireActivity(), wight, impendance);
            }
        }
    }

    @Override
    public void OnClick(PairedDeviceList pairedDeviceList) {
        Prefs.putString("DEVICE_ADDRESS", pairedDeviceList.getDeviceAddress());
        init();
    }

    /**
     * A touch outside does not close the dialog. Pressing ok dismisses it first, then checks
     * lastWeight and diff as they stand at the time of the click, not at the time of the reading.
     */
    public void windowPopUpbareFeet(Context context, final String wight, final int impendance) {
        final Dialog myDialog = new Dialog(context);
        myDialog.setContentView(R.layout.popup_bare_feet);
        myDialog.setCanceledOnTouchOutside(false);
        TextView ok = myDialog.findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                if (Double.parseDouble(lastWeight) - Double.parseDouble(wight) > diff || Double.parseDouble(lastWeight) - Double.parseDouble(wight) < -diff) {
                    windowPopUpCompare(requireActivity(), wight, impendance);
                } else {
                    MainNewActivity.currentWeight = wight;
                    MainNewActivity.weightTag = true;
                    MainNewActivity.currentImpendance = impendance;
                    Conts.WEIGHT_UPDATE_STATUS = "1";
                    requireActivity().onBackPressed();
                }
            }
        });
        // The transparent window background lets the popup layout's own shape show in place of the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    /**
     * Yes stores the reading the same way an in-range reading is stored. No throws the reading
     * away and restarts scanning, so the user can weigh again.
     */
    public void windowPopUpCompare(Context context, final String wight, final int impendance) {
        final Dialog myDialog = new Dialog(context);
        myDialog.setContentView(R.layout.popup_compare_weight);
        myDialog.setCanceledOnTouchOutside(false);
        TextView yes = myDialog.findViewById(R.id.yes);
        TextView no = myDialog.findViewById(R.id.no);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                MainNewActivity.currentWeight = wight;
                MainNewActivity.weightTag = true;
                MainNewActivity.currentImpendance = impendance;
                Conts.WEIGHT_UPDATE_STATUS = "1";
                requireActivity().onBackPressed();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // This runs onResume directly, here only for its restart: the scan was stopped on
                // the final reading, so the inactive service starts scanning again.
                onResume();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }
}

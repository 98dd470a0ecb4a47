/*
 * Drives pairing a scale and managing the paired list. Each test starts from prepare(): a fresh
 * device database, kg as the unit, and a phone with Bluetooth LE present, switched on and location
 * granted. Scale readings reach the screens through TestSupport.broadcast. The screens load and
 * store paired scales on AsyncTasks, so drainTasks flushes that executor and the main looper
 * before any rows or Prefs are read. store, openPairing, askName and showDevices are shared with
 * DevicesRulesTest, which varies what is stored beforehand.
 */
package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.ui.DeviceDetailsActivity;
import com.pellarex.ui.newui.ui.DeviceFragment;
import com.pellarex.ui.newui.ui.PairDeviceActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.FutureTask;

/** Jobs 15 (pair a scale) and 14 (paired scales: list, details, unpair). */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {
    /**
     * The single scale address these tests broadcast and then expect back in Prefs, in the list
     * and on the details screen.
     */
    static final String SCALE = "AA:BB:CC:DD:EE:FF";

    @Before
    public void setUp() throws Exception {
        prepare();
    }

    @Test
    public void pairAScaleByNameAndSeeItListed() {
        PairDeviceActivity pairing = openPairing();
        // The first number is the weight in tenths of a kilogram: 725 shows as 72.5 kg with the
        // unit set to kg.
        TestSupport.broadcast(SCALE, 725, 500, true);
        assertEquals("72.5 kg", ((TextView) pairing.findViewById(R.id.weightVal)).getText().toString());
        askName(pairing, "Bathroom");
        TestSupport.waitUntil(pairing::isFinishing);
        // With no current scale set, the newly paired scale becomes the current DEVICE_ADDRESS.
        assertEquals(SCALE, Prefs.getString("DEVICE_ADDRESS", ""));
        RecyclerView list = showDevices().findViewById(R.id.rcDevice);
        assertEquals("Bathroom", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void openDetailsFromTheListAndUnpair() {
        // Stored directly through the DAO, so this test exercises only the list and details
        // screens, not pairing.
        store("Bathroom", SCALE);
        Prefs.putString("DEVICE_ADDRESS", SCALE);
        FragmentActivity host = showDevices();
        RecyclerView list = host.findViewById(R.id.rcDevice);
        list.getChildAt(0).performClick();
        // The details screen is built from the intent the row click started, so it receives that
        // row's extras.
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The address label carries a prefix, so only its ending is compared.
        assertTrue(((TextView) details.findViewById(R.id.deviceAddess)).getText().toString().endsWith(SCALE));
        details.findViewById(R.id.btnUnpair).performClick();
        TestSupport.waitUntil(details::isFinishing);
        // Unpairing the current scale deletes its row and also clears DEVICE_ADDRESS.
        assertTrue(TestSupport.dao().getAll().isEmpty());
        assertEquals("", Prefs.getString("DEVICE_ADDRESS", ""));
    }

    /** A fresh database, kg, and a phone with Bluetooth LE on and location granted. */
    static void prepare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.freshDatabase();
        Prefs.putString("unit", "kg");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Bluetooth is switched on at the adapter itself, in addition to the feature flag and the
        // location permissions granted above.
        shadowOf(TestSupport.adapter()).setEnabled(true);
    }

    static PairedDeviceList store(String name, String address) {
        PairedDeviceList scale = new PairedDeviceList();
        scale.setDeviceName(name);
        scale.setDeviceAddress(address);
        TestSupport.dao().insert(scale);
        List<PairedDeviceList> all = TestSupport.dao().getAll();
        // Returns the last row read back from the database rather than the object that was
        // inserted, so callers pass on the stored copy, for example as an intent extra.
        return all.get(all.size() - 1);
    }

    /** Opens the pairing screen and lets its load of the paired scales arrive. */
    static PairDeviceActivity openPairing() {
        PairDeviceActivity pairing = Robolectric.buildActivity(PairDeviceActivity.class).setup().get();
        drainTasks();
        return pairing;
    }

    /** Waits for the AsyncTasks started so far (they run in order) and delivers their results. */
    static void drainTasks() {
        // SERIAL_EXECUTOR runs one task at a time, in submission order, so this empty task
        // completes only after every AsyncTask queued before it. Idling the main looper then
        // delivers those tasks' onPostExecute results.
        FutureTask<Void> drained = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(drained);
        TestSupport.waitUntil(drained::isDone);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pair, type the name, OK; returns the name dialog. */
    static Dialog askName(Activity pairing, String name) {
        // The Pair button opens the naming dialog, which is read back as the latest dialog shown.
        pairing.findViewById(R.id.btnPairDevice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.btnOk).performClick();
        return dialog;
    }

    /** DeviceFragment in a host activity, once its list has loaded. */
    static FragmentActivity showDevices() {
        FragmentActivity host = TestSupport.show(new DeviceFragment());
        drainTasks();
        // The expected row count is read from the database after draining, so the wait matches
        // whatever is stored, including zero rows.
        int expected = TestSupport.dao().getAll().size();
        RecyclerView list = host.findViewById(R.id.rcDevice);
        TestSupport.waitUntil(() -> list.getChildCount() == expected);
        return host;
    }
}

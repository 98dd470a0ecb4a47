/*
 * Checks the refusals and side rules of pairing and unpairing by reusing DevicesJobsTest's prepare
 * and helpers. Each test varies what is already in the database and in DEVICE_ADDRESS before
 * acting. A second address, OTHER, lets a test tell the current scale apart from the one being
 * paired or unpaired.
 */
package com.pellarex;

import static com.pellarex.DevicesJobsTest.SCALE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.ui.DeviceDetailsActivity;
import com.pellarex.ui.newui.ui.PairDeviceActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules of pairing and unpairing scales. */
@RunWith(RobolectricTestRunner.class)
public class DevicesRulesTest {
    private static final String OTHER = "11:22:33:44:55:66";

    @Before
    public void setUp() throws Exception {
        DevicesJobsTest.prepare();
    }

    @Test
    public void anEmptyNameIsRefused() {
        PairDeviceActivity pairing = DevicesJobsTest.openPairing();
        TestSupport.broadcast(SCALE, 725, 500, true);
        Dialog dialog = DevicesJobsTest.askName(pairing, "");
        // An empty name is reported on the name field, and the dialog stays open for another try.
        assertEquals("Please enter device name", ((EditText) dialog.findViewById(R.id.etName)).getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(pairing.isFinishing());
    }

    @Test
    public void aScaleAlreadyPairedIsRefused() {
        // Stored before the pairing screen opens; openPairing drains that screen's load, so it
        // already knows this address when Pair is clicked.
        DevicesJobsTest.store("Bathroom", SCALE);
        PairDeviceActivity pairing = DevicesJobsTest.openPairing();
        TestSupport.broadcast(SCALE, 725, 500, true);
        pairing.findViewById(R.id.btnPairDevice).performClick();
        assertEquals("Device already paired", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any naming dialog is created, so no dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pairingAnotherScaleKeepsTheCurrentOne() {
        // OTHER is current but has no row in the database; pairing SCALE adds exactly one row and
        // leaves DEVICE_ADDRESS as it was.
        Prefs.putString("DEVICE_ADDRESS", OTHER);
        PairDeviceActivity pairing = DevicesJobsTest.openPairing();
        TestSupport.broadcast(SCALE, 725, 500, true);
        DevicesJobsTest.askName(pairing, "Gym");
        TestSupport.waitUntil(pairing::isFinishing);
        assertEquals(1, TestSupport.dao().getAll().size());
        assertEquals(OTHER, Prefs.getString("DEVICE_ADDRESS", ""));
    }

    @Test
    public void unpairingAnotherScaleKeepsTheCurrentOne() {
        DevicesJobsTest.store("Bathroom", OTHER);
        PairedDeviceList gym = DevicesJobsTest.store("Gym", SCALE);
        Prefs.putString("DEVICE_ADDRESS", OTHER);
        // The details screen is opened directly with the stored copy as its data extra, so it
        // refers to the same row as the database.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailsActivity.class).putExtra("data", gym);
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.btnUnpair).performClick();
        TestSupport.waitUntil(details::isFinishing);
        // Only the row for the current scale remains, and it is still current.
        assertEquals(OTHER, TestSupport.dao().getAll().get(0).getDeviceAddress());
        assertEquals(1, TestSupport.dao().getAll().size());
        assertEquals(OTHER, Prefs.getString("DEVICE_ADDRESS", ""));
    }

    @Test
    public void noScalesShowTheFirstStep() {
        // A current address with an empty database: showing the list clears that address and shows
        // the first-step view instead of the list.
        Prefs.putString("DEVICE_ADDRESS", SCALE);
        FragmentActivity host = DevicesJobsTest.showDevices();
        assertEquals(View.VISIBLE, host.findViewById(R.id.llFirstStep).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.list_view).getVisibility());
        assertEquals("", Prefs.getString("DEVICE_ADDRESS", ""));
    }

    @Test
    public void pairingClosesOnAPhoneWithoutBluetooth() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        // Only create() is run; with neither Bluetooth nor LE available, the activity is already
        // finishing at that point, and destroy releases the controller.
        ActivityController<PairDeviceActivity> pairing = Robolectric.buildActivity(PairDeviceActivity.class).create();
        assertTrue(pairing.get().isFinishing());
        pairing.destroy();
    }
}

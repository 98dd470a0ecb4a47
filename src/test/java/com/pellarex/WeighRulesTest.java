/*
 * Checks the weighing rules through the app's real screens and services under Robolectric. Scale
 * readings are fed in as simulated broadcasts, and stored readings are read back through
 * WeighJobsTest helpers. Each test then asserts what the user sees or what gets posted. The tests
 * share preferences such as "unit", "height" and "gender", and static fields on HomeFragment and
 * MainNewActivity. Each test therefore sets the values it relies on before opening a screen.
 */
package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jonas.jgraph.graph.JcoolGraph;
import com.pellarex.adapters.HomeMemberAdatper;
import com.pellarex.adapters.MyHealthRangeAdapter;
import com.pellarex.hoffen.DeviceService;
import com.pellarex.hoffen.GetDataListner;
import com.pellarex.model.AllCustomOffset;
import com.pellarex.model.HistoryModel;
import com.pellarex.model.LoginResOffset;
import com.pellarex.model.history.Result;
import com.pellarex.ui.HistoryActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.ui.ScanFragment;
import com.pellarex.ui.newui.ui.TrendFragment;
import com.pellarex.ui.newui.ui.WeightEditerActivity;
import com.pellarex.ui.newui.ui.home.HomeFragment;
import com.pellarex.util.ICBoradcastScaleProtocol;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The rules jobs 8 to 13 rest on. */
@RunWith(RobolectricTestRunner.class)
public class WeighRulesTest {

    @Before
    public void setUp() throws Exception {
        // Reuses WeighJobsTest's preparation, so these tests start from the same stored state,
        // preferences and simulated adapter as the jobs tests.
        new WeighJobsTest().setUp();
    }

    @Test
    public void decodesWeightRecordsAndRefusesOthers() {
        // A full weight record must come back with every field filled. The asserts below fix the
        // exact values the decoder has to produce.
        HashMap<String, Object> weight = ICBoradcastScaleProtocol.decode(new byte[]{2, 1, 6,
                11, (byte) 0xFF, (byte) 0xAD, 1, 0x1B, 0x55, 0x06, 0x04, 0x01, (byte) 0xF4, 2, 1, 0});
        assertEquals(173, weight.get("cmd"));
        assertEquals(69.97f, (float) weight.get("weight_kg"), 0.001f);
        assertEquals(154.0f, (float) weight.get("weight_lb"), 0.001f);
        assertEquals(2, weight.get("precision_kg"));
        assertEquals(500, weight.get("impedance"));
        assertEquals(true, weight.get("is_stabilized"));
        // A short record with a different command still decodes, but the map holds only "cmd".
        HashMap<String, Object> other = ICBoradcastScaleProtocol.decode(new byte[]{4, (byte) 0xFF, 0x10, 0, 0});
        assertEquals(1, other.size());
        assertEquals(0x10, other.get("cmd"));
        // A record with the weight command that stops early, a record of another type, and empty
        // input all give null rather than a partial map.
        assertNull(ICBoradcastScaleProtocol.decode(new byte[]{4, (byte) 0xFF, (byte) 0xAD, 1, 0x1B}));
        assertNull(ICBoradcastScaleProtocol.decode(new byte[]{5, 9, 'S', 'c', 'a', 'l'}));
        assertNull(ICBoradcastScaleProtocol.decode(new byte[0]));
    }

    @Test
    public void deviceServiceReportsStatesInTheChosenUnitOncePerFinalReading() {
        List<String> got = new ArrayList<>();
        // Records each callback as "state weight impedance", so both the order and the number of
        // reports are checked.
        DeviceService service = new DeviceService(RuntimeEnvironment.getApplication(), new GetDataListner() {
            public void getData(String weight) {
            }

            public void onReceiveWeightData(int state, String weight, int impendance, BluetoothDevice device) {
                got.add(state + " " + weight + " " + impendance);
            }
        });
        Prefs.putString("unit", "lb");
        service.startScanLeDevice();
        // Traced against the expected list: weight 0 gives state 0 "0.00". Then 700 unsteady gives
        // state 1 "154.30" lb. Then 700 steady with impedance 500 gives state 2. The repeated
        // steady reading adds nothing. After the switch to stones, 154.30 / 14 ≈ 11.02.
        TestSupport.broadcast(WeighJobsTest.SCALE, 0, 0, false);
        TestSupport.broadcast(WeighJobsTest.SCALE, 700, 0, false);
        TestSupport.broadcast(WeighJobsTest.SCALE, 700, 500, true);
        TestSupport.broadcast(WeighJobsTest.SCALE, 700, 500, true);
        Prefs.putString("unit", "st");
        TestSupport.broadcast(WeighJobsTest.SCALE, 700, 500, false);
        assertEquals(Arrays.asList("0 0.00 0", "1 154.30 0", "2 154.30 500", "1 11.02 500"), got);
        service.stopScanLeDevice();
        // Stopping must both clear the active flag and remove the LE scan callback from the
        // adapter.
        assertTrue(!service.isActive() && shadowOf(TestSupport.adapter()).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void typedPoundsGoBackAsKg() {
        Prefs.putString("unit", "lb");
        // 154.32 lb / 2.20462 ≈ 70.00, so the editor returns kilograms whatever unit was typed.
        WeightEditerActivity editor = WeighJobsTest.type(new Intent().putExtra("WEIGHT_TYPE", "START"), "154.32");
        assertEquals("70.00", shadowOf(editor).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aJumpAsksToConfirmBeforePosting() {
        WeighJobsTest.addReading("70.0", "500");
        WeighJobsTest.openHome();
        // Against a stored 70.0 kg, a steady 75.0 kg is a 5 kg jump. It must raise a confirm
        // dialog and post nothing yet.
        TestSupport.broadcast(WeighJobsTest.SCALE, 750, 500, true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.yes));
        assertEquals(1, WeighJobsTest.weights().size());
        confirm.findViewById(R.id.yes).performClick();
        // Posting happens off the main thread, so the test polls until the second reading is
        // stored.
        TestSupport.waitUntil(() -> WeighJobsTest.weights().size() == 2);
        assertEquals("75.00", WeighJobsTest.weights().get(1).get("weight"));
    }

    @Test
    public void noImpedanceAsksForBareFeetAndShowsNoBodyComposition() {
        WeighJobsTest.addReading("70.0", "500");
        MainNewActivity main = WeighJobsTest.openHome();
        // A steady 70.5 kg with impedance 0 raises a bare-feet prompt instead of a body
        // composition.
        TestSupport.broadcast(WeighJobsTest.SCALE, 705, 0, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestSupport.waitUntil(() -> WeighJobsTest.weights().size() == 2);
        assertEquals("70.50 kg", TestSupport.text(main, R.id.tvWeight));
        // After the reading is stored, body fat stays hidden because no impedance was measured.
        assertEquals(View.GONE, main.findViewById(R.id.mainBF).getVisibility());
    }

    @Test
    public void aSettlingWeightIsOnlyShown() {
        WeighJobsTest.addReading("70.0", "500");
        MainNewActivity main = WeighJobsTest.openHome();
        // An unsteady 73.0 kg only moves the live progress text. The last saved weight, the
        // dialogs and the store stay as they were.
        TestSupport.broadcast(WeighJobsTest.SCALE, 730, 0, false);
        assertEquals("73.00 kg", TestSupport.text(main, R.id.txtProgress));
        assertEquals("70.0 kg", TestSupport.text(main, R.id.tvWeight));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, WeighJobsTest.weights().size());
    }

    @Test
    public void historyIsSectionedByMonthInTheServersOrder() {
        String json = "[{weight:'72',created_on:'2024-03-02 08:00:00'},{weight:'71',created_on:'2024-03-01 08:00:00'},"
                + "{weight:'70',created_on:'2024-02-27 08:00:00'}]";
        // The JSON arrives newest first and spans two months. Gson reads the unquoted keys
        // leniently.
        List<HistoryModel.ResultBean> readings = Arrays.asList(new com.google.gson.Gson().fromJson(json, HistoryModel.ResultBean[].class));
        ArrayList<Result> sections = HistoryActivity.sections(readings);
        // Two March readings form the first section and one February reading the second, so the
        // server's order is kept and not re-sorted.
        assertEquals(2, sections.size());
        assertEquals("March 2024", sections.get(0).getName());
        assertEquals(2, sections.get(0).getDetails().size());
        assertEquals("70", sections.get(1).getDetails().get(0).getWeight());
    }

    @Test
    public void trendShowsWeightInTheUnitAndEmptyValuesAtZero() {
        WeighJobsTest.addReading("70.0", "500");
        Prefs.putString("unit", "lb");
        // Sets the static height that the trend's calculations read, since no home screen has set
        // it in this test.
        HomeFragment.valueheightCm = 175.0;
        FragmentActivity host = TestSupport.show(new TrendFragment());
        JcoolGraph chart = host.findViewById(R.id.mLineChar);
        TestSupport.settle(); // the placeholder chart has one point too
        // The stored 70.0 kg is drawn as 70.0 × 2.2046 ≈ 154.32 in the "lb" unit.
        assertEquals(154.32f, WeighJobsTest.value(chart.getJcharts(), 0), 0.01f);
        ((com.google.android.material.tabs.TabLayout) host.findViewById(R.id.tabLayout)).getTabAt(6).select();
        // The seventh tab has no stored values, and its points must sit at 0 and not be left out.
        assertEquals(0f, WeighJobsTest.value(chart.getJcharts(), 0), 0.01f);
    }

    @Test
    public void recycledRowsShowTheirOwnMinLabelAndPicture() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        Drawable shape = new ColorDrawable(Color.RED);
        MyHealthRangeAdapter ranges = new MyHealthRangeAdapter(Arrays.asList(new AllCustomOffset(shape, shape, 20, 10, 18.4, "Low"),
                new AllCustomOffset(shape, shape, 20, 18.5, 24.9, "Healthy")), host);
        MyHealthRangeAdapter.ViewHolder range = ranges.onCreateViewHolder(parent, 0);
        // Binds one holder to row 0 and then row 1, as recycling does. Row 1 must set tvMax
        // visible itself, whatever row 0 left behind.
        ranges.onBindViewHolder(range, 0);
        ranges.onBindViewHolder(range, 1);
        assertEquals(View.VISIBLE, range.binding.tvMax.getVisibility());
        LoginResOffset.ResultBean.UserMemberBean kid = new Gson().fromJson("{full_name:'Kid',profileimage:''}",
                LoginResOffset.ResultBean.UserMemberBean.class);
        HomeMemberAdatper members = new HomeMemberAdatper(Arrays.asList(kid), host, null);
        HomeMemberAdatper.ViewHolder member = members.onCreateViewHolder(parent, 0);
        // Leaves a drawable in the recycled row, so the bind must replace it.
        member.binding.ivProfile.setImageDrawable(shape);
        members.onBindViewHolder(member, 0);
        // An empty profile image falls back to the default user picture.
        assertEquals(R.drawable.user, shadowOf(member.binding.ivProfile.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeReadsFeetAndInchesAndTheGenderInAnyCase() {
        WeighJobsTest.addReading("70.0", "500");
        // 5 ft 10 in is 70 in × 2.54 = 177.8 cm, which the home screen stores in
        // HomeFragment.valueheightCm.
        Prefs.putString("height", "5 ft 10 in");
        MainNewActivity male = WeighJobsTest.openHome();
        assertEquals(177.8, HomeFragment.valueheightCm, 0.01);
        String fat = TestSupport.text(male, R.id.tvFat);
        // Reopening with "Male" must give the same body fat text as the first screen, so the
        // gender match ignores case.
        Prefs.putString("gender", "Male");
        // Resets the static weight that the first home screen set, so the second screen works its
        // values out again.
        MainNewActivity.currentWeightKG = "0.00";
        assertEquals(fat, TestSupport.text(WeighJobsTest.openHome(), R.id.tvFat));
    }

    @Test
    public void aScanStillPendingWhenScanIsLeftNeverStarts() {
        DevicesJobsTest.store("Bathroom", WeighJobsTest.SCALE);
        Prefs.putString("DEVICE_ADDRESS", WeighJobsTest.SCALE);
        ScanFragment scan = new ScanFragment();
        FragmentActivity host = TestSupport.show(scan);
        // Waits until the first step is hidden, which is the point where a scan for the stored
        // scale is queued.
        TestSupport.waitUntil(() -> host.findViewById(R.id.llFirstStep).getVisibility() == View.GONE);
        host.getSupportFragmentManager().beginTransaction().detach(scan).commitNow();
        // Once the fragment is detached, three seconds pass, and the queued scan must not register
        // any LE callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(TestSupport.adapter()).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void scanAsksForForegroundLocationOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity host = TestSupport.show(new ScanFragment());
        // Runs pending background tasks so the permission explanation dialog is shown.
        DevicesJobsTest.drainTasks();
        ((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting must request only coarse and fine location, in that order, with no background
        // location.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(host).getLastRequestedPermission().requestedPermissions));
    }
}

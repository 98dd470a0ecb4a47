/*
 * Checks Home, weighing from scale broadcasts, weight editing, history, the trend chart and the
 * Scan tab against the shared server. resetHome runs before each test. It resets the server,
 * database and Bluetooth, logs in EMAIL and puts the static reading fields on MainNewActivity,
 * Conts and HomeFragment back to their starting values. Those statics otherwise carry over between
 * tests in one JVM. Readings are seeded straight on the server with addReading, and screens are
 * built with Robolectric. Results are read from views, Prefs and the account's recorded weights.
 */
package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jonas.jgraph.graph.JcoolGraph;
import com.jonas.jgraph.models.Jchart;
import com.pellarex.ui.HistoryActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.ui.ScanFragment;
import com.pellarex.ui.newui.ui.TrendFragment;
import com.pellarex.ui.newui.ui.WeightEditerActivity;
import com.pellarex.ui.newui.ui.home.HomeFragment;
import com.pellarex.util.Conts;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Jobs 8 to 13: Home, weighing from the scale, weight editing, history, trend and the Scan tab. */
@RunWith(RobolectricTestRunner.class)
public class WeighJobsTest {
    /**
     * Every test logs in this account, and weights() returns its readings.
     */
    static final String EMAIL = "weigh@test.com";
    static final String SCALE = "11:22:33:44:55:66";

    @Before
    public void setUp() throws Exception {
        resetHome();
    }

    /** A fresh server, database and Bluetooth, the account logged in, and no reading pending on Home. */
    static void resetHome() throws Exception {
        TestSupport.server().reset();
        DevicesJobsTest.prepare();
        TestSupport.installProviders();
        TestSupport.login(EMAIL, "secret");
        // The chained assignment sets all four weight strings to "0.00"; openHome waits for
        // currentWeightKG to leave that value, so a leftover reading would let it return too
        // early.
        MainNewActivity.currentWeight = MainNewActivity.currentWeightKG = MainNewActivity.currentWeightLB = MainNewActivity.currentWeightST = "0.00";
        MainNewActivity.weightTag = false;
        MainNewActivity.isIcomonDevice = false;
        MainNewActivity.currentImpendance = 0;
        Conts.WEIGHT_UPDATE_STATUS = "0";
        HomeFragment.valueheightCm = null;
    }

    @Test
    public void homeShowsTheLastWeightAndItsBodyComposition() {
        // 70.0 kg at the login profile's 175 cm gives a BMI of 70 / 3.0625 = 22.86, which is shown
        // as "22.9".
        addReading("70.0", "500");
        MainNewActivity main = openHome();
        assertEquals("70.0 kg", TestSupport.text(main, R.id.tvLastWt));
        assertEquals("22.9", TestSupport.text(main, R.id.tvBmi));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainBF).getVisibility());
        assertTrue(TestSupport.text(main, R.id.tvFat).endsWith(" %"));
    }

    @Test
    public void aFinalBroadcastIsShownPostedAndItsScaleSaved() {
        addReading("70.0", "500");
        MainNewActivity main = openHome();
        // The first broadcast is not final and is not posted; only the final 710, which is 71.0
        // kg, is added to the seeded reading, making two.
        TestSupport.broadcast(SCALE, 705, 480, false);
        TestSupport.broadcast(SCALE, 710, 480, true);
        TestSupport.waitUntil(() -> weights().size() == 2);
        // The posted weight is formatted with two decimals, and impedance 480 is sent with it.
        assertEquals("71.00", weights().get(1).get("weight"));
        assertEquals("480", weights().get(1).get("impendance"));
        assertEquals("71.00 kg", TestSupport.text(main, R.id.txtProgress));
        assertEquals(SCALE, TestSupport.dao().getAll().get(0).getDeviceAddress());
        assertEquals(SCALE, Prefs.getString("DEVICE_ADDRESS", ""));
    }

    @Test
    public void aGuestWeighInIsShownWithItsUnitAndNotPostedForTheAccount() {
        addReading("70.0", "500");
        MainNewActivity main = openHome();
        // Switching to guest relabels the user and shows an image.
        main.findViewById(R.id.rlGuest).performClick();
        assertEquals("Guest", TestSupport.text(main, R.id.tvUser));
        assertNotNull(((ImageView) main.findViewById(R.id.ivProfile)).getDrawable());
        TestSupport.broadcast(SCALE, 710, 480, true);
        assertEquals("71.00 kg", TestSupport.text(main, R.id.tvWeight));
        // The unit label stays empty in guest mode.
        assertEquals("", TestSupport.text(main, R.id.tvUnit));
        main.findViewById(R.id.rlUser).performClick();
        // Going back to the account brings its last weight back; after settle, the server still
        // holds only the seeded reading, so the guest reading was never posted.
        TestSupport.waitUntil(() -> "70.0 kg".equals(TestSupport.text(main, R.id.tvLastWt)));
        TestSupport.settle();
        assertEquals(1, weights().size());
    }

    @Test
    public void startWeightGoesBackToHomeAndTargetIsSaved() {
        addReading("70.0", "500");
        MainNewActivity main = openHome();
        main.findViewById(R.id.ivEdit).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        WeightEditerActivity editor = type(started, "72.5");
        // The editor's result is handed to Home as it would be on return, and Home then posts 72.5
        // as a second reading.
        shadowOf(main).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TestSupport.waitUntil(() -> weights().size() == 2);
        assertEquals("72.5", weights().get(1).get("weight"));

        // The editor opened for a TARGET weight saves the value itself, both to Prefs and on the
        // server account, then finishes.
        WeightEditerActivity target = type(new Intent(main, WeightEditerActivity.class).putExtra("WEIGHT_TYPE", "TARGET"), "65");
        TestSupport.waitUntil(target::isFinishing);
        assertEquals("65", Prefs.getString("target_weight", ""));
        assertEquals("65", TestSupport.server().account(EMAIL).get("target_weight"));
    }

    @Test
    public void historyListsTheReadingsInAMonthSection() {
        addReading("70.0", "500");
        addReading("72.0", "480");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rcHistory);
        // Both readings fall in the current month, so the outer list shows one section titled with
        // that month.
        TestSupport.waitUntil(() -> list.getChildCount() == 1);
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date());
        assertEquals(month, ((TextView) list.getChildAt(0).findViewById(R.id.itemTitle)).getText().toString());
        RecyclerView rows = list.getChildAt(0).findViewById(R.id.recycler_view_list);
        TestSupport.waitUntil(() -> rows.getChildCount() == 2);
        // The newest reading, 72.0, is listed first and shown as "72.00".
        assertEquals("72.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tvWeight)).getText().toString());
    }

    @Test
    public void trendPlotsTheReadingsOfTheChosenTab() {
        addReading("70.0", "500");
        addReading("72.0", "480");
        // The trend's BMI values need this height; 72 / 1.75² = 23.51, which the BMI tab shows as
        // its second point.
        HomeFragment.valueheightCm = 175.0;
        FragmentActivity host = TestSupport.show(new TrendFragment());
        JcoolGraph chart = host.findViewById(R.id.mLineChar);
        TestSupport.waitUntil(() -> chart.getJcharts().size() == 2);
        assertEquals(72.0f, value(chart.getJcharts(), 1), 0.01f);
        // The target of 70 comes from the login profile.
        assertEquals("Target Weight: 70 Kg", TestSupport.text(host, R.id.tvTarget));
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        assertEquals(23.5f, value(chart.getJcharts(), 1), 0.01f);
    }

    @Test
    public void scanReadsTheChosenScaleAndHandsTheWeightBack() {
        DevicesJobsTest.store("Bathroom", SCALE);
        Prefs.putString("DEVICE_ADDRESS", SCALE);
        MainNewActivity.currentWeightKG = "70.0";
        FragmentActivity host = TestSupport.show(new ScanFragment());
        // The first step hides once the stored scale is picked up; three more seconds let the scan
        // start before broadcasts arrive.
        TestSupport.waitUntil(() -> host.findViewById(R.id.llFirstStep).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.broadcast("AA:AA:AA:AA:AA:AA", 900, 500, true);
        // A broadcast from an unknown address leaves the weight at "0.00".
        assertEquals("0.00", MainNewActivity.currentWeight);
        TestSupport.broadcast(SCALE, 705, 500, true);
        // From the chosen scale, 705 tenths becomes "70.50", the impedance is kept, weightTag is
        // set and the Scan host closes.
        assertEquals("70.50", MainNewActivity.currentWeight);
        assertEquals(500, MainNewActivity.currentImpendance);
        assertTrue(MainNewActivity.weightTag);
        assertTrue(host.isFinishing());
    }

    // ---- helpers shared with WeighRulesTest ----

    static void addReading(String kg, String impedance) {
        Map<String, String> parts = new HashMap<>();
        parts.put("login_key", Prefs.getString("loginKey", ""));
        parts.put("member_id", "");
        parts.put("weight", kg);
        parts.put("impendance", impedance);
        // Locale.US keeps a dot as the decimal separator; for 70.0 the BMI is 70.0 / 3.0625, sent
        // as "22.9".
        parts.put("bmi", String.format(Locale.US, "%.1f", Double.parseDouble(kg) / (1.75 * 1.75)));
        TestSupport.server().call("addSaveWeight", parts);
    }

    static List<Map<String, String>> weights() {
        return TestSupport.server().weights(EMAIL);
    }

    /** MainNewActivity on Home, once the last weight has been shown. */
    static MainNewActivity openHome() {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Home fetches the last weight from the server in the background; this wait ends once that
        // weight has been stored in the static field.
        TestSupport.waitUntil(() -> !"0.00".equals(MainNewActivity.currentWeightKG));
        return main;
    }

    static WeightEditerActivity type(Intent intent, String weight) {
        WeightEditerActivity editor = Robolectric.buildActivity(WeightEditerActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.etWeight)).setText(weight);
        editor.findViewById(R.id.btnOk).performClick();
        // The editor is returned after OK, so callers can read its result or wait for it to
        // finish.
        return editor;
    }

    static float value(List<Jchart> points, int index) {
        // A chart point's value is its lower part plus its upper part.
        return points.get(index).getLower() + points.get(index).getUpper();
    }
}

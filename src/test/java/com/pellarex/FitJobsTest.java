/*
 * Exercises the Google Fit and Fitbit connections and the sync of weights weighed on Home. Every
 * test resets Home through WeighJobsTest.resetHome and clears the static
 * MainNewActivity.googleApiClient, because a static field keeps its value between tests in the
 * same class loader. Google Fit state is read from that static client's connection and inserted
 * data. Fitbit state is read from the isFitBitActive and token entries in Prefs and from the
 * server's per-user weight logs. connectFitbit plays the browser's part of the sign-in, and
 * weighTwiceOnHome posts two readings, waiting for each one's work to finish.
 */
package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.pellarex.api.ApiResponseListiner;
import com.pellarex.api.SuperCastClass;
import com.pellarex.api.apiServices.FitBitUpdateWeightService;
import com.pellarex.ui.FitBitActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.ui.GoogleFitActivity;
import com.pellarex.ui.newui.ui.WeightEditerActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Jobs 21 (Google Fit) and 22 (Fitbit): connect, disconnect, and a weight posted on Home reaching them. */
@RunWith(RobolectricTestRunner.class)
public class FitJobsTest {

    @Before
    public void setUp() throws Exception {
        WeighJobsTest.resetHome();
        // Nulled so that each test starts disconnected from Google Fit, whatever an earlier test
        // left behind.
        MainNewActivity.googleApiClient = null;
    }

    @Test
    public void googleFitConnectsAndDisconnects() {
        GoogleFitActivity fit = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
        Button button = fit.findViewById(R.id.btnGoogleFit);
        button.performClick();
        // Idling runs the connection callbacks before the flag, the label and the client are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Prefs.getBoolean("isGoogleActive", false));
        assertEquals("Disconnect Google Fit", button.getText().toString());
        assertTrue(MainNewActivity.googleApiClient.isConnected());
        // A second click disconnects: the flag turns false, the label reverts and the static
        // client is set back to null.
        button.performClick();
        assertFalse(Prefs.getBoolean("isGoogleActive", true));
        assertEquals("Google Fit Connection", button.getText().toString());
        assertNull(MainNewActivity.googleApiClient);
    }

    @Test
    public void fitbitSignsInThroughItsAuthorizationPageAndDisconnects() throws Exception {
        ActivityController<FitBitActivity> screen = Robolectric.buildActivity(FitBitActivity.class).setup();
        Button button = screen.get().findViewById(R.id.btnFitBit);
        // A redirect carrying error=access_denied after the # leaves the screen disconnected with
        // its label unchanged.
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("pellarex://fitbit#error=access_denied")));
        assertFalse(Prefs.getBoolean("isFitBitActive", false));
        assertEquals("Fitbit Connection", button.getText().toString());
        String fragment = connectFitbit(screen).getFragment();
        assertTrue(Prefs.getBoolean("isFitBitActive", false));
        // The user id and token come from the redirect's fragment, the part after #, and are
        // stored in Prefs unchanged.
        assertTrue(fragment.contains("user_id=" + Prefs.getString("fitbit_user_id", "?")));
        assertTrue(fragment.contains("access_token=" + Prefs.getString("fitbit_access_token", "?")));
        assertEquals("Disconnect Fitbit", button.getText().toString());
        button.performClick();
        assertFalse(Prefs.getBoolean("isFitBitActive", true));
        assertEquals("", Prefs.getString("fitbit_access_token", "x"));
        assertEquals("Fitbit Connection", button.getText().toString());
    }

    @Test
    public void readingsWeighedAfterLeavingGoogleFitReachTheFitnessHistoryOnceEach() {
        // A reading exists before connecting; the expected list below leaves out 72.0, so only
        // readings weighed after connecting reach Google Fit.
        WeighJobsTest.addReading("72.0", "500");
        WeighJobsTest.openHome();
        ActivityController<GoogleFitActivity> fit = Robolectric.buildActivity(GoogleFitActivity.class).setup();
        fit.get().findViewById(R.id.btnGoogleFit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Fit screen is torn down before weighing, so syncing has to go through Home and the
        // static client.
        fit.pause().stop().destroy();
        weighTwiceOnHome();
        List<Float> synced = new ArrayList<>();
        for (DataSet set : MainNewActivity.googleApiClient.getInsertedData()) {
            synced.add(set.getDataPoints().get(0).getValue(Field.FIELD_WEIGHT).asFloat());
        }
        // Exactly two points in weighing order: any duplicate or missing sync fails the
        // comparison.
        assertEquals(Arrays.asList(72.4f, 73.5f), synced);
    }

    @Test
    public void readingsReachTheFitbitLogOnceEachWhenOnlyFitbitIsOn() throws Exception {
        connectFitbit(Robolectric.buildActivity(FitBitActivity.class).setup());
        String fitbitUser = Prefs.getString("fitbit_user_id", "");
        WeighJobsTest.addReading("72.0", "500");
        WeighJobsTest.openHome();
        weighTwiceOnHome();
        List<String> logged = new ArrayList<>();
        for (Map<String, String> log : TestSupport.server().fitbitLogs(fitbitUser)) {
            logged.add(log.get("weight"));
        }
        // Scale readings reach the Fitbit log with two decimals: 72.4 is logged as 72.40.
        assertEquals(Arrays.asList("72.40", "73.50"), logged);
    }

    @Test
    public void anEditedStartWeightReachesTheFitbitLogToo() throws Exception {
        connectFitbit(Robolectric.buildActivity(FitBitActivity.class).setup());
        String fitbitUser = Prefs.getString("fitbit_user_id", "");
        WeighJobsTest.addReading("72.0", "500");
        ActivityController<MainNewActivity> home = Robolectric.buildActivity(MainNewActivity.class).setup();
        // Waits until Home has loaded a current weight, so the edit starts from the stored 72.0
        // reading.
        TestSupport.waitUntil(() -> !"0.00".equals(MainNewActivity.currentWeightKG));
        home.get().findViewById(R.id.ivEdit).performClick();
        home.pause();
        // The editor was started for a result; its intent is taken from Home's queue and the
        // editor is driven with 72.5.
        Intent started = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        WeightEditerActivity editor = WeighJobsTest.type(started, "72.5");
        // The result is delivered by hand while Home is paused and is followed by resume, the
        // order in which a real return from the editor arrives.
        shadowOf(home.get()).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        home.resume();
        TestSupport.waitUntil(() -> TestSupport.server().fitbitLogs(fitbitUser).size() == 1);
        // An edited weight is logged as typed, 72.5, not in the two-decimal form that scale
        // readings get.
        assertEquals("72.5", TestSupport.server().fitbitLogs(fitbitUser).get(0).get("weight"));
    }

    @Test
    public void refusedFitbitTokenIsReportedAsAFailure() throws Exception {
        connectFitbit(Robolectric.buildActivity(FitBitActivity.class).setup());
        String fitbitUser = Prefs.getString("fitbit_user_id", "");
        // A one-element array lets the anonymous listener record the failure message for the wait
        // below.
        String[] failure = {null};
        new FitBitUpdateWeightService(RuntimeEnvironment.getApplication(), new ApiResponseListiner() {
            public void onSuccess(String tag, SuperCastClass response) {
            }

            public void onFailure(String message) {
                failure[0] = message;
            }

            public void onException(String message) {
            }
        }, "UpdatebitfitWeight").Connect(fitbitUser, "Bearer not-issued",
                Collections.singletonMap("weight", "72.5"));
        TestSupport.waitUntil(() -> failure[0] != null);
        // The refused request logs nothing for this user.
        assertTrue(TestSupport.server().fitbitLogs(fitbitUser).isEmpty());
    }

    /**
     * Connect on the Fitbit screen, then the browser's part: asks the authorization address that
     * the app opened and hands the sign-in's redirect back to the screen; returns that redirect.
     */
    static Uri connectFitbit(ActivityController<FitBitActivity> screen) throws Exception {
        screen.get().findViewById(R.id.btnFitBit).performClick();
        Intent browser = shadowOf(screen.get()).getNextStartedActivity();
        // The browser intent must point at the app's configured authorization address.
        assertTrue(browser.getDataString().startsWith(screen.get().getString(R.string.fitbit_auth_url)));
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // Redirects are not followed, so the 302 itself and its Location header, the sign-in's
        // redirect back to the app, can be read.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        Uri redirect = Uri.parse(page.getHeaderField("Location"));
        // The redirect is handed back as a new intent, just as the browser would return it to the
        // screen.
        screen.newIntent(new Intent(Intent.ACTION_VIEW, redirect));
        return redirect;
    }

    /** Weighs 72.4 and then 73.5 kg on Home, letting each reading's requests and syncs finish. */
    static void weighTwiceOnHome() {
        // Weights in tenths of a kilogram: 724 is 72.4 kg and 735 is 73.5 kg.
        int[] tenths = {724, 735};
        for (int i = 0; i < tenths.length; i++) {
            // The target count is taken before each broadcast, so the wait is for exactly one new
            // reading.
            int count = WeighJobsTest.weights().size() + 1;
            TestSupport.broadcast(WeighJobsTest.SCALE, tenths[i], 480, true);
            TestSupport.waitUntil(() -> WeighJobsTest.weights().size() == count);
            // Settling, draining the AsyncTasks and settling again lets requests finish, flushes
            // the tasks they start, and runs whatever those tasks post, before the next reading is
            // sent.
            TestSupport.settle();
            DevicesJobsTest.drainTasks();
            TestSupport.settle();
        }
    }
}

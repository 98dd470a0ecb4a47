package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Field;
import com.pellarex.api.ApiResponseListiner;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.api.SuperCastClass;
import com.pellarex.api.apiServices.FitBitUpdateWeightService;
import com.pellarex.ui.FitBitActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.ui.GoogleFitActivity;
import com.pellarex.ui.newui.ui.home.HomeFragment;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import okhttp3.OkHttpClient;

/** Jobs 21 (Google Fit) and 22 (Fitbit): connect, disconnect, and a weight posted on Home reaching them. */
@RunWith(RobolectricTestRunner.class)
public class FitJobsTest {
    String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server().reset();
        TestSupport.freshDatabase();
        MainNewActivity.googleApiClient = null;
        userId = TestSupport.login("ann@mail.example.com", "secret1").getResult().getId();
    }

    @Test
    public void googleFitConnectsAndDisconnects() {
        GoogleFitActivity fit = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
        Button button = fit.findViewById(R.id.btnGoogleFit);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Prefs.getBoolean("isGoogleActive", false));
        assertEquals("Disconnect Google Fit", button.getText().toString());
        assertTrue(MainNewActivity.googleApiClient.isConnected());
        button.performClick();
        assertFalse(Prefs.getBoolean("isGoogleActive", true));
        assertEquals("Google Fit Connection", button.getText().toString());
        assertNull(MainNewActivity.googleApiClient);
    }

    @Test
    public void fitbitConnectsAndDisconnects() {
        Button button = Robolectric.buildActivity(FitBitActivity.class).setup().get().findViewById(R.id.btnFitBit);
        button.performClick();
        assertTrue(Prefs.getBoolean("isFitBitActive", false));
        assertEquals("fitbit-" + userId, Prefs.getString("fitbit_user_id", ""));
        button = Robolectric.buildActivity(FitBitActivity.class).setup().get().findViewById(R.id.btnFitBit);
        assertEquals("Disconnect Fitbit", button.getText().toString());
        button.performClick();
        assertFalse(Prefs.getBoolean("isFitBitActive", true));
        assertEquals("", Prefs.getString("fitbit_access_token", "x"));
        assertEquals("Fitbit Connection", button.getText().toString());
    }

    @Test
    public void postedWeightReachesTheFitnessHistoryWhenGoogleFitIsOn() {
        Prefs.putBoolean("isGoogleActive", true);
        postWeightOnHome("72.5");
        TestSupport.waitUntil(() -> !MainNewActivity.googleApiClient.getInsertedData().isEmpty());
        DataPoint point = MainNewActivity.googleApiClient.getInsertedData().get(0).getDataPoints().get(0);
        assertEquals(72.5f, point.getValue(Field.FIELD_WEIGHT).asFloat(), 0.001f);
    }

    @Test
    public void postedWeightReachesTheFitbitLogWhenOnlyFitbitIsOn() {
        Robolectric.buildActivity(FitBitActivity.class).setup().get().findViewById(R.id.btnFitBit).performClick();
        postWeightOnHome("72.5");
        TestSupport.waitUntil(() -> TestSupport.server().fitbitLog("fitbit-" + userId) != null);
        assertEquals("72.5", TestSupport.server().fitbitLog("fitbit-" + userId).get("weight"));
    }

    @Test
    public void refusedFitbitTokenIsReportedAsAFailure() {
        String[] failure = {null};
        new FitBitUpdateWeightService(RuntimeEnvironment.getApplication(), new ApiResponseListiner() {
            public void onSuccess(String tag, SuperCastClass response) {
            }

            public void onFailure(String message) {
                failure[0] = message;
            }

            public void onException(String message) {
            }
        }, "UpdatebitfitWeight").Connect("fitbit-" + userId, "Bearer token-someone-else",
                Collections.singletonMap("weight", "72.5"));
        TestSupport.waitUntil(() -> failure[0] != null);
        assertNull(TestSupport.server().fitbitLog("fitbit-" + userId));
    }

    /** Opens the main screen, lets Home's first requests settle, and hands Home an edited start weight (request 850), which it posts. */
    static void postWeightOnHome(String kg) {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        TestSupport.settle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        home.onActivityResult(850, Activity.RESULT_OK, new Intent().putExtra("result", kg));
    }

}

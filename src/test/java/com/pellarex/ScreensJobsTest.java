/*
 * Drives the app's start, disclosure, settings, information, feedback, reminder and unit screens
 * under Robolectric and checks where each one leads and what it stores. Before each test, setUp
 * resets the shared server and the database, clears the static Google API client on
 * MainNewActivity, grants the Bluetooth permissions and turns GPS on. That leaves the start
 * screen's route to depend on the location grant and on whether a test has logged in. Navigation
 * is read from the next started intent on each activity's shadow; routeFromStart and open turn
 * such an intent into a class name or a launched screen. Prefs, the alarm shadow and the server's
 * recorded feedback confirm what a screen kept.
 */
package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pellarex.ui.AboutUsActivity;
import com.pellarex.ui.DiscloserActivity;
import com.pellarex.ui.FeedbackActivity;
import com.pellarex.ui.HelpActivity;
import com.pellarex.ui.PrivacyActivity;
import com.pellarex.ui.ProfileActivity;
import com.pellarex.ui.SettingActivity;
import com.pellarex.ui.SplashActivity;
import com.pellarex.ui.WeightReminderActivity;
import com.pellarex.ui.newui.LoginSignUpActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.UnitSettingActivity;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.ui.DeviceFragment;
import com.pellarex.ui.newui.ui.MeFragment;
import com.pellarex.ui.newui.ui.ScanFragment;
import com.pellarex.ui.newui.ui.TrendFragment;
import com.pellarex.ui.newui.ui.home.HomeFragment;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;

/** Jobs 1, 2, 6, 7, 18, 19, 20 and 23: start, disclosure, information, main screen, settings, feedback, reminder, unit setting. */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {
    /**
     * Both location permissions: granting them moves the start past the disclosure, and the
     * disclosure's permission result is answered with this same pair.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The Robolectric application, fetched again for each test; its shadow grants and denies
     * permissions, and it hands out the alarm, location and notification services.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server lives for the whole JVM, so accounts, readings and feedback from earlier
        // tests are cleared here.
        TestSupport.server().reset();
        // Replaces the process-wide database client, so scales stored by another test are gone.
        TestSupport.freshDatabase();
        // A static field keeps its value across tests in one JVM; clearing it keeps one main
        // screen's client from reaching the next test.
        MainNewActivity.googleApiClient = null;
        // The start asks these through Dexter; granted, Dexter answers without its own screen.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        // GPS is on in every test, so the only location difference between routes is the
        // permission grant.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void startRoutesToDisclosureLogInOrMainScreen() {
        // Bluetooth is granted but location is not, so the start sends the user to the disclosure;
        // the two later steps each add one condition, and their order matters.
        assertEquals(DiscloserActivity.class.getName(), routeFromStart(null));
        shadowOf(app).grantPermissions(LOCATION);
        assertEquals(LoginSignUpActivity.class.getName(), routeFromStart(null));
        TestSupport.login("ann@mail.example.com", "secret1");
        assertEquals(MainNewActivity.class.getName(), routeFromStart(null));
    }

    @Test
    public void deniedBluetoothPermissionsStillRouteOn() {
        // Only the three newer Bluetooth permissions are denied; BLUETOOTH and BLUETOOTH_ADMIN,
        // granted in setUp, stay granted.
        String[] bluetooth = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
        shadowOf(app).denyPermissions(bluetooth);
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The start opens its own screen to ask for the permissions; it is built from that intent
        // so its request can be answered below.
        Activity ask = open(shadowOf(start).getNextStartedActivity());
        // The request code is taken from the shadow, so the answer matches the request the screen
        // actually made.
        int code = shadowOf(ask).getLastRequestedPermission().requestCode;
        ask.onRequestPermissionsResult(code, bluetooth, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Four seconds runs the main looper past the start's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Even with every Bluetooth request denied, the start still routes on, and it goes to the
        // disclosure because location is still missing.
        assertEquals(DiscloserActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disclosureAsksForLocationAndCarriesOnAsTheStart() {
        DiscloserActivity disclosure = Robolectric.buildActivity(DiscloserActivity.class).setup().get();
        disclosure.findViewById(R.id.btnAllow).performClick();
        // Allow requests exactly two permissions, the fine and coarse location pair.
        assertTrue(shadowOf(disclosure).getLastRequestedPermission().requestedPermissions.length == 2);
        // The grant goes into the shadow before the callback, so any check the disclosure makes
        // afterwards sees the permissions as held.
        shadowOf(app).grantPermissions(LOCATION);
        disclosure.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // After the grant the disclosure closes itself and relaunches the start, rather than
        // routing on by itself.
        assertTrue(disclosure.isFinishing());
        Intent start = shadowOf(disclosure).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        // The relaunched start now has location but no log-in, so it leads to log-in.
        assertEquals(LoginSignUpActivity.class.getName(), routeFromStart(start));
    }

    @Test
    public void informationScreensOpenFromSettingsWithTheirText() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int[] links = {R.id.tvPrivacy, R.id.tvHelp, R.id.tvAbout};
        Class<?>[] screens = {PrivacyActivity.class, HelpActivity.class, AboutUsActivity.class};
        // The two arrays pair up by index: the i-th settings link must open the i-th screen.
        for (int i = 0; i < links.length; i++) {
            settings.findViewById(links[i]).performClick();
            Activity screen = open(shadowOf(settings).getNextStartedActivity());
            assertEquals(screens[i], screen.getClass());
            // More than 100 characters shows the screen filled in its body text rather than
            // leaving the view empty.
            assertTrue(((TextView) screen.findViewById(R.id.tvInfo)).getText().length() > 100);
        }
    }

    @Test
    public void bottomNavigationReachesTheFiveTabs() {
        TestSupport.login("ann@mail.example.com", "secret1");
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        int[] tabs = {R.id.navigation_trend, R.id.navigation_scan, R.id.navigation_device, R.id.navigation_me, R.id.navigation_home};
        Class<?>[] fragments = {TrendFragment.class, ScanFragment.class, DeviceFragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // The tabs are visited in order, with Home last, so the loop also checks returning to
            // Home after the other four tabs.
            nav.setSelectedItemId(tabs[i]);
            // Idling runs the pending navigation before the destination is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], main.navController.getCurrentDestination().getId());
            // The visible tab fragment is the primary navigation fragment in the nav host's child
            // manager, not a child of the activity's own manager.
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(fragments[i], shown.getClass());
        }
    }

    @Test
    public void settingsSwitchesAndUnitAreStoredAndReadBack() {
        // The unit starts at kg, so tapping lb is a real change that must be written.
        Prefs.putString("unit", "kg");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvUnit).performClick();
        // Tapping the unit row shows the card holding the kg and lb choices.
        assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.cvUnitWeight).getVisibility());
        settings.findViewById(R.id.rbLb).performClick();
        settings.findViewById(R.id.switchBoneMass).performClick();
        // Both taps are written to Prefs straight away; nothing else has to be pressed to save
        // them.
        assertEquals("lb", Prefs.getString("unit", ""));
        assertEquals("ON", Prefs.getString("switchBoneMass", ""));
        // A second settings screen must show the stored choices, which proves they are read back
        // when the screen is created.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rbLb)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switchBoneMass)).isChecked());
    }

    @Test
    public void logOutDeletesScalesClearsTheStateAndReturnsToTheStart() {
        TestSupport.login("ann@mail.example.com", "secret1");
        PairedDeviceList scale = new PairedDeviceList();
        scale.setDeviceName("Bathroom");
        scale.setDeviceAddress("AA:BB:CC:DD:EE:FF");
        // A stored scale makes the deletion on log-out visible in the DAO.
        TestSupport.dao().insert(scale);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rlLogout).performClick();
        // Log-out finishes the screen only after its work is done; waitUntil keeps running the
        // looper and fails after 10 s.
        TestSupport.waitUntil(settings::isFinishing);
        assertTrue(TestSupport.dao().getAll().isEmpty());
        // An empty stored user id is how the test sees that the logged-in state was cleared.
        assertEquals("", Prefs.getString("userid", ""));
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        TestSupport.login("ann@mail.example.com", "secret1");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btnSend).performClick();
        // An empty text is refused with this toast, and nothing is sent to the server.
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("Works well");
        feedback.findViewById(R.id.btnSend).performClick();
        TestSupport.waitUntil(feedback::isFinishing);
        // The server holds exactly one entry, so the refused empty send left no record.
        assertEquals(Collections.singletonList("Works well"), TestSupport.server().feedback());
        assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reminderIsSetReplacedFiresAndIsTurnedOff() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        WeightReminderActivity reminder = Robolectric.buildActivity(WeightReminderActivity.class).setup().get();
        // Turning the reminder on schedules a single alarm that repeats daily.
        reminder.findViewById(R.id.switchReminder).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().interval);
        // Once replaces the daily alarm rather than adding to it: there is still one alarm, and
        // its interval of 0 means it fires only once.
        reminder.findViewById(R.id.switchOnce).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(0, alarms.peekNextScheduledAlarm().interval);
        PendingIntent alarm = alarms.peekNextScheduledAlarm().operation;
        // Firing the stored PendingIntent and idling runs what the alarm starts, which posts
        // notification id 1.
        alarm.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Weight Reminder", shadowOf(shadowOf(notifications).getNotification(1)).getContentTitle());
        reminder.findViewById(R.id.switchReminder).performClick();
        // Turning the switch off cancels the alarm, leaving none scheduled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // Reopened it shows off; on again and a new time keep Once, and a time past today fires tomorrow.
        Calendar past = Calendar.getInstance();
        // A time one minute before now, for example 14:30 stored as "14" and "29", has already
        // passed today.
        past.add(Calendar.MINUTE, -1);
        Prefs.putString("Hours", "" + past.get(Calendar.HOUR_OF_DAY));
        Prefs.putString("Min", "" + past.get(Calendar.MINUTE));
        WeightReminderActivity again = Robolectric.buildActivity(WeightReminderActivity.class).setup().get();
        // A new reminder screen shows the switch off, matching the last state left above.
        assertFalse(((Switch) again.findViewById(R.id.switchReminder)).isChecked());
        again.findViewById(R.id.switchReminder).performClick();
        assertEquals(0, alarms.peekNextScheduledAlarm().interval);
        // Turning it back on keeps Once, and because the stored time has already passed, the
        // trigger lands in the future, on the next day.
        assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
        again.findViewById(R.id.tvReminderTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 7:30 and confirming reschedules: there is still one alarm, and it is still a
        // one-off.
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(0, alarms.peekNextScheduledAlarm().interval);
    }

    @Test
    public void nextOnUnitSettingOpensTheProfileForm() {
        UnitSettingActivity unit = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        unit.findViewById(R.id.btnNext).performClick();
        // Next on the unit screen goes straight to the profile form.
        assertEquals(ProfileActivity.class.getName(), shadowOf(unit).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the start (or the given start intent) past its delay; returns where it went. */
    static String routeFromStart(Intent intent) {
        // A null intent builds the start with its default launch intent; a given intent replays a
        // relaunch such as the one from the disclosure.
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(start).getNextStartedActivity();
        // Every route out of the start must carry FLAG_ACTIVITY_NEW_TASK; the test fails
        // otherwise.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return next.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            // Class.forName gives a plain Class, hence the unchecked cast and its suppression.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

}

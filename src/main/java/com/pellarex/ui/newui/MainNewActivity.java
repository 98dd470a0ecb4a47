/*
 * Serves as the main screen after login. It wires a bottom navigation bar to a navigation
 * controller with five top-level destinations, and stores any device name and address passed in
 * the launch intent into Prefs. Static fields hold the latest weight readings, a device flag, the
 * Google API client and a reference to this activity, so other classes can reach them without a
 * handle. A Google Fit history client is built only when the "isGoogleActive" preference is true.
 * Its connection callbacks do nothing.
 */
package com.pellarex.ui.newui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pellarex.R;
import com.pixplicity.easyprefs.library.Prefs;

public class MainNewActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private String mDeviceName;
    private String mDeviceAddress;
    /**
     * The weight strings start as "0.00" and live as long as the process. They are shared by every
     * user of this class, not tied to one activity instance.
     */
    public static String currentWeight = "0.00";
    public static String currentWeightKG = "0.00";
    public static String currentWeightLB = "0.00";
    public static String currentWeightST = "0.00";
    public static boolean weightTag;
    public static int currentImpendance;
    public NavController navController;

    public static final String EXTRAS_DEVICE_NAME = "DEVICE_NAME";
    public static final String EXTRAS_DEVICE_ADDRESS = "DEVICE_ADDRESS";
    public static MainNewActivity mainNewActivity;
    public static boolean isIcomonDevice = false;
    public static GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Overwritten by each new instance, so it always points at the most recently created one,
        // even after that one is destroyed.
        mainNewActivity = this;

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only keys present in the extras are written, so a launch without them leaves the
            // previously stored device name and address in Prefs.
            if (extras.containsKey(EXTRAS_DEVICE_NAME)) {
                mDeviceName = extras.getString(EXTRAS_DEVICE_NAME);
                Prefs.putString(EXTRAS_DEVICE_NAME,mDeviceName);
            }
            if (extras.containsKey(EXTRAS_DEVICE_ADDRESS)) {
                mDeviceAddress = extras.getString(EXTRAS_DEVICE_ADDRESS);
                Prefs.putString(EXTRAS_DEVICE_ADDRESS,mDeviceAddress);
            }
        }

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
               R.id.navigation_home,R.id.navigation_trend, R.id.navigation_scan, R.id.navigation_device,R.id.navigation_me)
                .build();
         // This can only run after setContentView, because it looks up the nav host fragment in
         // the inflated layout.
         navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

        if (Prefs.getBoolean("isGoogleActive", false)) {
            // enableAutoManage with client id 0 ties connect and disconnect to this activity's
            // lifecycle, and sends unresolved failures to onConnectionFailed. When the preference
            // is false, the static field keeps its previous value, which is null on a fresh
            // process.
            googleApiClient = new GoogleApiClient.Builder(this).addApi(Fitness.HISTORY_API).
                    addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                    .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write")).addConnectionCallbacks(this).enableAutoManage(this, 0, this).build();
        }



    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


}

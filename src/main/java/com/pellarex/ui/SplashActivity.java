/*
 * Works as the launch screen. It first requests the Bluetooth permissions through Dexter, and the
 * listener calls isScreen whatever the answer. After a 3 second delay isScreen picks the next
 * screen in a fixed order: DiscloserActivity when coarse location is not granted or both location
 * providers are off, LoginSignUpActivity when no userid is stored, and MainNewActivity otherwise.
 * Every route sets CLEAR_TASK together with NEW_TASK, so this screen is not left in the back
 * stack.
 */
package com.pellarex.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.pellarex.R;
import com.pellarex.ui.newui.LoginSignUpActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.util.BaseActivity;
import com.pellarex.util.Conts;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds. It counts from the moment the permission request is answered, not
     * from onCreate.
     */
    private static final long SPLASH_DISPLAY_LENGTH = 3000;
    /**
     * Set in onCreate only. If a provider query throws, the exception is swallowed and the flag
     * stays false. isScreen re-queries the providers itself rather than reading these fields.
     */
    boolean gps_enabled = false;
    boolean network_enabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.splash_activity);
        transStatusBarColor(this);

        // The request does not block. Routing starts only from its listener, so the provider
        // checks below run before the user answers.
        isCheckPermission();
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
    }

    /**
     * On Android 12 (API 31, S) and above the runtime Bluetooth permissions SCAN, ADVERTISE and
     * CONNECT are requested as well. Below that, only BLUETOOTH and BLUETOOTH_ADMIN exist. In both
     * branches isScreen runs once the request is answered, granted or not.
     */
    public void isCheckPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Dexter.withActivity(this)


                    .withPermissions(

                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                            Manifest.permission.BLUETOOTH_CONNECT

                    ).withListener(new MultiplePermissionsListener() {

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {

                    if (report.areAllPermissionsGranted()) {

                        isScreen();

                    } else {
                        // A denial still routes on, so the start never stays on this screen.
                        isScreen();
                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied()) {


                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                    // Lets the system dialog appear without showing a custom rationale first.
                    // Dexter halts the request until the token is either continued or cancelled.
                    token.continuePermissionRequest();
                }
            }).

                    onSameThread().

                    check();
        } else {
            Dexter.withActivity(this)


                    .withPermissions(

                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN


                    ).withListener(new MultiplePermissionsListener() {

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {

                    if (report.areAllPermissionsGranted()) {

                        isScreen();

                    } else {
                        // A denial still routes on, so the start never stays on this screen.
                        isScreen();
                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied()) {


                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                    token.continuePermissionRequest();
                }
            }).

                    onSameThread().

                    check();
        }
    }

    public void isScreen() {
        // A Handler created without a Looper binds to the current thread. Because onSameThread
        // delivers the listener on the thread that called check, here the main thread, the route
        // runs on the UI thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                // Location permission is only checked here, never requested, so any result other
                // than granted routes to DiscloserActivity.
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(SplashActivity.this, DiscloserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (!(mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                    Intent intent = new Intent(SplashActivity.this, DiscloserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (Prefs.getString("userid", "").trim().equals("")) {
                    Prefs.putString(Conts.USER_EXIST, "YES");
                    Prefs.putString(Conts.ISMEMBER, "false");
                    Intent intent = new Intent(SplashActivity.this, LoginSignUpActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    // Both branches open MainNewActivity the same way. The else branch also stores
                    // ISFIRST as "true", so every routed launch after the first takes the first
                    // branch.
                    if (Prefs.getString(Conts.ISFIRST, "").equals("true")) {
                        Intent intent = new Intent(SplashActivity.this, MainNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashActivity.this, MainNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        Prefs.putString(Conts.ISFIRST, "true");
                    }
                }


            }
        }, SPLASH_DISPLAY_LENGTH);


    }


}

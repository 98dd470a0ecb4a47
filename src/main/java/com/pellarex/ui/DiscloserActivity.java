package com.pellarex.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pellarex.R;
import com.pellarex.util.BaseActivity;

/**
 * Shown by SplashActivity when location is not granted or no location provider is on. It says why
 * the scale needs location, asks for it, and once both are there starts SplashActivity again, which
 * routes on as usual.
 */
public class DiscloserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discloser);
        findViewById(R.id.btnAllow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the permission already granted only the provider is missing, so the
                // location settings are opened instead.
                if (isGranted()) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } else {
                    ActivityCompat.requestPermissions(DiscloserActivity.this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        carryOn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        carryOn();
    }

    private boolean isGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The same two checks as SplashActivity.isScreen; when both pass, the start screen takes over.
     */
    private void carryOn() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (isGranted() && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}

/*
 * Reuses the shared info layout and fills its one text view with the app name from resources
 * followed by a fixed description. The up arrow acts as Back.
 */
package com.pellarex.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.pellarex.R;
import com.pellarex.util.BaseActivity;

/**
 * A page of text about the app, with an up arrow.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_info is shared with Help and Privacy, so all three rely on its tvInfo view.
        setContentView(R.layout.activity_info);
        setTitle("About Us");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tvInfo)).setText(getString(R.string.app_name) + " works with your Bluetooth body-fat "
                + "scale to track weight, BMI, body fat, muscle, water, bone and more for you and your family.");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns to whichever screen opened this one, the same as the Back key.
        onBackPressed();
        return true;
    }
}

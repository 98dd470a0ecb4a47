/*
 * Sets a fixed privacy statement as the page's text, with a title and an up arrow that behaves
 * like the back button.
 */
package com.pellarex.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.pellarex.R;
import com.pellarex.util.BaseActivity;

/**
 * A page of text about the data the app keeps, with an up arrow.
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold a TextView with id tvInfo, which receives the statement below.
        setContentView(R.layout.activity_info);
        setTitle("Privacy Policy");
        // The up arrow's tap arrives at onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tvInfo)).setText("Your account, profile, family members and weigh-ins are "
                + "stored on our server so that you can see them on any phone you log in with. Paired scales are kept on "
                + "this phone only. Location access is used only to find the scale over Bluetooth. Weights are sent to "
                + "Google Fit or Fitbit only when you connect them in Settings, and you can disconnect them at any time.");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up returns to whichever screen opened this one, as back does.
        onBackPressed();
        // True marks the navigation as handled.
        return true;
    }
}

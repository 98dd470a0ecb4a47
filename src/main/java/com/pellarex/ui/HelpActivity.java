/*
 * Fills the shared info layout with five fixed numbered steps joined by newlines, so each step
 * shows on its own line. The up arrow acts as Back.
 */
package com.pellarex.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.pellarex.R;
import com.pellarex.util.BaseActivity;

/**
 * A page of text on how to weigh in, with an up arrow.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout as About Us and Privacy, so the text goes into the shared tvInfo
        // view.
        setContentView(R.layout.activity_info);
        setTitle("Help");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tvInfo)).setText("1. Turn on Bluetooth and location.\n"
                + "2. Pair your scale under Device.\n"
                + "3. Open Home or Scan and step on the scale with bare feet; stand still until the weight is final.\n"
                + "4. The reading and your body composition are saved and shown on Home, History and Trend.\n"
                + "5. Set your unit, dashboard and reminder under Me > Settings.");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns to the screen that opened Help, the same as the Back key.
        onBackPressed();
        return true;
    }
}

package com.pellarex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pellarex.R;
import com.pellarex.util.BaseActivity;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Connects or disconnects Fitbit, in GoogleFitActivity's manner: one button whose label shows the
 * state. HomeFragment reads "isFitBitActive", "fitbit_user_id" and "fitbit_access_token" to post
 * the weight log.
 */
public class FitBitActivity extends BaseActivity {
    Button btnFitBit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_bit);
        setTitle("Fitbit");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        btnFitBit = findViewById(R.id.btnFitBit);
        btnFitBit.setText(Prefs.getBoolean("isFitBitActive", false) ? "Disconnect Fitbit" : "Fitbit Connection");
        btnFitBit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnFitBit.getText().toString().equalsIgnoreCase("Fitbit Connection")) {
                    signIn();
                } else {
                    Prefs.putString("fitbit_user_id", "");
                    Prefs.putString("fitbit_access_token", "");
                    Prefs.putBoolean("isFitBitActive", false);
                    btnFitBit.setText("Fitbit Connection");
                }
            }
        });
    }

    /**
     * Stand-in for Fitbit's OAuth sign-in, a sign-in service: it hands back a user id and an access
     * token made from the app's user id, the pair that the server stand-in's weight-log endpoint
     * accepts.
     */
    private void signIn() {
        Prefs.putString("fitbit_user_id", "fitbit-" + Prefs.getString("userid", ""));
        Prefs.putString("fitbit_access_token", "token-" + Prefs.getString("userid", ""));
        Prefs.putBoolean("isFitBitActive", true);
        btnFitBit.setText("Disconnect Fitbit");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

package com.pellarex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.pellarex.R;
import com.pellarex.util.BaseActivity;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Connects or disconnects Fitbit, in GoogleFitActivity's manner: one button whose label shows the
 * state. Connect signs in through Fitbit's authorization page, whose redirect comes back here;
 * HomeFragment reads "isFitBitActive", "fitbit_user_id" and "fitbit_access_token" to post the
 * weight log.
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
        readRedirect(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readRedirect(intent);
    }

    /**
     * Opens Fitbit's authorization page in the browser: an implicit grant of the weight scope to
     * the app's client id, which the browser brings back to this screen at the redirect address.
     */
    private void signIn() {
        Uri page = Uri.parse(getString(R.string.fitbit_auth_url)).buildUpon()
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("client_id", getString(R.string.fitbit_client_id))
                .appendQueryParameter("redirect_uri", getString(R.string.fitbit_redirect_url))
                .appendQueryParameter("scope", "weight")
                .build();
        startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

    /**
     * The redirect's fragment carries user_id and access_token when the user allowed access; a
     * refusal carries no token and leaves Fitbit off.
     */
    private void readRedirect(Intent intent) {
        if (intent.getData() == null || intent.getData().getEncodedFragment() == null) {
            return;
        }
        Uri reply = new Uri.Builder().encodedQuery(intent.getData().getEncodedFragment()).build();
        String userId = reply.getQueryParameter("user_id");
        String token = reply.getQueryParameter("access_token");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            return;
        }
        Prefs.putString("fitbit_user_id", userId);
        Prefs.putString("fitbit_access_token", token);
        Prefs.putBoolean("isFitBitActive", true);
        btnFitBit.setText("Disconnect Fitbit");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

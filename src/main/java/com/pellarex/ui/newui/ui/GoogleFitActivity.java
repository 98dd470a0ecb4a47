/*
 * Connects the app to Google Fit or disconnects it, using one GoogleApiClient. The button's label
 * holds the state: "Google Fit Connection" builds an auto-managed client asking for the History
 * API and activity and body write scopes. Any other label disconnects the shared client. A
 * successful History API connection sets the isGoogleActive preference, publishes the client in
 * MainNewActivity.googleApiClient and flips the label. The isGoogleActive preference,
 * MainNewActivity.googleApiClient and the label must be kept in step, because onCreate rebuilds
 * the label from the preference alone.
 */
package com.pellarex.ui.newui.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataSet;
import com.pellarex.R;
import com.pellarex.databinding.ActivityGoogleFitBinding;
import com.pellarex.ui.newui.MainNewActivity;
import com.pixplicity.easyprefs.library.Prefs;

public class GoogleFitActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{
    ActivityGoogleFitBinding binding;
    GoogleSignInAccount account;
    DataSet dataSet;
    long startTime,endTime;
    FitnessOptions fitnessOptions;
    GoogleApiClient mGoogleApiClient;

    /*on create method*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(GoogleFitActivity.this, R.layout.activity_google_fit);
        binding.setActivity(GoogleFitActivity.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The label is set from the saved flag because onClick decides what to do from the label
        // text alone.
        if(Prefs.getBoolean("isGoogleActive",false)){
            binding.btnGoogleFit.setText("Disconnect Google Fit");
        }else{
            binding.btnGoogleFit.setText("Google Fit Connection");
        }
    }

    /*go to back method*/
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /*on click method*/
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnGoogleFit:
                // Case is ignored, but any other wording is treated as the connected state.
                if(binding.btnGoogleFit.getText().toString().equalsIgnoreCase("Google Fit Connection")){
                    try {
                       // Auto-manage with client id 0 ties connecting and failure handling to this
                       // activity, reporting to onConnected or onConnectionFailed. Building while
                       // id 0 is already auto-managed throws IllegalStateException, which is only
                       // printed.
                       mGoogleApiClient = new GoogleApiClient.Builder(this)
                               .addApi(Fitness.HISTORY_API)
                               .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                               .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write"))
                               .addConnectionCallbacks(this)
                               .enableAutoManage(this, 0, this)
                               .build();
                    }catch (IllegalStateException e){
                        e.printStackTrace();
                    }
                }else{
                    /*disconnect google api client*/
                    MainNewActivity.googleApiClient.disconnect();
                    // Both references and the flag are cleared so that a later tap builds a new
                    // client and MainNewActivity no longer sees one.
                    mGoogleApiClient=null;
                    MainNewActivity.googleApiClient=null;
                    Prefs.putBoolean("isGoogleActive",false);
                    binding.btnGoogleFit.setText("Google Fit Connection");
                }
                break;
        }
    }

    /*on destroy method*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            // Auto-manage is stopped only when the screen goes away, so a pause, such as a
            // sign-in screen shown while connecting, does not abort the connection. The client
            // stays connected: MainNewActivity.googleApiClient shares it.
            mGoogleApiClient.stopAutoManage(this);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d("TAG", "onConnected: connected");
        // Only a client with the History API connected counts as linked. Otherwise the flag, the
        // shared client and the label are left unchanged.
        if(mGoogleApiClient.hasConnectedApi(Fitness.HISTORY_API)){
            Prefs.putBoolean("isGoogleActive",true);
            // The client is handed to MainNewActivity so it stays usable after this screen closes.
            MainNewActivity.googleApiClient=mGoogleApiClient;
            binding.btnGoogleFit.setText("Disconnect Google Fit");
        }

    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only a toast is shown. The label is not changed, so the user can tap again.
        Toast.makeText(GoogleFitActivity.this,"suspended",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(GoogleFitActivity.this,"connection failed",Toast.LENGTH_LONG).show();
    }
}

/*
 * Runs the settings screen. onCreate loads stored preferences into four health-index switches and
 * the weight-unit radio group, and only then attaches the listeners, because setChecked on a view
 * that already has a listener would fire it and rewrite Prefs. From then on each switch or unit
 * change is written back to Prefs at once. Every other row goes through onClick, which either
 * opens another screen or expands a panel in place. Logout starts AllDeviceDeleteAsync with this
 * activity as its GetResponseListiner, and getAddDeviceRes finishes the sign-out.
 */
package com.pellarex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.pellarex.R;
import com.pellarex.databinding.ActivitySettingBinding;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.roomdatabase.asynctask.AllDeviceDeleteAsync;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetResponseListiner;
import com.pellarex.ui.newui.ui.GoogleFitActivity;
import com.pixplicity.easyprefs.library.Prefs;

public class SettingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, GetResponseListiner {
    /**
     * Generated from activity_setting and assigned in onCreate. onClick reads the collapsible
     * panels through it, so it is null until onCreate runs.
     */
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view in one step. setActivity then hands
        // this activity to the layout's binding expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);
        ButterKnife.bind(this);
        // The getDrawable overload that takes a Theme exists only from API 21, so older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_color, null));
        } else {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_color));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Values are trimmed and upper-cased before the compare, so "on" and " On " also count. A
        // missing key yields "", and that, like "OFF", leaves the switch unchecked.
        if (Prefs.getString("visceralFAT", "").trim().toUpperCase().equals("ON")) {
            binding.switchVisceralFat.setChecked(true);
        } else {
            binding.switchVisceralFat.setChecked(false);
        }

        if (Prefs.getString("switchBoneMass", "").trim().toUpperCase().equals("ON")) {
            binding.switchBoneMass.setChecked(true);
        } else {
            binding.switchBoneMass.setChecked(false);
        }

        if (Prefs.getString("switchMetabolism", "").trim().toUpperCase().equals("ON")) {
            binding.switchMetabolism.setChecked(true);
        } else {
            binding.switchMetabolism.setChecked(false);
        }

        if (Prefs.getString("switchLbm", "").trim().toUpperCase().equals("ON")) {
            binding.switchLbm.setChecked(true);
        } else {
            binding.switchLbm.setChecked(false);
        }
        // The radio listener stores units in lowercase, such as "kg", and they are upper-cased
        // here for the compare. If the stored unit matches none of the three, for example ""
        // before any choice, no button is set and the layout's own state stays.
        if (Prefs.getString("unit", "").trim().toUpperCase().equals("KG")) {
            binding.rbKg.setChecked(true);
            binding.rbLb.setChecked(false);
            binding.rbSt.setChecked(false);
            Log.d("KG", "KG");

        } else if (Prefs.getString("unit", "").trim().toUpperCase().equals("LB")) {


            binding.rbKg.setChecked(false);
            binding.rbLb.setChecked(true);
            binding.rbSt.setChecked(false);
            Log.d("LB", "LB");


        } else if (Prefs.getString("unit", "").trim().toUpperCase().equals("ST")) {


            binding.rbKg.setChecked(false);
            binding.rbLb.setChecked(false);
            binding.rbSt.setChecked(true);

            Log.d("ST", "ST");


        }
        binding.switchVisceralFat.setOnCheckedChangeListener(this);
        binding.switchBoneMass.setOnCheckedChangeListener(this);
        binding.switchMetabolism.setOnCheckedChangeListener(this);
        binding.switchLbm.setOnCheckedChangeListener(this);
        // Maps the checked button's label text to a lowercase unit code. A label that matches none
        // of the three writes nothing. For example, choosing "Pound (lb)" stores "lb", which the
        // next onCreate reads back as "LB" and checks rbLb.
        binding.rgUnitWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton rb = findViewById(checkedId);
                if (rb.getText().equals("Kilogram (kg)")) {
                    Prefs.putString("unit", "kg");

                } else if (rb.getText().equals("Pound (lb)")) {
                    Prefs.putString("unit", "lb");
                } else if (rb.getText().equals("Stone (st)")) {
                    Prefs.putString("unit", "st");
                }
            }
        });
        // All of these rows share onClick, which dispatches on the view id.
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvHelp.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvUnit.setOnClickListener(this);
        binding.tvHealthIndex.setOnClickListener(this);
        binding.tvGoogleFit.setOnClickListener(this);
        binding.tvFitBit.setOnClickListener(this);
        binding.rlLogout.setOnClickListener(this);
        binding.rlWeightReminder.setOnClickListener(this);
        binding.rlVisitWebsite.setOnClickListener(this);
        binding.rlAccount.setOnClickListener(this);


    }

    @Override
    protected void onStart() {
        super.onStart();


    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {

            case R.id.switchBoneMass:
                if (isChecked)
                    Prefs.putString("switchBoneMass", "ON");
                else
                    Prefs.putString("switchBoneMass", "OFF");
                break;
            case R.id.switchLbm:
                if (isChecked)
                    Prefs.putString("switchLbm", "ON");
                else
                    Prefs.putString("switchLbm", "OFF");
                break;
            case R.id.switchMetabolism:
                if (isChecked)
                    Prefs.putString("switchMetabolism", "ON");
                else
                    Prefs.putString("switchMetabolism", "OFF");
                break;
            case R.id.switchVisceralFat:
                if (isChecked)
                    Prefs.putString("visceralFAT", "ON");
                else
                    Prefs.putString("visceralFAT", "OFF");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Most cases start an activity. tvUnit and tvHealthIndex instead show or hide a card on
        // this screen.
        switch (view.getId()) {
            case R.id.tvPrivacy:
                Intent privacyIntent = new Intent(SettingActivity.this, PrivacyActivity.class);
                // With CLEAR_TOP, if PrivacyActivity is already in this task, the activities above
                // it are closed and the new intent is delivered to that one, rather than stacking
                // a second copy.
                privacyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacyIntent);
                break;
            case R.id.tvHelp:
                Intent helpIntent = new Intent(SettingActivity.this, HelpActivity.class);
                helpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(helpIntent);
                break;
            case R.id.tvAbout:
                Intent aboutIntent = new Intent(SettingActivity.this, AboutUsActivity.class);
                aboutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(aboutIntent);
                break;
            case R.id.tvFeedback:
                Intent feedbackIntent = new Intent(SettingActivity.this, FeedbackActivity.class);
                feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedbackIntent);
                break;
            case R.id.tvUnit:
                // Toggles the unit card. Only the right-hand drawable is set (0 means none), a
                // right arrow while collapsed and a down arrow while expanded, so the icon always
                // shows the card's state.
                if (binding.cvUnitWeight.getVisibility() == View.VISIBLE) {
                    binding.cvUnitWeight.setVisibility(View.GONE);
                    binding.tvUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rightsmallnew, 0);
                } else {
                    binding.cvUnitWeight.setVisibility(View.VISIBLE);

                    binding.tvUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_blacknewsmall, 0);
                }
                break;
            case R.id.tvHealthIndex:
                // Same toggle as the unit row, applied to the health-index card.
                if (binding.cvDashboard.getVisibility() == View.VISIBLE) {
                    binding.cvDashboard.setVisibility(View.GONE);
                    binding.tvHealthIndex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rightsmallnew, 0);
                } else {
                    binding.cvDashboard.setVisibility(View.VISIBLE);
                    binding.tvHealthIndex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_blacknewsmall, 0);
                }
                break;
            case R.id.tvGoogleFit:
                startActivity(new Intent(SettingActivity.this, GoogleFitActivity.class));
                break;
            case R.id.tvFitBit:
                startActivity(new Intent(SettingActivity.this, FitBitActivity.class));
                break;
            case R.id.rlVisitWebsite:
                // Hands the web address to whichever app handles ACTION_VIEW for that URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/")));
                break;
            case R.id.rlAccount:
                Intent intent = new Intent(SettingActivity.this, ProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The email comes from Prefs and falls back to "" when no key is stored.
                intent.putExtra("EMAIL", Prefs.getString("email", ""));
                intent.putExtra("PASS", "");
                intent.putExtra("USER_TYPE", "USER_PROFILE");
                startActivity(intent);
                break;
            case R.id.rlWeightReminder:
                Intent reminderIntent = new Intent(SettingActivity.this, WeightReminderActivity.class);
                reminderIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(reminderIntent);
                break;
            case R.id.rlLogout:
                // Prefs are not touched here; they are cleared only in getAddDeviceRes.
                delete();
                break;
        }
    }


    private void delete() {
        // Passes this activity for both constructor arguments. It implements GetResponseListiner,
        // whose only method here, getAddDeviceRes, completes the logout.
        new AllDeviceDeleteAsync(this, this).execute();
    }


    @Override
    public void getAddDeviceRes() {
        // Everything is cleared first, so the flags written after this line are the only entries
        // left. isGoogleActive is written only when a client existed, while isFitBitActive is
        // always written as false.
        Prefs.clear();
        if (MainNewActivity.googleApiClient != null) {
            // The client is a static shared with MainNewActivity. It is disconnected and then set
            // to null, so later screens find no stale connection.
            MainNewActivity.googleApiClient.disconnect();
            MainNewActivity.googleApiClient = null;
            Prefs.putBoolean("isGoogleActive", false);
        }
        Prefs.putBoolean("isFitBitActive", false);
        Intent intent = new Intent(SettingActivity.this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Closes this activity and those below it in the task with the same affinity, so back from
        // the splash screen cannot return into the signed-out screens.
        finishAffinity();
    }


}

/*
 * Reads the intent extras once in onCreate and pre-fills the form either from the stored account
 * keys or from the member extras. On Save it checks the input, picks one of three server calls by
 * user type and hands the reply to onSaved. onSaved first stores the whole reply as MEMBER_LIST,
 * then updates the account keys or the active member's keys; for a sign-up it writes the full
 * log-in state and replaces the task with the main screen. The unit sent is a member's own unit
 * when editing a member, otherwise the stored one, and kg when neither is set.
 */
package com.pellarex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pellarex.R;
import com.pellarex.api.ApiService;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.databinding.UserProfileBinding;
import com.pellarex.model.LoginResOffset;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.util.BaseActivity;
import com.pellarex.util.Conts;
import com.pellarex.util.NetworkAlertUtility;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile form. USER_TYPE picks what Save does: USER signs up with the EMAIL and PASS of the
 * sign-up page (with no extras at all, as from UnitSettingActivity, it is the same sign-up with the
 * email typed here and an empty password), USER_PROFILE edits the account, ADD_MEMBER adds a member
 * and MEMBER_PROFILE edits the member given in the extras. Gender is kept as "MALE"/"FEMALE", the
 * birth date as dd-MM-yyyy, the height in cm and the weights in kg.
 */
public class ProfileActivity extends BaseActivity {
    UserProfileBinding binding;
    /**
     * userType, pass and memberId come from the extras and stay fixed after onCreate; unit is sent
     * with every save request.
     */
    String userType, pass, memberId, unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_profile);
        binding.setActivity(this);
        // A missing or empty USER_TYPE means sign-up. Any value other than USER or ADD_MEMBER,
        // such as USER_PROFILE, is saved through updateProfile.
        userType = extra("USER_TYPE").isEmpty() ? "USER" : extra("USER_TYPE");
        // pass is "" when the extra is absent, and the sign-up sends that empty value.
        pass = extra("PASS");
        memberId = extra("MEMBER_ID");
        unit = Prefs.getString("unit", "");
        // The email is typed only when no caller gave one; updates and members never send it.
        binding.emailAddress.setText(extra("EMAIL"));
        binding.emailAddress.setEnabled(extra("EMAIL").isEmpty());
        if (userType.equalsIgnoreCase("USER_PROFILE")) {
            // Pre-fills the form from the keys that onSaved and log-in write, so it shows the
            // account's last saved profile.
            fill(Prefs.getString("name", ""), Prefs.getString("gender", ""), Prefs.getString("age", ""), Prefs.getString("height", ""),
                    Prefs.getString("start_weight", ""), Prefs.getString("target_weight", ""), Prefs.getString("profileimage", ""));
        } else if (userType.equalsIgnoreCase("MEMBER_PROFILE")) {
            fill(extra("Name"), extra("Gender"), extra("age"), extra("height"), extra("startWeight"), extra("targetWeight"), extra("IMAGE"));
            // A member carries its own unit; if the extra is absent it becomes "" and falls back
            // to kg below.
            unit = extra("unit");
        }
        // This covers a missing stored unit and a missing member unit alike, so a request never
        // sends an empty unit.
        if (unit.isEmpty()) {
            unit = "kg";
        }
        setTitle(userType.equalsIgnoreCase("ADD_MEMBER") ? "Add Member" : "Profile");
    }

    private String extra(String key) {
        // getStringExtra returns null for an absent key; mapping it to "" lets callers use isEmpty
        // and equalsIgnoreCase without null checks.
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private void fill(String name, String gender, String age, String height, String startWeight, String targetWeight, String image) {
        binding.fullname.setText(name);
        binding.sex.setText(gender);
        binding.age.setText(age);
        binding.height.setText(height);
        binding.startWeight.setText(startWeight);
        binding.targetWeight.setText(targetWeight);
        // The image is loaded only when a URL is given, with the default avatar both while loading
        // and on error; otherwise the layout's own image stays.
        if (!image.equalsIgnoreCase("")) {
            Picasso.get().load(image).error(R.drawable.user).placeholder(R.drawable.user).into(binding.profile1);
        }
    }

    private static String text(EditText editText) {
        // Trimmed so that fields holding only spaces fail the empty checks in save.
        return editText.getText().toString().trim();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST is the item id that onOptionsItemSelected matches to start save.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "Save").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        // Gender is upper-cased so that "male", "Male" and "MALE" all pass the check below; the
        // other fields are only trimmed.
        String name = text(binding.fullname), gender = text(binding.sex).toUpperCase(), age = text(binding.age),
                height = text(binding.height), startWeight = text(binding.startWeight), targetWeight = text(binding.targetWeight),
                email = text(binding.emailAddress);
        boolean signUp = userType.equalsIgnoreCase("USER");
        // The checks run in order: missing fields, then gender, then the connection. An empty
        // gender gets the gender message, and no request is sent unless all the checks pass.
        if (name.isEmpty() || age.isEmpty() || height.isEmpty() || startWeight.isEmpty() || targetWeight.isEmpty() || (signUp && email.isEmpty())) {
            showToast("Please fill in all fields");
        } else if (!gender.equals("MALE") && !gender.equals("FEMALE")) {
            showToast("Enter gender as Male or Female");
        } else if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        } else {
            ApiService api = RetrofitApiObj.getClient().create(ApiService.class);
            String loginKey = Prefs.getString("loginKey", "");
            Call<LoginResOffset> call;
            if (signUp) {
                String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                // The password comes from the extras, not from the form, and the last argument is
                // sent as null.
                call = api.signUp(deviceId, "android", "", name, gender, email, unit, age, startWeight, targetWeight, height, pass, null);
            } else if (userType.equalsIgnoreCase("ADD_MEMBER")) {
                // A new member is sent without a member id or an email.
                call = api.addMembers(loginKey, name, gender, unit, age, startWeight, targetWeight, height, null);
            } else {
                // memberId stays "" for the account itself.
                call = api.updateProfile(loginKey, name, gender, unit, age, startWeight, targetWeight, height, memberId, null);
            }
            call.enqueue(new Callback<LoginResOffset>() {
                @Override
                public void onResponse(Call<LoginResOffset> call, Response<LoginResOffset> response) {
                    if (response.body() != null) {
                        // A parsed body can still carry an error code, so onSaved checks it before
                        // writing anything.
                        onSaved(response.body());
                    } else {
                        // No body means a non-2xx reply: the HTTP reason phrase is shown and the
                        // form stays open.
                        showToast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<LoginResOffset> call, Throwable t) {
                    showToast(t.getMessage());
                }
            });
        }
    }

    /**
     * Every reply carries the whole account with its members, so it replaces MEMBER_LIST, which
     * Home and Me read. The account's own keys are those a log-in writes.
     */
    private void onSaved(LoginResOffset res) {
        // A non-200 reply changes no stored key and leaves the form open.
        if (res.getResponse_code() != 200) {
            showToast(res.getResponse());
            return;
        }
        LoginResOffset.ResultBean result = res.getResult();
        // Written first, so MEMBER_LIST is refreshed by every successful save of any type.
        Prefs.putString("MEMBER_LIST", new Gson().toJson(res));
        // A sign-up and an account edit both refresh the account keys from the reply's result.
        if (userType.equalsIgnoreCase("USER") || userType.equalsIgnoreCase("USER_PROFILE")) {
            Prefs.putString("profileimage", result.getProfileimage());
            Prefs.putString("name", result.getFull_name());
            Prefs.putString("gender", result.getGender());
            Prefs.putString("email", result.getEmailid());
            Prefs.putString("unit", result.getUnit());
            Prefs.putString("age", result.getAge());
            Prefs.putString("start_weight", result.getStart_weight());
            Prefs.putString("target_weight", result.getTarget_weight());
            Prefs.putString("height", result.getHeight());
        }
        // Only a sign-up stores the id and the login key and turns on the four dashboard switches,
        // the same as a log-in does.
        if (userType.equalsIgnoreCase("USER")) {
            Prefs.putString("userid", result.getId());
            Prefs.putString("loginKey", result.getLogin_key());
            Prefs.putString("visceralFAT", "ON");
            Prefs.putString("switchBoneMass", "ON");
            Prefs.putString("switchMetabolism", "ON");
            Prefs.putString("switchLbm", "ON");
            Intent intent = new Intent(this, MainNewActivity.class);
            // finishAffinity below closes this task's screens, so Back cannot return to the
            // sign-up form.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Prefs.putString(Conts.ISFIRST, "true");
            // Makes the new account, not a member, the active profile.
            Prefs.putString("user", "USER");
            finishAffinity();
            return;
        }
        // The active member's keys are what Home shows, so they follow an edit of that member.
        if (userType.equalsIgnoreCase("MEMBER_PROFILE") && Prefs.getString("user", "").equalsIgnoreCase("MEMBER")
                && Prefs.getString("member_id", "").equalsIgnoreCase(memberId)) {
            // Copies the member whose id matches, ignoring case; if none matches, the member keys
            // stay as they were.
            for (LoginResOffset.ResultBean.UserMemberBean member : result.getUser_member()) {
                if (member.getMember_id().equalsIgnoreCase(memberId)) {
                    Prefs.putString("member_profileimage", member.getProfileimage());
                    Prefs.putString("member_name", member.getFull_name());
                    Prefs.putString("member_gender", member.getGender());
                    Prefs.putString("member_age", member.getAge());
                    Prefs.putString("member_start_weight", member.getStart_weight());
                    Prefs.putString("member_target_weight", member.getTarget_weight());
                    Prefs.putString("member_height", member.getHeight());
                }
            }
        }
        // Saves other than a sign-up simply close the form, and the caller reads the refreshed
        // prefs.
        finish();
    }
}

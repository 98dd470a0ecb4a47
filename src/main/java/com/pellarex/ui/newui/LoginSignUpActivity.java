/*
 * Hosts the login and signup forms as two pages of a ViewPager, with a page indicator and a title
 * that follows the current page. The pager adapter is handed this activity along with its page
 * data. loginUser and checkMail send requests through the shared presenter and record the request
 * in callType, and the result comes back in onGetDetail. A successful login copies the user's
 * profile into Prefs and replaces the whole task with MainNewActivity. A successful email check
 * either forwards the stored email and password to ProfileActivity for registration or reports
 * that the email is taken.
 */
package com.pellarex.ui.newui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pellarex.R;
import com.pellarex.adapters.LoginSignupPagerAdapter;
import com.pellarex.databinding.ActivityLoginSignUpBinding;
import com.pellarex.model.AllCustomOffset;
import com.pellarex.model.LoginResOffset;
import com.pellarex.model.members.Result;
import com.pellarex.persenter.GetCommonDataPresenter;
import com.pellarex.ui.ProfileActivity;
import com.pellarex.util.BaseActivity;
import com.pellarex.util.Conts;
import com.pellarex.util.NetworkAlertUtility;
import com.pellarex.view.ICommonView;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Arrays;

public class LoginSignUpActivity extends BaseActivity implements ICommonView {
    ActivityLoginSignUpBinding binding;
    /**
     * Page 0 is built from false and page 1 from true, matching the Login and Join Us titles set
     * below.
     */
    AllCustomOffset[] myPackageData;

    GetCommonDataPresenter getCommonDataPresenter;

    public static ArrayList<Result> membersList = new ArrayList<>();
    String callType = "";
    /**
     * email and pass are saved by checkMail because they are needed when the check response
     * arrives, to pass on to ProfileActivity.
     */
    String email = "";
    String pass = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_sign_up);
        binding.setActivity(this);
        transStatusBarColor(this);

        View decor = getWindow().getDecorView();
        // The light status bar flag needs API 23 and the light navigation bar flag needs API 26.
        // On API 24, for example, only the status bar gets dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        myPackageData = new AllCustomOffset[]{new AllCustomOffset(false), new AllCustomOffset(true)};
        LoginSignupPagerAdapter adapter = new LoginSignupPagerAdapter(this, Arrays.asList(myPackageData), this);
        binding.viewpager.setAdapter(adapter);
        binding.indicator.setupWithViewPager(binding.viewpager, true);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Also runs during a drag, where position is the page at the left edge, so the
                // title updates while a swipe is still in progress.
                if (position == 0) {
                    binding.tvType.setText("Login");
                } else if (position == 1) {
                    binding.tvType.setText("Join Us");
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvType.setText("Login");
                } else if (position == 1) {
                    binding.tvType.setText("Join Us");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

    }

    /**
     * Moving to index 1 fires onPageSelected, which sets the title to "Join Us"; signIn does the
     * same for index 0 and "Login".
     */
    public void joinUs() {
        binding.viewpager.setCurrentItem(1);
    }

    @Override
    public Context getContext() {
        return null;
    }

    public void signIn() {
        binding.viewpager.setCurrentItem(0);
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect, so the
     * transparent status bar shows the content behind it.
     */
    @Override
    public void transStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void loginUser(String email, String password) {
        // With no connection, only an alert is shown and callType keeps its previous value.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            callType = "LOGIN";
            getCommonDataPresenter.loginCall(this, email, password);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    public void checkMail(String email, String password) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            callType = "CHECK_EMAIL";
            this.email = email;
            this.pass = password;
            getCommonDataPresenter.checkEmailCall(this, email);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onGetDetail(LoginResOffset loginResOffset) {
        try {
            // A non-200 code in either flow shows the server's response text and leaves the user
            // on this screen.
            if (loginResOffset.getResponse_code() == 200) {
                if (callType.equalsIgnoreCase("LOGIN")) {
                    // Each profile field of the result is stored under a fixed key that later
                    // screens read. The four measurement switches are set back to "ON" on every
                    // login.
                    Prefs.putString("userid", loginResOffset.getResult().getId());
                    Prefs.putString("profileimage", loginResOffset.getResult().getProfileimage());
                    Prefs.putString("name", loginResOffset.getResult().getFull_name());
                    Prefs.putString("gender", loginResOffset.getResult().getGender());
                    Prefs.putString("email", loginResOffset.getResult().getEmailid());
                    Prefs.putString("unit", loginResOffset.getResult().getUnit());
                    Prefs.putString("age", loginResOffset.getResult().getAge());
                    Prefs.putString("start_weight", loginResOffset.getResult().getStart_weight());
                    Prefs.putString("target_weight", loginResOffset.getResult().getTarget_weight());
                    Prefs.putString("loginKey", loginResOffset.getResult().getLogin_key());
                    Prefs.putString("height", loginResOffset.getResult().getHeight());
                    Prefs.putString("visceralFAT", "ON");
                    Prefs.putString("switchBoneMass", "ON");
                    Prefs.putString("switchMetabolism", "ON");
                    Prefs.putString("switchLbm", "ON");
                    // The full response is stored as JSON under MEMBER_LIST, so it can be read
                    // back later without another request.
                    Prefs.putString("MEMBER_LIST", new Gson().toJson(loginResOffset));

                    Intent intent = new Intent(this, MainNewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    Prefs.putString(Conts.ISFIRST, "true");
                    Prefs.putString("user", "USER");
                    // finishAffinity closes this activity and any below it in the task, so Back
                    // from the main screen does not return to login.
                    finishAffinity();
                } else if (callType.equalsIgnoreCase("CHECK_EMAIL")) {
                    // An email status of "0" is treated as not yet registered; any other value
                    // shows the "already registered" toast. A null status would throw and be
                    // caught below.
                    if (loginResOffset.getEmail_status().equalsIgnoreCase("0")) {
                        Intent intent = new Intent(this, ProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("EMAIL",email);
                        intent.putExtra("PASS",pass);
                        intent.putExtra("USER_TYPE","USER");
                        startActivity(intent);
                    }else{
                        Toast.makeText(this,"Email already registered",Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                showToast(loginResOffset.getResponse());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds one login_signup page for each AllCustomOffset in the list and adds it to a ViewPager.
 * The entry's isSignup() picks the layout: sign-up pages show a confirm-password field and links
 * to sign in and to the privacy screen, while login pages show links for a forgotten password and
 * for joining. The main button checks the input and passes trimmed credentials to
 * LoginSignUpActivity, either checkMail for sign-up or loginUser for login. The two links that
 * switch pages also call back into that activity. Each page's view is its own key, added in
 * instantiateItem and removed in destroyItem.
 */
package com.pellarex.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellarex.R;
import com.pellarex.model.AllCustomOffset;
import com.pellarex.ui.PrivacyActivity;
import com.pellarex.ui.newui.ForgotPassActivity;
import com.pellarex.ui.newui.LoginSignUpActivity;
import com.pellarex.util.Util;

import java.util.List;

public class LoginSignupPagerAdapter extends PagerAdapter {
    private Activity activity;
    private List<AllCustomOffset> asList;
    /**
     * Receives the credentials and the page-switch requests from every page.
     */
    LoginSignUpActivity loginSignUpActivity;

    public LoginSignupPagerAdapter(Activity activity, List<AllCustomOffset> asList, LoginSignUpActivity loginSignUpActivity) {
        this.activity = activity;
        this.asList = asList;
        this.loginSignUpActivity = loginSignUpActivity;
    }

    @Override
    public int getCount() {
        return asList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Declared final so the click listeners below can read it when they run later.
        final AllCustomOffset result = asList.get(position);
        View view = activity.getLayoutInflater().inflate(R.layout.login_signup, container, false);
        final EditText etEmail, etPass, etConfirmPass;
        TextView tvForgot, tvJoinus, tvSignIn, tvReg;
        Button btnLoginSignup;
        etEmail = view.findViewById(R.id.etEmail);
        etPass = view.findViewById(R.id.etPass);
        etConfirmPass = view.findViewById(R.id.etConfirmPass);

        tvForgot = view.findViewById(R.id.tvForgot);
        tvJoinus = view.findViewById(R.id.tvJoinus);
        tvSignIn = view.findViewById(R.id.tvSignIn);

        tvReg = view.findViewById(R.id.tvReg);

        btnLoginSignup = view.findViewById(R.id.btnLoginSignup);
        // Each branch sets every view it toggles both ways. For example, a sign-up page hides
        // tvForgot and tvJoinus and shows etConfirmPass, and a login page does the reverse.
        if (result.isSignup()) {
            tvForgot.setVisibility(View.GONE);
            tvJoinus.setVisibility(View.GONE);
            etConfirmPass.setVisibility(View.VISIBLE);
            tvSignIn.setVisibility(View.VISIBLE);
            tvReg.setVisibility(View.VISIBLE);
            btnLoginSignup.setText("Join Us");

        } else {
            tvForgot.setVisibility(View.VISIBLE);
            tvJoinus.setVisibility(View.VISIBLE);
            tvSignIn.setVisibility(View.GONE);
            tvReg.setVisibility(View.GONE);
            etConfirmPass.setVisibility(View.GONE);
            btnLoginSignup.setText("Login");

        }

        btnLoginSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure. An invalid email with an
                // empty password marks only the email field.
                if (!Util.isEmailValid(etEmail.getText().toString())) {
                    etEmail.setError("Enter vaild email");
                    etEmail.setFocusable(true);
                } else if (etPass.getText().length() < 1) {
                    etPass.setError("Enter vaild password");
                    etPass.setFocusable(true);
                } else if (result.isSignup()) {
                    // Both sides are trimmed before the comparison, as the password sent is.
                    if (etPass.getText().toString().trim().equals(etConfirmPass.getText().toString().trim())) {
                        loginSignUpActivity.checkMail(etEmail.getText().toString().trim(), etPass.getText().toString().trim());
                    } else {
                        etConfirmPass.setError("Confirm password not matched");
                        etConfirmPass.setFocusable(true);
                    }
                } else {
                    // The login path has no confirm field, so the trimmed email and password go
                    // straight to loginUser.
                    loginSignUpActivity.loginUser(etEmail.getText().toString().trim(), etPass.getText().toString().trim());
                }
            }
        });
        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ForgotPassActivity.class);
                // ForgotPassActivity starts with CLEAR_TOP and CLEAR_TASK set on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
        tvJoinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity handles the move to the sign-up page.
                loginSignUpActivity.joinUs();
            }
        });
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginSignUpActivity.signIn();
            }
        });
        tvReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tvReg appears only on sign-up pages and opens PrivacyActivity with the same
                // flags as the forgot-password link.
                Intent intent = new Intent(activity, PrivacyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });


        // The container is cast to ViewPager, so this adapter expects a ViewPager host. The page
        // must be added here because a PagerAdapter adds its own views.
        ViewPager vp = (ViewPager) container;
        vp.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it takes the page out of
        // the pager.
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }
}

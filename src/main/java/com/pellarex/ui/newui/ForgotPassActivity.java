/*
 * Runs a two-step password reset. On the first press of the OK button it requests a one-time code
 * for the entered email and phone number. When the presenter reports success through onGetDetail,
 * the code and new-password fields appear, so the next press verifies the code and submits the new
 * password. A successful verification shows the server message and closes the screen. The callType
 * field records which request was sent last, so the one shared callback can tell the two responses
 * apart.
 */
package com.pellarex.ui.newui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pellarex.R;
import com.pellarex.databinding.ActivityForgotPassBinding;
import com.pellarex.model.LoginResOffset;
import com.pellarex.persenter.GetCommonDataPresenter;
import com.pellarex.util.BaseActivity;
import com.pellarex.util.NetworkAlertUtility;
import com.pellarex.view.ICommonView;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class ForgotPassActivity extends BaseActivity implements ICommonView {
    ActivityForgotPassBinding binding;

    GetCommonDataPresenter getCommonDataPresenter;
    /**
     * Empty until the first request, so a response arriving before any press matches neither
     * branch in onGetDetail.
     */
    String callType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass);
        binding.setActivity(this);
        setTitle("Password Reset");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getCommonDataPresenter =new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which step runs is decided by the code field's visibility: while it is GONE the
                // press sends an OTP request, and once a successful send response makes it
                // visible, later presses take the verify branch.
                if(binding.etCode.getVisibility()==View.GONE) {
                    if (NetworkAlertUtility.isConnectingToInternet(ForgotPassActivity.this)) {
                        callType = "SEND_OTP";
                        getCommonDataPresenter.forgotPassSendOtpCall(ForgotPassActivity.this,binding.etEmail.getText().toString(),binding.ccp.getSelectedCountryCode().toString(),binding.etMobile.getText().toString());
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(ForgotPassActivity.this);
                    }
                }else{
                    if (NetworkAlertUtility.isConnectingToInternet(ForgotPassActivity.this)) {
                        // The length check already excludes the empty string, so "123" gets the
                        // error while "1234" passes on to the password check.
                        if(!binding.etCode.getText().toString().equalsIgnoreCase("") && binding.etCode.getText().toString().length()>=4){
                            if(binding.etPass.getText().toString().equalsIgnoreCase("")){
                                binding.etPass.setError("Please enter new password");
                                // setFocusable only allows the field to take focus; it does not
                                // move focus there.
                                binding.etPass.setFocusable(true);
                            }else{
                                callType = "VERIFY_OTP";
                                getCommonDataPresenter.forgotPassCall(ForgotPassActivity.this,binding.etCode.getText().toString(),binding.etEmail.getText().toString(),binding.etPass.getText().toString());
                            }
                        }else{
                            binding.etCode.setError("Please enter vaild OTP");
                            binding.etCode.setFocusable(true);
                        }
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(ForgotPassActivity.this);
                    }
                }
            }
        });

        binding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {

            }
        });
    }



    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onGetDetail(LoginResOffset loginResOffset) {
        try {
            // Only code 200 counts as success; any other code shows the server's response text and
            // leaves the current step in place.
            if (loginResOffset.getResponse_code() == 200) {
                if(callType.equalsIgnoreCase("SEND_OTP")) {
                    // Revealing both fields is what switches the button to the verify step on its
                    // next press.
                    binding.etCode.setVisibility(View.VISIBLE);
                    binding.etPass.setVisibility(View.VISIBLE);
                }else if(callType.equalsIgnoreCase("VERIFY_OTP")){
                    showToast(loginResOffset.getResponse());
                    finish();
                }
            } else {
                showToast(loginResOffset.getResponse());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

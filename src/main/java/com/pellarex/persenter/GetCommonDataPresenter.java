/*
 * Sends each account and weight request through a fresh ApiService and routes every outcome to one
 * shared callback, so the view always receives a LoginResOffset and tells success from failure by
 * its response code. setView has to come before any call, because the callback reads the view
 * field only when the reply arrives. addWeight and lastWeight carry the stored login key, and
 * login carries the device's ANDROID_ID.
 */
package com.pellarex.persenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.pellarex.api.ApiService;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.model.LoginResOffset;
import com.pellarex.view.ICommonView;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account and weight calls of the screens. Each reply, or a failure turned into a non-200 reply
 * with its message, goes to view.onGetDetail on the main thread. An empty memberId means the
 * account itself.
 */
public class GetCommonDataPresenter {

    /**
     * Read when each reply arrives, not when the call is made, so a reply goes to whichever view
     * was set last; if it is still null then, the callback throws.
     */
    private ICommonView view;

    public void setView(ICommonView view) {
        this.view = view;
    }

    public void loginCall(Context context, String email, String password) {
        // The platform is sent as "android" and the third argument is sent empty.
        api().login(deviceId(context), "android", "", email, password).enqueue(callback());
    }

    public void checkEmailCall(Context context, String email) {
        api().checkEmailPass(email).enqueue(callback());
    }

    public void forgotPassSendOtpCall(Context context, String email, String countryCode, String mobile) {
        api().forgotPassOtp(email, countryCode, mobile).enqueue(callback());
    }

    public void forgotPassCall(Context context, String otp, String email, String password) {
        api().forgotPass(otp, email, password).enqueue(callback());
    }

    public void deleteMemberCall(Context context, String memberId) {
        api().deleteMemberCall(memberId).enqueue(callback());
    }

    public void addWeightCall(Context context, String memberId, String weight, String bmi, String impendance,
                              String fatFree, String subcutFat, String visceralFat, String water, String skeletal,
                              String muscle, String bone, String protein, String bmr, String bodyAge, String bodyFat) {
        // The login key is read when the call is made, so an account with no stored key sends an
        // empty string.
        api().addweight(loginKey(), memberId, weight, bmi, impendance, fatFree, subcutFat, visceralFat, water,
                skeletal, muscle, bone, protein, bmr, bodyAge, bodyFat).enqueue(callback());
    }

    /**
     * A weight without body composition (a manual entry or a plain scale reading).
     */
    public void addWeightCall(Context context, String memberId, String weight, String bmi) {
        // Passes 12 empty strings for impendance through bodyFat, so the server receives the same
        // fields as it does for a full reading.
        addWeightCall(context, memberId, weight, bmi, "", "", "", "", "", "", "", "", "", "", "", "");
    }

    public void lastWeightCall(Context context, String memberId) {
        api().lastWeight(loginKey(), memberId).enqueue(callback());
    }

    private ApiService api() {
        // Builds a new service proxy from RetrofitApiObj's client for every request; nothing is
        // cached here.
        return RetrofitApiObj.getClient().create(ApiService.class);
    }

    private String loginKey() {
        return Prefs.getString("loginKey", "");
    }

    @SuppressLint("HardwareIds")
    private String deviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds a new callback for each request; both branches hand the view a LoginResOffset, so it
     * has a single entry point.
     */
    private Callback<LoginResOffset> callback() {
        return new Callback<LoginResOffset>() {
            @Override
            public void onResponse(Call<LoginResOffset> call, Response<LoginResOffset> response) {
                // A parsed body is passed on whatever its own response_code is; only a missing
                // body, as Retrofit gives for a non-2xx reply, becomes a failure, e.g. a 404
                // becomes response_code 404 with the HTTP reason phrase.
                if (response.body() != null) {
                    view.onGetDetail(response.body());
                } else {
                    view.onGetDetail(failure(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<LoginResOffset> call, Throwable t) {
                // Code 0 marks a call that got no usable HTTP reply, such as no connection, a
                // timeout or a body that could not be parsed; no real HTTP status is 0.
                view.onGetDetail(failure(0, t.getMessage()));
            }
        };
    }

    /**
     * Sets only the code and the message and leaves the rest of the result unset, so a view must
     * check the code before it reads the result.
     */
    private static LoginResOffset failure(int code, String message) {
        LoginResOffset res = new LoginResOffset();
        res.setResponse_code(code);
        res.setResponse(message);
        return res;
    }
}

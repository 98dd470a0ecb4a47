/*
 * onCreate picks the mode from the WEIGHT_TYPE extra, loads the stored kg value for the account or
 * the active member, and shows it in the user's unit. save turns the typed value back into kg,
 * then returns it or sends it; store writes the reply into Prefs. save and store read the fields
 * set in onCreate.
 */
package com.pellarex.ui.newui.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pellarex.R;
import com.pellarex.api.ApiService;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.databinding.ActivityWeightEditerBinding;
import com.pellarex.model.LoginResOffset;
import com.pellarex.util.BaseActivity;
import com.pellarex.util.NetworkAlertUtility;
import com.pellarex.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits a weight typed in the chosen unit. WEIGHT_TYPE START (from Home, request 850) hands the
 * weight back in kg as the "result" extra, and Home posts it as a reading. TARGET saves the active
 * profile's target weight and PROFILE (from Me) the account's, through updateWeight.
 */
public class WeightEditerActivity extends BaseActivity {
    ActivityWeightEditerBinding binding;
    /**
     * weightType is START, TARGET or PROFILE; memberId is empty when the weight belongs to the
     * account rather than a member.
     */
    String weightType, unit, memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weight_editer);
        binding.setActivity(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        weightType = getIntent().getStringExtra("WEIGHT_TYPE") == null ? "START" : getIntent().getStringExtra("WEIGHT_TYPE");
        unit = Prefs.getString("unit", "");
        // PROFILE always edits the account itself, even when a member is logged in.
        boolean member = Prefs.getString("user", "").equalsIgnoreCase("MEMBER") && !weightType.equalsIgnoreCase("PROFILE");
        memberId = member ? Prefs.getString("member_id", "") : "";
        boolean start = weightType.equalsIgnoreCase("START");
        // Builds the Prefs key: for example, a member with TARGET gives member_target_weight, and
        // the account with START gives start_weight.
        String kg = Prefs.getString((member ? "member_" : "") + (start ? "start_weight" : "target_weight"), "");
        setTitle(start ? "Start Weight" : "Target Weight");
        binding.tvTitle.setText(start ? "Start Weight" : "Target Weight");
        // Stored values are kg; for example, 70 shows as 70 × 2.20462 = 154.32 in lb and 154.32 /
        // 14 = 11.02 in st, and any other unit shows the kg string as it is.
        binding.tvWeight.setText(unit.equalsIgnoreCase("lb") || unit.equalsIgnoreCase("st") ? Util.kgTo(kg, unit) : kg);
        binding.tvUnit.setText(unit);
        binding.btnOk.setOnClickListener(v -> save());
    }

    private void save() {
        String typed = binding.etWeight.getText() == null ? "" : binding.etWeight.getText().toString().trim();
        try {
            // Only checks that the text parses; an empty field throws and shows the error.
            Double.parseDouble(typed);
        } catch (NumberFormatException e) {
            binding.etWeight.setError("Please enter weight");
            return;
        }
        // Back to kg, e.g. 154.32 lb gives 154.32 / 2.20462 = 70.00.
        String weightKg = unit.equalsIgnoreCase("lb") ? Util.lbTo(typed, "KG") : unit.equalsIgnoreCase("st") ? Util.stTo(typed, "KG") : typed;
        if (weightType.equalsIgnoreCase("START")) {
            // Nothing is sent for START; the caller posts the kg value it gets back.
            setResult(RESULT_OK, new Intent().putExtra("result", weightKg));
            finish();
            return;
        }
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            return;
        }
        RetrofitApiObj.getClient().create(ApiService.class)
                .updateWeight(Prefs.getString("loginKey", ""), memberId, weightKg, weightType.toUpperCase())
                .enqueue(new Callback<LoginResOffset>() {
                    @Override
                    public void onResponse(Call<LoginResOffset> call, Response<LoginResOffset> response) {
                        LoginResOffset res = response.body();
                        // A null body toasts the HTTP message, and a body with another code toasts
                        // its own text; either way the screen stays open for another try.
                        if (res == null || res.getResponse_code() != 200) {
                            showToast(res == null ? response.message() : res.getResponse());
                            return;
                        }
                        store(res);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<LoginResOffset> call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });
    }

    /**
     * The reply carries the whole account with its members.
     */
    private void store(LoginResOffset res) {
        Prefs.putString("MEMBER_LIST", new Gson().toJson(res));
        // Account edits (PROFILE, or TARGET without a member) update target_weight.
        if (memberId.isEmpty()) {
            Prefs.putString("target_weight", res.getResult().getTarget_weight());
            return;
        }
        // Only the member whose id matches gets member_target_weight; if none matches, only
        // MEMBER_LIST changes.
        for (LoginResOffset.ResultBean.UserMemberBean m : res.getResult().getUser_member()) {
            if (memberId.equals(m.getMember_id())) {
                Prefs.putString("member_target_weight", m.getTarget_weight());
            }
        }
    }

    /**
     * The up arrow acts like back, which finishes with no result set, so a START caller gets
     * RESULT_CANCELED.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

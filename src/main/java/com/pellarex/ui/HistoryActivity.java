/*
 * Checks connectivity, picks the member id from stored prefs, fetches the history list and groups
 * its readings into month sections for HistoryAdapter. A LinkedHashMap keeps the sections in the
 * order in which each month first appears in the reply. Every reading whose date cannot be parsed
 * goes into one section named by the empty string. Without a connection an alert is shown and no
 * request is made.
 */
package com.pellarex.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pellarex.R;
import com.pellarex.adapters.historyAdapter.HistoryAdapter;
import com.pellarex.api.ApiService;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.databinding.ActivityHistoryBinding;
import com.pellarex.model.HistoryModel;
import com.pellarex.model.history.Result;
import com.pellarex.util.BaseActivity;
import com.pellarex.util.NetworkAlertUtility;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The active profile's readings (the account, or the member when "user" is MEMBER), in one section
 * per month in the server's order, newest first.
 */
public class HistoryActivity extends BaseActivity {
    ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        binding.setActivity(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("History");
        // The unit is shown as stored, so an empty unit gives the title "Weight ()".
        binding.tvWeightTitle.setText("Weight (" + Prefs.getString("unit", "") + ")");
        // Returns before the request, so nothing fills the list.
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            return;
        }
        // "MEMBER" is matched ignoring case; any other value, including an unset one, sends an
        // empty id.
        String memberId = Prefs.getString("user", "").equalsIgnoreCase("MEMBER") ? Prefs.getString("member_id", "") : "";
        RetrofitApiObj.getClient().create(ApiService.class)
                .historyList(Prefs.getString("loginKey", ""), memberId)
                .enqueue(new Callback<HistoryModel>() {
                    @Override
                    public void onResponse(Call<HistoryModel> call, Response<HistoryModel> response) {
                        HistoryModel res = response.body();
                        // Both a missing body and a body with a non-200 code end here: the first
                        // shows the HTTP reason phrase, the second the server's own message.
                        if (res == null || res.getResponse_code() != 200) {
                            showToast(res == null ? response.message() : res.getResponse());
                            return;
                        }
                        // Each successful reply sets a new adapter built from freshly grouped
                        // sections.
                        binding.rcHistory.setAdapter(new HistoryAdapter(HistoryActivity.this, sections(res.getResult())));
                    }

                    @Override
                    public void onFailure(Call<HistoryModel> call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });
    }

    /**
     * Groups readings by the month of created_on ("yyyy-MM-dd HH:mm:ss"), e.g. "March 2024".
     */
    public static ArrayList<Result> sections(List<HistoryModel.ResultBean> readings) {
        // The parser is fixed to Locale.US so the numeric pattern reads the same on any device,
        // while the month label uses the device locale and so follows its language.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        // Readings dated 2024-03-05, 2024-02-20 and 2024-03-01 give a March section holding the
        // first and third, in that order, followed by a February section.
        Map<String, ArrayList<HistoryModel.ResultBean>> byMonth = new LinkedHashMap<>();
        // A null list gives an empty section list rather than an error.
        if (readings != null) {
            for (HistoryModel.ResultBean r : readings) {
                String name;
                try {
                    // Any failure, including a null or malformed date, is caught below.
                    name = month.format(in.parse(r.getCreated_on()));
                } catch (Exception e) {
                    // All undated readings share this single section with the empty label.
                    name = "";
                }
                if (!byMonth.containsKey(name)) {
                    byMonth.put(name, new ArrayList<>());
                }
                byMonth.get(name).add(r);
            }
        }
        ArrayList<Result> sections = new ArrayList<>();
        // Adds one Result per month, in the map's insertion order.
        for (Map.Entry<String, ArrayList<HistoryModel.ResultBean>> e : byMonth.entrySet()) {
            sections.add(new Result(e.getKey(), e.getValue()));
        }
        return sections;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

/*
 * Posts a weight log to the Fitbit weight endpoint and relays the outcome, with the caller's tag,
 * to an ApiResponseListiner. The constructor builds the ApiService from the shared Retrofit
 * client. Connect enqueues the call with this object as callback, and Retrofit then invokes
 * onResponse or onFailure.
 */
package com.pellarex.api.apiServices;

import android.content.Context;

import com.pellarex.api.ApiResponseListiner;
import com.pellarex.api.ApiService;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.model.FitBitApiRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FitBitUpdateWeightService implements Callback<FitBitApiRes> {

    private Context context;
    ApiService apiInterface;
    ApiResponseListiner apiResponseListiner;
    String tag;

    public FitBitUpdateWeightService(Context context, ApiResponseListiner apiResponseListiner, String tag) {

        this.context = context;
        this.tag = tag;
        this.apiResponseListiner = apiResponseListiner;
        apiInterface = RetrofitApiObj.getClient().create(ApiService.class);
    }

    public void Connect(String id, String header,
                        Map<String, String> hashMap) {
        Call<FitBitApiRes> call = apiInterface.fitbitUpdate(id, header, hashMap);
        // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main thread.
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<FitBitApiRes> call, Response<FitBitApiRes> response) {
        try {
            FitBitApiRes data = response.body();
            // A null body, as with an error status such as a refused token, or a body without a
            // weight log is reported as a failure.
            if (data != null && data.getWeightLog() != null) {
                apiResponseListiner.onSuccess(tag, data);
            } else {
                apiResponseListiner.onFailure("fitbit not update");
            }
        } catch (Exception e) {
            // An exception thrown inside the listener's callbacks is caught here and only printed,
            // so it does not reach Retrofit.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<FitBitApiRes> call, Throwable t) {
        // Network and conversion failures arrive here, and the message of t may be null.
        apiResponseListiner.onException(t.getMessage());
    }
}

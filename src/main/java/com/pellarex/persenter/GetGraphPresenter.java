/*
 * Requests the trend list with the stored login key and always hands the view a GraphOffset:
 * either the parsed body, or one built by failure carrying the HTTP status, or code 0 and the
 * error message. The view tells these apart by the code. setView has to come first, because the
 * callback reads the field when the reply arrives.
 */
package com.pellarex.persenter;

import android.content.Context;

import com.pellarex.api.ApiService;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.model.GraphOffset;
import com.pellarex.view.IGraphView;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the trend readings of the account (empty memberId) or a member for the trend chart.
 */
public class GetGraphPresenter {

    private IGraphView view;

    public void setView(IGraphView view) {
        this.view = view;
    }

    public void graphCall(Context context, String memberId) {
        RetrofitApiObj.getClient().create(ApiService.class)
                .graphList(Prefs.getString("loginKey", ""), memberId)
                .enqueue(new Callback<GraphOffset>() {
                    @Override
                    public void onResponse(Call<GraphOffset> call, Response<GraphOffset> response) {
                        // A body is passed on as is, even when its own response_code is not 200;
                        // only a missing body becomes a failure.
                        view.onGetDetail(response.body() != null ? response.body() : failure(response.code(), response.message()));
                    }

                    @Override
                    public void onFailure(Call<GraphOffset> call, Throwable t) {
                        view.onGetDetail(failure(0, t.getMessage()));
                    }
                });
    }

    /**
     * Only the code and the message are set, so the chart has nothing to read from the result.
     */
    private static GraphOffset failure(int code, String message) {
        GraphOffset res = new GraphOffset();
        res.setResponse_code(code);
        res.setResponse(message);
        return res;
    }
}

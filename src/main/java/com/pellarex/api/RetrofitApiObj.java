package com.pellarex.api;

import androidx.core.content.ContextCompat;

import com.pellarex.R;
import com.pellarex.util.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client, on the base_url setting. Scalars comes before Gson so String parts go
 * out plain; replies are delivered on the main thread.
 */
public class RetrofitApiObj {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            MyApplication app = MyApplication.getInstance();
            retrofit = new Retrofit.Builder()
                    .baseUrl(app.getString(R.string.base_url))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(app))
                    .build();
        }
        return retrofit;
    }
}

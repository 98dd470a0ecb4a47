package com.pellarex.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/**
 * Inserts one weight point (kg, stamped now) into the Google Fit history through the connected
 * client, then tells the listener on the main thread.
 */
public class GoogleFitWeightUpdateAsync extends AsyncTask<Void, Void, Void> {
    private float weightKg;
    private GetCompleteFitUpdateListiner listener;
    private Context context;
    private GoogleApiClient client;

    public GoogleFitWeightUpdateAsync(float weightKg, GetCompleteFitUpdateListiner listener, Context context, GoogleApiClient client) {
        this.weightKg = weightKg;
        this.listener = listener;
        this.context = context;
        this.client = client;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT)
                .setType(DataSource.TYPE_RAW)
                .build();
        DataSet dataSet = DataSet.create(dataSource);
        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .setFloatValues(weightKg);
        dataSet.add(dataPoint);
        // await blocks this worker thread until the history has the point or the minute is up.
        Fitness.HistoryApi.insertData(client, dataSet).await(1, TimeUnit.MINUTES);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        listener.googleFitUpdate();
    }
}

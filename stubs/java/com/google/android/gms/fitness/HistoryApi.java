// Stand-in for Google Play services (play-services-fitness), which no registry serves: the fitness
// history. Inserted data sets are kept by the client (GoogleApiClient.getInsertedData).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;

public class HistoryApi {

    /** Succeeds when the client is connected; otherwise nothing is stored. */
    public PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet) {
        if (!client.isConnected()) {
            return new PendingResult<>(new Status(Status.API_NOT_CONNECTED));
        }
        client.getInsertedData().add(dataSet);
        return new PendingResult<>(new Status(Status.SUCCESS));
    }
}

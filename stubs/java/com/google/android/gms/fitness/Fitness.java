// Stand-in for Google Play services (play-services-fitness), which no registry serves: the entry
// points of the fitness APIs the app uses.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;

public class Fitness {
    public static final Api HISTORY_API = new Api();
    public static final HistoryApi HistoryApi = new HistoryApi();
}

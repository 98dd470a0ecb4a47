// Stand-in for Google Play services (play-services-base), which no registry serves: the outcome of a
// call.
package com.google.android.gms.common.api;

public final class Status {
    /** CommonStatusCodes: 0 is success, 17 is "API not connected". */
    public static final int SUCCESS = 0;
    public static final int API_NOT_CONNECTED = 17;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }
}

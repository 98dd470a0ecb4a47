/*
 * Two static helpers used in order: check connectivity and, when it fails, show the alert instead
 * of making the request.
 */
package com.pellarex.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check before each server call, and the alert shown when there is none.
 */
public class NetworkAlertUtility {

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNetworkFailureAlert(Context context) {
        // The OK button has no listener, so it only closes the dialog; the caller has already
        // returned without sending anything.
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

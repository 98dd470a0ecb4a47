package com.pellarex.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments: a loading dialog and a short toast.
 */
public class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    /**
     * Shows a loading dialog with the message, or hides the one shown; hiding when none is shown
     * does nothing.
     */
    public void enableLoadingBar(Context context, boolean enable, String message) {
        if (enable) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}

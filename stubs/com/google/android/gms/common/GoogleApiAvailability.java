// Stand-in for Google Play services' availability check: answers that Play services is available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    // 0 means available.
    public int isGooglePlayServicesAvailable(Context context) {
        // Always 0 here, whatever the device; the real method checks the installed Play services.
        return 0;
    }

    // No status is ever an error here, so none can be resolved by the user.
    public boolean isUserResolvableError(int status) {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int status, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services is not available (status " + status + ").")
                .create();
    }
}

/*
 * Dialog button handler that builds the platform's request to become the default dialer and starts
 * it for a result, since writing the system blocked list needs that role.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * The positive button asks Android to make this app the default dialer: the dialer role from
 * Android 10 on, the Telecom prompt before it.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final CallblockerMainActivity activity;

    ConfirmDialogListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so this must be attached only to the confirming button.
        Intent intent;
        // RoleManager exists only from API 29, so older systems use the Telecom intent, naming
        // this package as the candidate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        // Request code 1: a RESULT_OK refreshes the list.
        activity.startActivityForResult(intent, 1);
    }
}

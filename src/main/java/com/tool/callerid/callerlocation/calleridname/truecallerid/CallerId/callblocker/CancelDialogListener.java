/*
 * Handles the negative button of the default-dialer dialog by cancelling the dialog and changing
 * nothing else.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final CallblockerMainActivity activity;

    CancelDialogListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * Dialog button listener that cancels the dialog and then finishes CurrentAddressActivity, closing
 * the screen instead of returning to it; the button index is ignored.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentaddress;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final CurrentAddressActivity activity;

    CancelDialogListener(CurrentAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        activity.finish();
    }
}

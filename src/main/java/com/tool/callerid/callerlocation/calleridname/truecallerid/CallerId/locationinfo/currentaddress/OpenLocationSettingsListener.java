/*
 * Dialog button listener for CurrentAddressActivity that opens the system location settings screen
 * through Settings.ACTION_LOCATION_SOURCE_SETTINGS; unlike CancelDialogListener, it neither
 * cancels the dialog nor finishes the activity.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentaddress;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    final CurrentAddressActivity activity;

    OpenLocationSettingsListener(CurrentAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}

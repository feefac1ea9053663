/*
 * Forwards a back-button tap to the activity's onBackPressed, so the tap closes the screen with
 * the same exit transition as the system back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentlocation;

import android.view.View;

class CurrentLocationBackListener implements View.OnClickListener {
    final CurrentLocationActivity activity;

    CurrentLocationBackListener(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

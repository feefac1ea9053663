/*
 * Sends a back-button tap to the activity's onBackPressed, which closes it with the slide-out
 * transition.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.view.View;

class NearbyBackListener implements View.OnClickListener {
    final NearByPlaceActivity activity;

    NearbyBackListener(NearByPlaceActivity nearByPlaceActivity) {
        this.activity = nearByPlaceActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

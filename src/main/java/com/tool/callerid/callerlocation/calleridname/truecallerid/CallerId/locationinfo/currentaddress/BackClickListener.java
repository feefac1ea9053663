/*
 * Click listener that routes a view tap to CurrentAddressActivity.onBackPressed, so the button
 * behaves like the system back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentaddress;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CurrentAddressActivity activity;

    BackClickListener(CurrentAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

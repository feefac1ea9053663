/*
 * Click listener that routes a tap to the held CallerActivity's onBackPressed, so the button acts
 * like the system back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.mobilenumber;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    final CallerActivity activity;

    BackButtonListener(CallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

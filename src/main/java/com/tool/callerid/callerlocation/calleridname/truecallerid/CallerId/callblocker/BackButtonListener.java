/*
 * Passes a tap on the add screen's back control to BlacklistAdd.onBackPressed, so the screen
 * closes with its slide transition.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    final BlacklistAdd activity;

    BackButtonListener(BlacklistAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

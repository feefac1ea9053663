/*
 * Click handler for the toolbar back arrow that defers to the activity's onBackPressed, so any
 * override there applies.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

/**
 * Routes the back arrow through onBackPressed so it gets the same exit transition.
 */
class MainBackClickListener implements View.OnClickListener {

    final CallblockerMainActivity activity;

    MainBackClickListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

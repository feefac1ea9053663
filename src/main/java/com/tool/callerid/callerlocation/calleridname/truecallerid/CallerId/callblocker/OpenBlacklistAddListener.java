/*
 * Forwards every click on its view to the given activity's openBlacklistAdd; the clicked view is
 * never read, so one instance can serve any view.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

/**
 * The "add a number" FAB opens the add-number screen.
 */
class OpenBlacklistAddListener implements View.OnClickListener {

    /**
     * Set once at construction; the listener keeps no other state.
     */
    final CallblockerMainActivity activity;

    OpenBlacklistAddListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openBlacklistAdd();
    }
}

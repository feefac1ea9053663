/*
 * Forwards each click to the activity's openBlacklistAdd, the same target OpenBlacklistAddListener
 * uses, so both controls lead to one place.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

/**
 * The "add a number" menu row opens the add-number screen.
 */
class SecondaryFabListener implements View.OnClickListener {

    final CallblockerMainActivity activity;

    SecondaryFabListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openBlacklistAdd();
    }
}

/*
 * Forwards every click to the given activity's closeFabMenu and ignores which view was tapped, so
 * any view can close the menu.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

/**
 * A tap on the dimmed overlay closes the FAB menu.
 */
class OverlayClickListener implements View.OnClickListener {

    final CallblockerMainActivity activity;

    OverlayClickListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeFabMenu();
    }
}

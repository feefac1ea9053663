/*
 * Toggles the floating action menu, reading the activity's menuOpen flag to choose closeFabMenu or
 * openFabMenu; the flag must match what the menu shows.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

/**
 * The main FAB opens the menu, or closes it when it is open.
 */
class FabToggleListener implements View.OnClickListener {

    final CallblockerMainActivity activity;

    FabToggleListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.menuOpen) {
            activity.closeFabMenu();
        } else {
            activity.openFabMenu();
        }
    }
}

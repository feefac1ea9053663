/*
 * Routes a click on whatever view it is attached to into the activity's onBackPressed, so it
 * behaves like the system back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.view.View;

class SimBackClickListener implements View.OnClickListener {
    final MainActivity activity;

    SimBackClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Routes a click on the detail screen's back control to the activity's own back handling, matching
 * the system back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
    final RechargeDetailActivity activity;

    DetailBackClickListener(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

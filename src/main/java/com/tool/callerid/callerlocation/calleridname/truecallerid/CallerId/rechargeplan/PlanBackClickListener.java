/*
 * Sends a click on the plan screen's back control to the activity's back handling, matching the
 * system back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.view.View;

class PlanBackClickListener implements View.OnClickListener {
    final RechargePlanActivity activity;

    PlanBackClickListener(RechargePlanActivity rechargePlanActivity) {
        this.activity = rechargePlanActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

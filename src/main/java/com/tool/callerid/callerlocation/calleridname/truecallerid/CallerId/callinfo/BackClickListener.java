/*
 * Routes a tap on the caller-info back button to the activity's own back handling, so it gets the
 * same slide-out animation.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Caller_info_activity activity;
    BackClickListener(Caller_info_activity callerInfoActivity) {
        this.activity=callerInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

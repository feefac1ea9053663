/*
 * Click handler for the back button of Bank_service_activity; it calls onBackPressed(), so the
 * button plays the same exit animation as system back.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
   final Bank_service_activity activity;

    BackClickListener(Bank_service_activity bankServiceActivity) {
        this.activity = bankServiceActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

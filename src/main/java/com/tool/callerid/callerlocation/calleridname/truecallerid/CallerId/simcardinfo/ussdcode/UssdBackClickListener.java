/*
 * Sends a click on the USSD screen's back icon to UssdCode.onBackPressed, which finishes with its
 * exit animation.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

import android.view.View;

class UssdBackClickListener implements View.OnClickListener {
    final UssdCode activity;

    UssdBackClickListener(UssdCode ussdCode) {
        this.activity = ussdCode;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

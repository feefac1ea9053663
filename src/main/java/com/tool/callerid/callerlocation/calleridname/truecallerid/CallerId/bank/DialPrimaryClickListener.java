/*
 * On tap, calls CheckBankBalance.primaryNumber with ACTION_CALL, which places the call at once
 * instead of opening the dialer. A null number does nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialPrimaryClickListener implements android.view.View.OnClickListener {
    final CheckBankBalance checkBankBalance;

    DialPrimaryClickListener(CheckBankBalance checkBankBalance) {
        this.checkBankBalance = checkBankBalance;
    }

    @Override
    public void onClick(View view) {
        if (this.checkBankBalance.primaryNumber != null) {
            String telNumber = this.checkBankBalance.primaryNumber;
            // The number is appended to the tel: scheme as is; for example, "12345" becomes
            // "tel:12345".
            this.checkBankBalance.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + telNumber)));
        }
    }
}

package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
    final CheckBankBalance checkBankBalance;

    FinishClickListener(CheckBankBalance checkBankBalance) {
        this.checkBankBalance = checkBankBalance;
    }

    @Override
    public void onClick(View view) {
        // Ends CheckBankBalance with finish(), without setting a transition the way
        // Bank_service_activity.onBackPressed() does.
        this.checkBankBalance.finish();
    }
}

/*
 * Closes the detail activity's progress dialog if it is still showing, then drops the interstitial
 * so an ad loading afterwards is not shown.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

class DismissProgressRunnable implements Runnable {
    final RechargeDetailActivity activity;

    DismissProgressRunnable(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
            this.activity.interstitialAd = null;
        }
    }
}

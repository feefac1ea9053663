/*
 * Timeout task posted by loadInterstitialAd; if the progress dialog is still showing when it runs,
 * it closes the dialog and drops the interstitial reference.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

class DismissDialogRunnable implements java.lang.Runnable {
    final Bank_service_activity activity;

    DismissDialogRunnable(Bank_service_activity bankServiceActivity) {
        this.activity = bankServiceActivity;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
            this.activity.interstitialAd = null;
        }
    }
}

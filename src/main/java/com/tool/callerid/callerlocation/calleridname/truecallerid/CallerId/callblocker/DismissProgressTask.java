/*
 * Timeout step for the ad wait: it closes the progress dialog and drops the interstitial only if
 * the dialog is still open.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

/**
 * Runs 5000 ms after the "Loading Ads.." dialog opens. If the dialog is still up, the ad has
 * neither loaded nor failed.
 */
class DismissProgressTask implements Runnable {

    final CallblockerMainActivity activity;

    DismissProgressTask(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the ad has already loaded or failed, a listener has closed the dialog, so this does
        // nothing.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            // Clearing the ad makes a later onAdLoaded skip show(), so no ad pops up after the
            // wait has ended.
            activity.fbInterstitial = null;
        }
    }
}

/*
 * Five-second timeout posted by loadInterstitialAd: if the loading dialog still shows, it closes
 * it and drops the pending interstitial reference.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo;

class DismissDialogTask implements Runnable {
    final LocationSubActivity activity;

    DismissDialogTask(LocationSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.interstitialAd = null;
        }
    }
}

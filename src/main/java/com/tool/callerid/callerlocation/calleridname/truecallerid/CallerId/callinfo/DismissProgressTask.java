/*
 * Five-second loading timeout: if the dialog is still open, it closes it and clears the
 * interstitial so a later load callback will not show the ad.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo;

class DismissProgressTask implements Runnable {
    final Caller_info_activity activity;
    DismissProgressTask(Caller_info_activity callerInfoActivity) {
        this.activity=callerInfoActivity;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
            activity.interstitialAd = null;
        }
    }
}

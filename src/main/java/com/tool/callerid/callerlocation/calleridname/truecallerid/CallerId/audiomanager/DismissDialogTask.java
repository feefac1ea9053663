/*
 * Runs five seconds after the interstitial load starts: if the loading dialog still shows, closes
 * it and clears interstitialAd so a late load is not shown.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

class DismissDialogTask implements Runnable {

    final Audio_manager_activity activity;

    DismissDialogTask(Audio_manager_activity audio_manager_activity) {
        this.activity = audio_manager_activity;
    }

    @Override
    public void run() {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.interstitialAd = null;
        }
    }
}

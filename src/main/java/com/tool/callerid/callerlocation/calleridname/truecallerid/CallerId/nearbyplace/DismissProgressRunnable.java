/*
 * When run, closes the activity's progress dialog if it is still showing and drops its
 * interstitial reference, so a later InterstitialAdHandler.onAdLoaded finds null and shows no ad.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

class DismissProgressRunnable implements Runnable {

    final NearByPlaceActivity activity;

    DismissProgressRunnable(NearByPlaceActivity nearByPlaceActivity) {
        this.activity = nearByPlaceActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
            this.activity.interstitialAd = null;
        }
    }
}

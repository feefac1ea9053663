/*
 * Handles the Facebook interstitial that LocationSubActivity requests while its loading dialog is
 * up. A loaded ad closes the dialog and is shown at once, an error closes the dialog and clears
 * the ad, and dismissal clears it too. It shares interstitialAd and progressDialog with the
 * activity and DismissDialogTask.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {
    final LocationSubActivity activity;

    InterstitialListener(LocationSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());

        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged callback
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Skips showing if the timeout task already cleared the field or the ad is not ready.
        if (activity.interstitialAd == null || !activity.interstitialAd.isAdLoaded()) {
            return;
        }

        activity.progressDialog.dismiss();
        activity.interstitialAd.show();
    }
}

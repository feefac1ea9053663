/*
 * Facebook interstitial callbacks for CallblockerMainActivity, sharing its fbInterstitial field
 * and progressDialog with DismissProgressTask. Whichever comes first, load, error or timeout,
 * decides the outcome; the later ones find the dialog closed or the field null.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook listener for the activity's interstitial. Every outcome either closes the progress
 * dialog or clears the reference.
 */
class FbInterstitialListener implements InterstitialAdListener {

    final CallblockerMainActivity activity;

    FbInterstitialListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dropping the reference after the ad closes leaves nothing for a later onAdLoaded to show
        // again.
        activity.fbInterstitial = null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        activity.fbInterstitial = null;
        // Dismissing a dialog that is already closed, as after the timeout, does nothing.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // After the timeout the field is null, so an ad that loads late is never shown.
        if (activity.fbInterstitial != null && activity.fbInterstitial.isAdLoaded()) {
            activity.progressDialog.dismiss();
            activity.fbInterstitial.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

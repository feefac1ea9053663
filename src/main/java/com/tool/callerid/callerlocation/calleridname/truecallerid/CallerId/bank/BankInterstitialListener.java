/*
 * Reacts to interstitial events for Bank_service_activity by writing its interstitialAd field and
 * closing its progressDialog. A load shows the ad only while the activity still holds a loaded
 * one; dismissal or error drops the reference.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook listener for the activity's interstitial. Every outcome either closes the progress
 * dialog or clears the reference.
 */
class BankInterstitialListener implements InterstitialAdListener {
   final Bank_service_activity activity;

    BankInterstitialListener(Bank_service_activity bankServiceActivity) {
        this.activity = bankServiceActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dropping the reference after the ad closes means a later onAdLoaded for it does nothing.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The error path clears the reference and closes the dialog right away instead of waiting
        // for the 5-second timeout.
        this.activity.interstitialAd = null;
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // After the timeout the field is null, so an ad that loads late is never shown.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.progressDialog.dismiss();
            // Dismissing first ends the waiting dialog before the ad takes over the screen.
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

/*
 * Handles interstitial events for Audio_manager_activity. On load it closes the loading dialog and
 * shows the ad, unless interstitialAd was cleared or reports not loaded. On error it clears the
 * field and closes the dialog; on dismissal it clears the field.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdCallback implements InterstitialAdListener {

    final Audio_manager_activity activity;

    InterstitialAdCallback(Audio_manager_activity audio_manager_activity) {
        this.activity = audio_manager_activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // For example, if the timeout fired at 5 s and the ad loads at 6 s, the field is null here
        // and nothing is shown.
        if (activity.interstitialAd == null || !activity.interstitialAd.isAdLoaded()) {
            return;
        }
        activity.progressDialog.dismiss();
        // Show the ad
        activity.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.interstitialAd = null;

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

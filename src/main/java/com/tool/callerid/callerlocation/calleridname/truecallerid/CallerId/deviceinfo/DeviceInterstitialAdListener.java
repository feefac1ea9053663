/*
 * Handles the device-info interstitial the same way as the caller-info one: it shows the ad once
 * loaded unless the timeout or an error already cleared it.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class DeviceInterstitialAdListener implements InterstitialAdListener {
    final device_info activity;
    DeviceInterstitialAdListener(device_info deviceInfo) {
        this.activity=deviceInfo;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage());
        this.activity.interstitialAd = null;
        // Ends the loading wait as soon as the ad fails, rather than at the timeout.
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The isAdLoaded check keeps an ad object that is not ready from being shown.
        if (this.activity.interstitialAd == null || !this.activity.interstitialAd.isAdLoaded()) {
            return;
        } else {
            this.activity.progressDialog.dismiss();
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

/*
 * Receives interstitial ad events for the nearby-place activity and ties them to its progress
 * dialog and interstitialAd field. On load the dialog closes and the ad is shown. On error or
 * dismissal the field is cleared, so a null field means no ad is pending.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdHandler implements InterstitialAdListener {

    final NearByPlaceActivity activity;

    InterstitialAdHandler(NearByPlaceActivity nearByPlaceActivity) {
        this.activity = nearByPlaceActivity;
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // The null check lets DismissProgressRunnable or an earlier error cancel the show, because
        // either one clears the field first.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.progressDialog.dismiss();
            this.activity.interstitialAd.show();
        }
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        this.activity.interstitialAd = null;
        this.activity.progressDialog.dismiss();
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        this.activity.interstitialAd = null;
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }
}

/*
 * Drives the detail activity's Facebook interstitial: a load closes the progress dialog and shows
 * the ad, while an error or a dismissal clears the shared interstitialAd field.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class DetailInterstitialAdListener implements InterstitialAdListener {
    final RechargeDetailActivity activity;

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    DetailInterstitialAdListener(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // On error the ad is dropped and the dialog closed, so the user is not left waiting.
        this.activity.interstitialAd = null;
        this.activity.progressDialog.dismiss();
    }

    public void onAdLoaded(Ad ad) {
        // The ad is shown only if the field still holds a loaded ad; if DismissProgressRunnable
        // already nulled it, a late load shows nothing.
        if (this.activity.interstitialAd != null) {
            if (this.activity.interstitialAd.isAdLoaded()) {
                this.activity.progressDialog.dismiss();
                this.activity.interstitialAd.show();
            }
        }
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        this.activity.interstitialAd = null;
    }
}

/*
 * Reacts to AdMob interstitial events for LocationSubActivity by clearing the activity's shared
 * admobInterstitial field when loading fails or the ad closes, so showAdmobInterstitial finds null
 * and shows nothing until onResume loads a new one.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {
    final LocationSubActivity activity;

    AdMobInterstitialListener(LocationSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // A null field makes showAdmobInterstitial skip showing; the error code is logged below.
        activity.admobInterstitial = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.admobInterstitial = null;
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");

    }
}

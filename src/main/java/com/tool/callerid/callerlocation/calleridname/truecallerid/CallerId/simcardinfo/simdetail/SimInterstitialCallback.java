/*
 * Listens to an AdMob interstitial's lifecycle on behalf of MainActivity. Besides clearing the
 * activity's field, it logs failure codes and leave-application events, and otherwise defers to
 * the base AdListener.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Drops the activity's admobInterstitial reference in onAdClosed() and on load failure.
 */
class SimInterstitialCallback extends AdListener {
    final MainActivity activity;

    SimInterstitialCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        this.activity.admobInterstitial = null;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Each override calls super first so the base AdListener behaviour still runs.
        super.onAdFailedToLoad(errorCode);
        this.activity.admobInterstitial = null;
        // The errorCode is only logged; no retry is made here.
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}

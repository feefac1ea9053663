/*
 * Clears the detail activity's AdMob interstitial reference when an ad fails or closes, and logs
 * failures and departures from the app under one tag.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class DetailAdMobListener extends AdListener {
    final RechargeDetailActivity activity;

    DetailAdMobListener(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // A failed ad is dropped, leaving the field null; i is the error code the SDK passes in.
        this.activity.adMobInterstitial = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // A closed interstitial is dropped too, so the field never holds one that was already
        // shown.
        this.activity.adMobInterstitial = null;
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

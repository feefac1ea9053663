/*
 * AdMob callbacks for BankFragment's interstitial, attached in setupInterstitial. Because
 * onResume() builds a fresh ad, a cleared reference lasts only until the next resume. The other
 * overrides call super and at most log.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob listener for the fragment's interstitial. Both onAdClosed() and onAdFailedToLoad(int)
 * clear the fragment's reference, so showInterstitialIfReady does nothing afterwards.
 */
class InterstitialCallback extends AdListener {

    final BankFragment fragment;

    InterstitialCallback(BankFragment bankFragment) {
        this.fragment = bankFragment;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // After the ad is closed, the spent object is dropped, so a later tap cannot show it
        // again.
        this.fragment.interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        this.fragment.interstitialAd = null;

        // The integer error code is logged as is.
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+error);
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

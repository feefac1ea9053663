/*
 * AdMob listener for SimSubActivity's interstitial. When the ad closes or fails to load, it nulls
 * the activity's admobInterstitial, so showAdMobInterstitial does nothing until the next onResume
 * builds and loads a new one. Other events only log or defer to the base class.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class SimAdMobListener extends AdListener
{
    final SimSubActivity activity;

    SimAdMobListener(SimSubActivity simSubActivity) {
        activity=simSubActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.admobInterstitial=null;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.admobInterstitial=null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+i);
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

/*
 * Subclasses AdMob's AdListener and overrides only close and load failure; load success and other
 * events keep the base class's empty handlers.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob listener for the activity's interstitial. Closing or failing clears the reference, so
 * showGmsInterstitial does nothing until onResume loads a new one.
 */
class GmsAdListener extends AdListener {

    final CallblockerMainActivity activity;

    GmsAdListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.gmsInterstitial = null;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        activity.gmsInterstitial = null;
        // The error is an AdMob error code and is only logged.
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + error);
    }
}

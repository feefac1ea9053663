package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial callbacks. Two overrides drop the activity's reference, so
 * showAdmobInterstitial skips until onResume loads again.
 */
class AdMobInterstitialListener extends AdListener {
    final LocationSubActivity activity;

    AdMobInterstitialListener(LocationSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.admobInterstitial = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void a() {
        super.a();
        activity.admobInterstitial = null;
    }

    @Override
    public void c() {
        super.c();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");

    }
}

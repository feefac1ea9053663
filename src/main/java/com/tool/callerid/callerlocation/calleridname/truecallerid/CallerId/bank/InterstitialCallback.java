package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob listener for the fragment's interstitial. Both a() and a(int) clear the fragment's
 * reference, so showInterstitialIfReady does nothing afterwards.
 */
class InterstitialCallback extends AdListener {

    final BankFragment fragment;

    InterstitialCallback(BankFragment bankFragment) {
        this.fragment = bankFragment;
    }

    @Override
    public void a() {
        super.a();
        this.fragment.interstitialAd = null;
    }

    @Override
    public void a(int error) {
        super.a(error);
        this.fragment.interstitialAd = null;

        // Logged under the onAdFailedToLoad label with the numeric error code.
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+error);
    }

    @Override
    public void c() {
        super.c();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void e() {
        super.e();
    }

}

/*
 * Native ad callbacks for CallblockerMainActivity: an error hides callblocker_ad_card, and a load
 * makes it visible and, if the loaded ad is the activity's current bannerAd, passes it to
 * renderNativeAd. Clicks, impressions and media downloads are ignored.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * Shows the call blocker's ad card when a banner loads and hides it on error.
 */
class MainBannerAdListener implements NativeAdListener {

    final CallblockerMainActivity activity;

    MainBannerAdListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        activity.findViewById(R.id.callblocker_ad_card).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.findViewById(R.id.callblocker_ad_card).setVisibility(View.VISIBLE);
        // Only the ad this activity requested is rendered.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }
        activity.renderNativeAd(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}

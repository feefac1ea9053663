/*
 * Receives load results for the native banner on BlacklistAdd. A failure hides the ad card; a
 * success shows the card and hands the ad to the activity to render. The remaining callbacks do
 * nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class BlacklistBannerAdListener implements NativeAdListener {


    final BlacklistAdd activity;

    BlacklistBannerAdListener(BlacklistAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e("diversity", "onError: " + adError.getErrorMessage());
        // GONE removes the card from the layout, so the form does not keep an empty box where the
        // ad would be.
        CardView cv = activity.findViewById(R.id.callblocker_add_ad_card);
        cv.setVisibility(View.GONE);
    }


    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        CardView cv = activity.findViewById(R.id.callblocker_add_ad_card);
        // The card is made visible before the identity check below, so it shows even when the
        // loaded ad is not the one that gets rendered.
        cv.setVisibility(View.VISIBLE);
        // Only render the ad this activity requested
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }
        // Inflate Native Banner Ad into Container
        activity.renderNativeAd(activity.bannerAd);
    }


    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }
}

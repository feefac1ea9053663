/*
 * Native banner callbacks for Bank_service_activity. A load error logs the message and hides the
 * cv_mainBank card. A successful load shows the card, then hands the ad to populateNativeAd. The
 * impression, media and click callbacks are left empty.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class NativeBannerAdListener implements NativeAdListener {
    final Bank_service_activity activity;

    NativeBannerAdListener(Bank_service_activity bankServiceActivity) {
        this.activity = bankServiceActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any load error removes the card from the layout.
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        ((CardView) this.activity.findViewById(R.id.cv_mainBank)).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        ((CardView) this.activity.findViewById(R.id.cv_mainBank)).setVisibility(View.VISIBLE);
        // Identity check: only the ad object the activity holds in bannerAd is drawn, so a
        // callback from a replaced ad shows the card but draws nothing.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateNativeAd(this.activity.bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}

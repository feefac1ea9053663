/*
 * Shows or hides the detail screen's native ad card from Facebook load results: an error hides the
 * card, and a load makes it visible and passes the ad to the activity for rendering.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class DetailNativeAdListener implements NativeAdListener {
    final RechargeDetailActivity activity;

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    DetailNativeAdListener(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    /**
     * On a failed load the ad card is set to gone, so it takes no space.
     */
    public void onError(Ad ad, AdError adError) {
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        ((CardView) this.activity.findViewById(R.id.layout_ad)).setVisibility(View.GONE);
    }

    public void onAdLoaded(Ad ad) {
        // The card becomes visible before the identity check below, so it appears even if the
        // loaded ad is not the activity's.
        Log.e("divrsity", "onAdLoaded: " + ad);
        ((CardView) this.activity.findViewById(R.id.layout_ad)).setVisibility(View.VISIBLE);
        // Rendering runs only when the callback's ad is the same object as the activity's
        // nativeAd.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.showNativeAd(this.activity.nativeAd);
        }
    }
}

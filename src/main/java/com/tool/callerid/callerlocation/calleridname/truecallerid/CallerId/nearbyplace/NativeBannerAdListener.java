/*
 * Reacts to the native banner ad's load result: on success it shows the ad card and fills it
 * through populateNativeAd, on error it hides the card; the other callbacks do nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class NativeBannerAdListener implements NativeAdListener {
    final NearByPlaceActivity activity;

    NativeBannerAdListener(NearByPlaceActivity nearByPlaceActivity) {
        this.activity = nearByPlaceActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        CardView cardView = this.activity.findViewById(R.id.native_ad_container);
        cardView.setVisibility(View.VISIBLE);
        // Only the ad object the activity currently holds is drawn; a callback for any other ad
        // leaves the card's contents as they were.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeBannerAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        ((CardView) this.activity.findViewById(R.id.native_ad_container)).setVisibility(View.GONE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}

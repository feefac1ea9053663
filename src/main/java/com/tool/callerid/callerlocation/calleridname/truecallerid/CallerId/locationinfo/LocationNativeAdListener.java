/*
 * Handles the native banner ad started by LocationSubActivity.loadNativeBanner. On error it hides
 * the bottom ad card; on load it shows the card and, if the loaded ad is the activity's current
 * nativeBannerAd, fills the container through populateNativeBanner.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class LocationNativeAdListener implements NativeAdListener {
    final LocationSubActivity activity;

    LocationNativeAdListener(LocationSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("diversity", "onError: " + error.getErrorMessage());
        CardView cardView = activity.findViewById(R.id.main_bottom_container);
        cardView.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        // The card is made visible before the identity check, so it shows even when the loaded ad
        // is not the current one.
        CardView cardView = activity.findViewById(R.id.main_bottom_container);
        cardView.setVisibility(View.VISIBLE);
        // Only the ad held in nativeBannerAd is rendered; any other ad object returns here.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Inflate Native Banner Ad into Container
        activity.populateNativeBanner(activity.nativeBannerAd);

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }
}

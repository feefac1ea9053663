/*
 * Toggles the device-info banner card on the native ad's outcome and passes a loaded ad to the
 * activity's populateNativeAd only when it is the one the activity holds.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class DeviceNativeAdListener implements NativeAdListener {
    final device_info activity;
    DeviceNativeAdListener(device_info deviceInfo) {
        this.activity=deviceInfo;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        CardView cardView = ((CardView) this.activity.findViewById(R.id.nativeBannerAdContainer));
        // A failed ad hides the card with GONE, so it takes no space.
        cardView.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: "+ad);
        CardView cardView = ((CardView) this.activity.findViewById(R.id.nativeBannerAdContainer));
        // Visibility is set before the identity check, so the card shows even when the callback is
        // for a different ad object.
        cardView.setVisibility(View.VISIBLE);
        if (this.activity.nativeBannerAd == null || this.activity.nativeBannerAd != ad) {
            return;
        } else {
            this.activity.populateNativeAd(this.activity.nativeBannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

/*
 * Receives native banner ad events for Audio_manager_activity, toggling the ad card's visibility
 * and filling the ad layout. On load the card is shown, then the ad is drawn only if it is the
 * activity's current bannerAd; on error the card is hidden. Other events are ignored.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class BannerAdListener implements NativeAdListener {

    final Audio_manager_activity activity;

    BannerAdListener(Audio_manager_activity audio_manager_activity) {
        this.activity = audio_manager_activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        ((CardView) activity.findViewById(R.id.cv_native)).setVisibility(View.VISIBLE);
        // Identity check, not equality: an ad other than the one the activity now holds is not
        // drawn.
        if (this.activity.bannerAd == null || this.activity.bannerAd != ad) {
            return;
        }
        activity.populateBannerAd(activity.bannerAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // GONE removes the card's space entirely.
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        ((CardView) activity.findViewById(R.id.cv_native)).setVisibility(View.GONE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override

    public void onMediaDownloaded(Ad ad) {

    }
}

/*
 * Reacts to a native banner ad's load result on the activity. A successful load reveals the
 * card_view container and, when the loaded ad is the activity's current nativeBannerAd, hands it
 * to inflateNativeBanner; an error hides the container again. The click, impression and media
 * callbacks do nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class SimAdListener implements NativeAdListener {
    final MainActivity activity;

    SimAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        ((CardView) this.activity.findViewById(R.id.card_view)).setVisibility(View.VISIBLE);
        // Identity check so that only the banner the activity still holds is inflated, not some
        // other ad reporting through this listener.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            MainActivity mainActivity = this.activity;
            mainActivity.inflateNativeBanner(mainActivity.nativeBannerAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        ((CardView) this.activity.findViewById(R.id.card_view)).setVisibility(View.GONE);

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}

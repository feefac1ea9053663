/*
 * Reacts to Facebook Audience Network native ad events for a CallerActivity. A loaded ad makes the
 * ad container visible and is rendered through the activity only when it is the activity's current
 * banner ad, while a load error hides the container. Clicks, impressions and media downloads are
 * ignored.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.mobilenumber;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class NativeAdEventListener implements NativeAdListener {
    final  CallerActivity activity;

    NativeAdEventListener(CallerActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: "+ad );


        CardView admobCardView = (CardView) activity.findViewById( R.id.fb_native_banner_ad_container );

        admobCardView.setVisibility(View.VISIBLE);

        // The identity check skips rendering for callbacks about any ad other than the one the
        // activity now holds.
        if(activity.nativeBannerAd != null && activity.nativeBannerAd == ad) {
            activity.show(activity.nativeBannerAd);
        }

    }
    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("diversity", "onError: "+error.getErrorMessage() );

        ((CardView) activity.findViewById( R.id.fb_native_banner_ad_container )).setVisibility(View.GONE);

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

/*
 * Native banner listener for SimSubActivity. On load, it makes the card around the ad container
 * visible and has the activity fill the banner. On error, it hides that card so no empty frame
 * remains. Media downloads, clicks and impressions are ignored.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class SimNativeAdListener implements NativeAdListener
{
    final SimSubActivity activity;

    SimNativeAdListener(SimSubActivity simSubActivity) {
        activity=simSubActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad)
    {

    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.e("divrsity","onAdLoaded: "+ad);
        CardView cardView;

        cardView=activity.findViewById(R.id.native_card_view);
        cardView.setVisibility(View.VISIBLE);

        if (activity.nativeBannerAd!=null)
        {
            // Only the banner the activity currently holds is inflated. A callback for any other
            // ad object still reveals the card but leaves it unfilled.
            if (activity.nativeBannerAd==ad)
            {
                activity.inflateNativeBanner(activity.nativeBannerAd);
            }
        }

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e("diversity","onError: "+adError.getErrorMessage());
        CardView cardView = activity.findViewById(R.id.native_card_view);
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}

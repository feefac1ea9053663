/*
 * Facebook interstitial listener for SimSubActivity's opening ad. A successful load closes the
 * loading dialog and shows the ad at once. An error or a dismissal nulls the activity's reference,
 * and an error also closes the dialog. Display, clicks and impressions are ignored.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SimInterstitialListener implements InterstitialAdListener {

    final SimSubActivity activity;

    SimInterstitialListener(SimSubActivity simSubActivity) {
        activity=simSubActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        activity.interstitialAd=null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage());
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // This check skips a load that arrives after DismissDialogTask's 5-second timeout has
        // cleared the reference, or an ad that is not yet ready.
        if (activity.interstitialAd==null||!activity.interstitialAd.isAdLoaded()) {
            return;
        }


        activity.progressDialog.dismiss();
        activity.interstitialAd.show();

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

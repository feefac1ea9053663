/*
 * Native ad callbacks for CheckBankBalance. A load error logs the message and hides the
 * cv_mainBank card. A successful load shows the card, then passes the ad to the activity's
 * populateNativeAd. The impression, media and click callbacks do nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class CheckBankNativeAdListener implements NativeAdListener {
    final CheckBankBalance checkBankBalance;

    CheckBankNativeAdListener(CheckBankBalance checkBankBalance) {
        this.checkBankBalance = checkBankBalance;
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
        ((CardView) this.checkBankBalance.findViewById(R.id.cv_mainBank)).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        ((CardView) this.checkBankBalance.findViewById(R.id.cv_mainBank)).setVisibility(View.VISIBLE);
        // Identity check: only the ad object CheckBankBalance currently holds is drawn, so a
        // callback from a replaced ad shows the card but draws nothing.
        if (this.checkBankBalance.bannerAd != null && this.checkBankBalance.bannerAd == ad) {
            this.checkBankBalance.populateNativeAd(this.checkBankBalance.bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}

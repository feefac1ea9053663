// Stand-in for Google Mobile Ads' InterstitialAd: an offline ad network that fills nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    // The error code AdMob reports when it has no ad to give.
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    // The unit id only says where a fill would come from; none comes.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The listener is read when the post runs, so one set just after loadAd still hears the failure.
    public void loadAd(AdRequest request) {
        // No ad unit id is checked here; the real loadAd throws IllegalStateException when none
        // was set.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    // There is never an ad to show.
    public void show() {
    }
}

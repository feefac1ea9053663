// Stand-in for Facebook Audience Network's InterstitialAd: an offline ad network that fills nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    // Nothing is ever filled here: the listener set when the post runs gets onError.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError(1001, "No fill"));
                }
            }
        });
    }

    // Drops the listener, so a result still on its way reaches no screen.
    public void destroy() {
        listener = null;
    }

    public boolean isAdLoaded() {
        return false;
    }

    // There is never an ad to show.
    public boolean show() {
        return false;
    }
}

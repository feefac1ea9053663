/*
 * Lays one loaded Facebook native banner into a NativeAdLayout: it unregisters the ad's old views,
 * inflates a fresh card, fills the text from the ad, adds the AdChoices view, and registers the
 * icon, title and call-to-action for clicks. The class holds no state; callers pass their
 * container and ad on every call.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a native banner card for the screens written after the first commit (recharge plans,
 * bank balance, current address, mobile number).
 */
public final class NativeBannerBinder {

    /**
     * Private, so the class is used only through its static method.
     */
    private NativeBannerBinder() {
    }

    /**
     * Puts the native banner's views into the container, dropping earlier views and registration.
     */
    public static void bind(Activity activity, NativeAdLayout adContainer, NativeBannerAd nativeBannerAd) {
        // Unregistering before clearing the container means a repeated bind leaves no old views
        // registered with the ad.
        nativeBannerAd.unregisterView();
        adContainer.removeAllViews();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_banner_ad_layout, adContainer, false);
        adContainer.addView(adView);

        // The AdChoices container is emptied before the options view goes in at index 0, so it
        // holds only one.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(activity, nativeBannerAd, adContainer), 0);
        TextView title = adView.findViewById(R.id.native_ad_title);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(nativeBannerAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeBannerAd.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeBannerAd.getSponsoredTranslation());
        callToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the card's layout does not shift
        // when the ad has no action.
        callToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        nativeBannerAd.registerViewForInteraction(adView, (AdIconView) adView.findViewById(R.id.native_icon_view), clickableViews);
    }
}

/*
 * Runs the caller-info screen: on creation it shows a loading dialog while a full-screen
 * interstitial loads, requests a native banner ad and adds the call settings fragment. The dialog,
 * handler and both ad objects are package fields shared with separate listener and timeout
 * classes, which clear the interstitial and close the dialog when the ad loads, fails or times
 * out. A loaded banner comes back through its listener to be inflated and bound here, and
 * onDestroy cancels the timeout and releases both ads.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class Caller_info_activity extends AppCompatActivity implements CallSettingsFragment.CallSettingsListener{
    /**
     * Shared with the interstitial listener and the timeout task, either of which may dismiss it.
     */
    ProgressDialog progressDialog;
    Handler handler;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after super, which finishes the activity, so the slide animation replaces
        // the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    private NativeAdLayout adLayout;
    private LinearLayout adContainer;
    NativeBannerAd bannerAd;
    InterstitialAd interstitialAd;

    /**
     * Rebuilds the banner from scratch on each call: it unregisters the ad's old view and clears
     * adLayout first, so a repeated load does not stack layouts or leave stale click targets.
     * adLayout must already be set, which onCreate does before loading.
     */
    private void showBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(Caller_info_activity.this);
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adLayout, false);
        adLayout.addView(adContainer);

        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Caller_info_activity.this, nativeBannerAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button take clicks; the icon view is registered as the ad's icon.
        nativeBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    // Lets the banner ad listener reach the private showBannerAd.
    static void populateBannerAd(Caller_info_activity activity, NativeBannerAd nativeBannerAd) {
        activity.showBannerAd(nativeBannerAd);
    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        bannerAd.setAdListener(new CallerInfoNativeAdListener(this));
        bannerAd.loadAd();
    }

    private void loadInterstitialAd() {

        progressDialog = new ProgressDialog(Caller_info_activity.this, R.style.StyledDialog);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        handler = new Handler();
        // If the dialog is still up after 5000 ms, the task closes it and drops the interstitial
        // so a late load is not shown.
        handler.postDelayed(new DismissProgressTask(this), 5000);
        // Non-cancelable, so the back key cannot close the dialog while the ad loads.
        progressDialog.setCancelable(false);

        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_intersitial));
        this.interstitialAd.setAdListener(new CallerInfoInterstitialListener(this));
        interstitialAd.loadAd();
    }

    private ImageView backButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_info);
        // Runs early in onCreate so handler and progressDialog are set before onDestroy uses them.
        loadInterstitialAd();
        // Found before loadBannerAd so the banner callback has a container to fill.
        adLayout = findViewById(R.id.native_banner_ad_container);
        loadBannerAd();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new BackClickListener(this));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit);
        fragmentTransaction.add(R.id.frag_layout_ph, CallSettingsFragment.newInstance());
        fragmentTransaction.commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        // The listeners or the timeout may already have cleared the interstitial, so only a live
        // one is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        bannerAd.destroy();
    }

}

/*
 * Hosts an audio settings fragment on a screen that also loads a native banner ad and an
 * interstitial ad. onCreate starts the interstitial behind a non-cancelable loading dialog, then
 * the banner. Helper listener classes receive this activity and read or clear its package-visible
 * fields. The dialog is closed by InterstitialAdCallback on load or error, or by DismissDialogTask
 * after a 5-second timeout posted on handler.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class Audio_manager_activity extends AppCompatActivity implements AudioSettingsFragment.SettingsChangeListener {

    /**
     * Created in loadInterstitialAd during onCreate, so it is non-null from then on.
     */
    ProgressDialog progressDialog;
    /**
     * Bound to the thread that constructs the activity; it carries only the dialog timeout, which
     * onDestroy removes.
     */
    Handler handler = new Handler();
    /**
     * BannerAdListener draws a loaded ad only if it is this exact instance.
     */
    NativeBannerAd bannerAd;
    /**
     * Null means the ad should not be shown; error, dismissal, timeout and onDestroy all clear it.
     */
    InterstitialAd interstitialAd;
    private NativeAdLayout adContainer;
    private LinearLayout bannerAdLayout;
    private ImageView closeButton;

    /**
     * Unregisters the ad's previous views and empties the container first, so repeated calls
     * replace the layout instead of stacking copies.
     */
    @SuppressLint({"WrongConstant", "InvalidR2Method"})
    void populateBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        bannerAdLayout = (LinearLayout) inflater.inflate(R.layout.screen_native_ad_layout, adContainer, false);
        adContainer.addView(bannerAdLayout);
        RelativeLayout adChoicesContainer = bannerAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = bannerAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerAdLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerAdLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = bannerAdLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerAdLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and button respond to clicks; the icon is passed separately as the ad's
        // icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(bannerAdLayout, nativeAdIcon, clickableViews);
    }

    private void loadBannerAd() {
        // adContainer must already be assigned, since the listener calls populateBannerAd with it
        // once this ad loads.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_address_book));
        bannerAd.setAdListener(new BannerAdListener(this));
        bannerAd.loadAd();

    }

    private void loadInterstitialAd() {
        progressDialog = new ProgressDialog(this, R.style.DialogStyle);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        // If no load or error closes the dialog within 5000 ms, DismissDialogTask closes it and
        // nulls interstitialAd, so a later onAdLoaded returns without showing.
        handler.postDelayed(new DismissDialogTask(this), 5000L);
        // With cancelable false, back cannot close the dialog; only the callbacks, the timeout or
        // onDestroy do.
        progressDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_audio_manager));
        InterstitialAdListener interstitialAdListener = new InterstitialAdCallback(this);
        // Load an ad
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super finishes the activity, replacing the default exit animation with the
        // slide pair.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

     @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audio_manager);
        loadInterstitialAd();
        adContainer = findViewById(R.id.native_ad_container);
        loadBannerAd();
        getWindow().setFlags(1024, 1024);
        closeButton = findViewById(R.id.img_close);
        closeButton.setOnClickListener(new CloseClickListener(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit);
        transaction.add(R.id.fragment_container, AudioSettingsFragment.newInstance());
        transaction.commit();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        // Callbacks or the timeout may have nulled it already; bannerAd is set in onCreate, so it
        // needs no check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        bannerAd.destroy();
    }




}

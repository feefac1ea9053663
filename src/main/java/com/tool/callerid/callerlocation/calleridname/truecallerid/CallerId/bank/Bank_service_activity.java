/*
 * Hosts BankFragment in fragment_container and runs two Audience Network ads. The interstitial
 * loads behind a non-cancelable progress dialog that a five-second timeout closes. The native
 * banner is drawn into native_ad_container_banner by populateNativeAd once NativeBannerAdListener
 * reports a load. The activity implements the fragment's listener interface, so
 * BankFragment.onAttach() accepts it. onDestroy() clears pending timeouts, closes the dialog and
 * destroys both ads.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class Bank_service_activity extends AppCompatActivity implements BankFragment.OnFragmentInteractionListener {

    private LinearLayout adView;
    private NativeAdLayout adContainer;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    /**
     * Created with the activity on the main thread and bound to its looper; it carries only the
     * dialog timeout.
     */
    Handler handler = new Handler();
    private ImageView backButton;

    NativeBannerAd bannerAd;

    /**
     * Unregisters the ad's previous views, then clears the container, so repeated calls replace
     * the layout instead of stacking copies.
     */
    void populateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();


        adContainer.removeAllViews();
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout, adContainer, false);
        adContainer.addView(adView);


        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
        // The options view goes in at index 0 of its emptied container.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon =  adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction =  adView.findViewById(R.id.native_ad_call_to_action);



        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIcon, clickableViews);

    }
    private void loadNativeBannerAd() {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_unit_id));

// load the ad
        bannerAd.setAdListener(new NativeBannerAdListener(this));

        // Loading is asynchronous; the result arrives through NativeBannerAdListener.
        bannerAd.loadAd();
    }




    private void loadInterstitialAd() {
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        // After 5000 ms DismissDialogRunnable runs; if the dialog is still up, it closes it and
        // drops the interstitial reference.
        handler.postDelayed(new DismissDialogRunnable(this), 5000);
        progressDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        interstitialAd.setAdListener(new BankInterstitialListener(this));
        interstitialAd.loadAd();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set right after super.onBackPressed() starts the close, so the
        // slide-out replaces the default exit animation.
        overridePendingTransition(R.anim.fadein, R.anim.slideout_to_right);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_service);

        // adContainer is looked up right after the interstitial starts loading and before the
        // banner request, so it is already set when the listener calls populateNativeAd.
        loadInterstitialAd();
        adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container_banner);
        loadNativeBannerAd();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setOnClickListener(new BackClickListener(this));

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = BankFragment.newInstance();
        // The fragment is added on each onCreate() and committed at once.
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        // interstitialAd may already be null here if the timeout ran.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        bannerAd.destroy();
    }
}

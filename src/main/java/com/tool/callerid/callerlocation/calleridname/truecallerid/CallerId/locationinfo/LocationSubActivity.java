/*
 * Screen offering two choices, current location and current address, each launching its own
 * activity, while managing three ads. onCreate shows a blocking progress dialog and requests a
 * Facebook interstitial; InterstitialListener and DismissDialogTask share progressDialog and
 * interstitialAd to close the dialog on load, error or a five-second timeout. It also requests a
 * native banner that LocationNativeAdListener hands back to populateNativeBanner. Each onResume
 * builds a fresh AdMob interstitial, which the address button shows if ready, and onDestroy
 * removes pending handler tasks and releases the Facebook ads.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentaddress.CurrentAddressActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentlocation.CurrentLocationActivity;

import java.util.ArrayList;
import java.util.List;

public class LocationSubActivity extends AppCompatActivity implements View.OnClickListener {
    ProgressDialog progressDialog;
    /**
     * Handler bound to the creating thread's looper; it runs the dialog timeout, and onDestroy
     * removes its pending callbacks.
     */
    Handler handler = new Handler();
    /**
     * Set to null by the timeout, by ad errors and by dismissal; InterstitialListener.onAdLoaded
     * checks it before showing.
     */
    InterstitialAd interstitialAd;
    NativeBannerAd nativeBannerAd;
    private ImageView backButton;
    private ImageView locationButton;
    private ImageView addressButton;
    private LinearLayout adView;
    private NativeAdLayout adLayout;
    /**
     * Replaced on every onResume and nulled by AdMobInterstitialListener after a failed load or a
     * close.
     */
    com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Builds a new AdMob interstitial each call and drops the previous reference, so coming back
     * from a child screen yields a fresh ad.
     */
    private void loadAdmobInterstitial(final Context context) {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_intr_id));
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new AdMobInterstitialListener(this));
    }

    /**
     * Renders a loaded banner into adLayout: it clears old views, inflates ad_native, places the
     * AdOptionsView and fills the texts. It then registers the view with the icon, making only the
     * title and button clickable. adLayout must already be set, which onCreate does before
     * loadNativeBanner.
     */
    void populateNativeBanner(NativeBannerAd ad) {

        // Unregister last ad
        ad.unregisterView();

        adLayout.removeAllViews();

        // Inflate the ad view into the container
        LayoutInflater inflater = LayoutInflater.from(LocationSubActivity.this);
        adView = (LinearLayout) inflater.inflate(R.layout.ad_native, adLayout, false);
        adLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adOptionsView = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adChoicesView = new AdOptionsView(LocationSubActivity.this, ad, adLayout);
        adOptionsView.removeAllViews();
        adOptionsView.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    private void loadNativeBanner() {
        nativeBannerAd = new NativeBannerAd(LocationSubActivity.this, getString(R.string.fb_native));
        nativeBannerAd.setAdListener(new LocationNativeAdListener(this));

        nativeBannerAd.loadAd();
    }

    /**
     * Shows only a loaded ad; a null or still-loading one is skipped silently, with no retry.
     */
    private void showAdmobInterstitial() {

        if (admobInterstitial != null) {
            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
        }
    }

    /**
     * Shows a non-cancelable spinner and schedules DismissDialogTask 5000 ms later as an upper
     * bound on the wait. It then requests the Facebook interstitial, whose listener closes the
     * dialog earlier on load or error.
     */
    private void loadInterstitialAd() {
        progressDialog = new ProgressDialog(this, R.style.SpinnerStyle);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        handler.postDelayed(new DismissDialogTask(this), 5000);
        progressDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intersitial));
        interstitialAd.setAdListener(new InterstitialListener(this));
        interstitialAd.loadAd();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * The address button starts CurrentAddressActivity and then tries the AdMob interstitial. The
     * location button opens CurrentLocationActivity without it, and the back image goes through
     * onBackPressed for its slide-out animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_address:
                Intent addressIntent = new Intent(LocationSubActivity.this, CurrentAddressActivity.class);
                startActivity(addressIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                showAdmobInterstitial();
                break;
            case R.id.iv_location:
                Intent locationIntent = new Intent(LocationSubActivity.this, CurrentLocationActivity.class);
                startActivity(locationIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

                break;
            case R.id.location_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_sub);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadInterstitialAd();

        // adLayout is looked up before loadNativeBanner so populateNativeBanner has a container
        // when the ad arrives.
        adLayout = findViewById(R.id.native_banner_ad_container);
        loadNativeBanner();
        backButton = findViewById(R.id.location_back);
        locationButton = findViewById(R.id.iv_location);
        addressButton = findViewById(R.id.iv_address);
        backButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        addressButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        nativeBannerAd.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from a child screen, so each visit has its own
        // AdMob request.
        loadAdmobInterstitial(this);

    }
}

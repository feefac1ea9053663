/*
 * Hub screen of the SIM section: two buttons open MainActivity or UssdCode, and a third goes back.
 * onCreate starts a Facebook interstitial behind a non-cancelable loading dialog with a 5-second
 * DismissDialogTask timeout, then loads a native banner. The listener classes write back into the
 * package-private fields here. Each onResume loads a fresh AdMob interstitial, and a navigation
 * click shows it if it has loaded. onDestroy tears down the timeout, the dialog and both Facebook
 * ads.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo;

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
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail.MainActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode.UssdCode;

import java.util.ArrayList;
import java.util.List;

public class SimSubActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Facebook interstitial shown once after launch. The timeout, a dismissal or an error set it
     * to null, and SimInterstitialListener tests it before showing.
     */
    InterstitialAd interstitialAd;
    /**
     * Dialog shown while the interstitial loads. It is closed by the ad loading, an ad error, the
     * timeout or onDestroy.
     */
    ProgressDialog progressDialog;
    Handler handler;
    private NativeAdLayout adContainer;
    /**
     * Current native banner. SimNativeAdListener compares the loaded ad with this object to decide
     * whether to inflate.
     */
    NativeBannerAd nativeBannerAd;

    /**
     * AdMob interstitial rebuilt on every resume. It is null after it closes or fails to load.
     */
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Replaces any previous AdMob interstitial with a new one for the ad unit in
     * R.string.admob_ins and starts loading it, with SimAdMobListener attached.
     */
    private void loadAdMobInterstitial(Context context)
    {
        admobInterstitial=new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_ins));
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new SimAdMobListener(this));
    }
    /**
     * Builds the banner view from ad_unit_grid inside adContainer. It fills the title, social
     * context, sponsored label and call-to-action from the ad, then registers the title and button
     * as clickable with the icon as media view. SimNativeAdListener calls it once the banner has
     * loaded, so the ad's fields are available.
     */
    void inflateNativeBanner(NativeBannerAd nativeBannerAd)
    {
        // Detaching first lets this run again on the same ad without old views still bound to it.
        nativeBannerAd.unregisterView();
// Add the Ad view into the ad container.

        adContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
// Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.ad_unit_grid, adContainer, false);
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        // The container is cleared before the options view is added at index 0, so repeated
        // inflations don't stack controls.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Setting the Text
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

// Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * Creates the banner for R.string.fb_native, attaches SimNativeAdListener and starts the load.
     * The result comes back through that listener, which calls inflateNativeBanner.
     */
    private void loadNativeBanner()
    {
        nativeBannerAd = new NativeBannerAd(this,getString(R.string.fb_native));

        NativeAdListener nativeAdListener=new SimNativeAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);

        nativeBannerAd.loadAd();

    }
    /**
     * Shows the AdMob ad only if one exists and has finished loading. Otherwise the click just
     * navigates, with no ad.
     */
    private void showAdMobInterstitial()
    {
        if (admobInterstitial!=null)
        {
            if (admobInterstitial.isLoaded())
            {
                admobInterstitial.show();
            }
        }
    }
    /**
     * Shows the dialog, schedules DismissDialogTask for 5000 ms later, then requests the Facebook
     * interstitial. Whichever comes first closes the dialog: the ad loading (and showing at once),
     * an ad error, or the timeout. The timeout also drops the ad, so a late load is ignored.
     */
    private void loadInterstitial() {

        progressDialog = new ProgressDialog(this,R.style.StyledDialog);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();

        handler=new Handler();
        Runnable runnable=new DismissDialogTask(this);
        handler.postDelayed(runnable,5000);

        // The user cannot back out of the dialog; only a listener, the timeout or onDestroy closes
        // it.
        progressDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(this,getString(R.string.fb_intersitial));

// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new SimInterstitialListener(this);

// Set the listeners
        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd();


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-left exit mirrors the slide-right used when onClick opens a child screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    private ImageView backButton;
    private ImageView simDetailButton;
    private ImageView ussdButton;
private LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_page);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Initialize Ads
        loadInterstitial();
        // Must be assigned before loadNativeBanner, because the banner's load callback inflates
        // into this container.
        adContainer=findViewById(R.id.native_ad_container);

        loadNativeBanner();

        //Initialize View References
        backButton = findViewById(R.id.back_button_on_main);
        simDetailButton = findViewById(R.id.simcard_info_button);
        ussdButton = findViewById(R.id.get_ussd);

        backButton.setOnClickListener(this);
        simDetailButton.setOnClickListener(this);
        ussdButton.setOnClickListener(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();

// Drop the interstitial reference.
        if (interstitialAd != null) {

            // destroy releases the SDK's resources for the ad; nulling the field afterwards also
            // makes any late listener callback see no ad.
            interstitialAd.destroy();
            interstitialAd = null;
        }
        nativeBannerAd.destroy();
    }

    /**
     * Routes the three buttons. Back leaves through onBackPressed and returns early. The other two
     * open their screens with a slide-right animation, then try the AdMob interstitial. Any other
     * view is ignored.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        int i=v.getId();
        if(i==R.id.back_button_on_main)
        {
            onBackPressed();
            return;
        }
        else if(i==R.id.simcard_info_button)
        {
            intent = new Intent(SimSubActivity.this, MainActivity.class);
        }
        else if(i==R.id.get_ussd)
        {
            intent = new Intent(SimSubActivity.this, UssdCode.class);
        }
        else
        {
            // Unhandled view
            return;
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        showAdMobInterstitial();

    }

    /**
     * Loading here rather than in onCreate gives each return to this screen a fresh AdMob ad.
     * SimAdMobListener nulls one that was shown or failed.
     */
    @Override
    protected void onResume() {
        super.onResume();
    loadAdMobInterstitial(this);
    }
}

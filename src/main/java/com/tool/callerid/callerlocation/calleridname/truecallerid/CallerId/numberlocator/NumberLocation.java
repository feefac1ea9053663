/*
 * Shows a menu screen that opens the STD code list, the ISD code list or the caller lookup screen,
 * with three kinds of ad around it. onCreate starts a Facebook interstitial behind a loading
 * dialog that closes on a 5-second timeout, a load error or the ad's arrival, and loads a Facebook
 * native banner into a card. Each onResume requests a new AdMob interstitial, which a click on one
 * of the three menu items shows if it has loaded. An interstitial field set to null is what blocks
 * later show attempts, and onDestroy cancels the timeout and releases the Facebook ads.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd.ISD_Codes_List;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.mobilenumber.CallerActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std.STD_Codes_List;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class NumberLocation extends AppCompatActivity implements View.OnClickListener {

    private ImageView stdButton, isdButton, callerButton, backButton;

    /**
     * Null after the timeout, a load error or dismissal; onAdLoaded shows the ad only while this
     * is still non-null.
     */
    InterstitialAd facebookInterstitial;
    ProgressDialog loadingDialog;
    /**
     * Runs the 5-second dialog timeout on the thread that built the activity; onDestroy drops any
     * pending run.
     */
    Handler handler = new Handler();
    /**
     * Rebuilt on every onResume and set to null on close or failed load, so each screen visit gets
     * at most one shown ad.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    NativeBannerAd nativeBannerAd;

    private NativeAdLayout nativeAdContainer;
    private LinearLayout nativeAdView;

    /**
     * Creates a new AdMob interstitial, starts loading it and attaches a listener that clears the
     * field when the ad ends or fails.
     */
    private void loadAdMobInterstitial(Context context) {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        adMobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_interstitial));
        com.google.android.gms.ads.AdRequest adRequestInt = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        adMobInterstitial.loadAd(adRequestInt);

        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Clearing the field makes showAdMobInterstitial a no-op until the next onResume
                // loads a fresh ad.
                adMobInterstitial = null;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adMobInterstitial = null;
                Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.i("dsityadmobintr", "onAdLeftApplication: ");

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    /**
     * Builds the banner view from native_ad_layout, fills it with the ad's text and registers it
     * with the SDK so clicks and impressions are tracked.
     */
    private void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd) {
        // Releasing the previous registration and views first keeps a repeated load from stacking
        // a second ad view in the container.
        nativeBannerAd.unregisterView();
        nativeAdContainer.removeAllViews();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks; the icon view is handed
        // over for the SDK to fill.
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);

    }

    private void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_facebook));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load hides the whole banner card, so no empty frame stays on screen.
                Log.e("diversity", "onError: " + adError.getErrorMessage());
                ((CardView) findViewById(R.id.native_banner_ads)).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("divrsity", "onAdLoaded: " + ad);
                ((CardView) findViewById(R.id.native_banner_ads)).setVisibility(View.VISIBLE);
                // Ignores callbacks from an ad object other than the current one, such as one
                // replaced before its load finished.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeBannerAd.loadAd();
    }

    /**
     * Shows the AdMob ad only when it exists and has finished loading; otherwise the click just
     * opens the next screen.
     */
    private void showAdMobInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    /**
     * Shows the loading dialog, arms a 5-second timeout, then creates the Facebook interstitial
     * and starts loading it.
     */
    private void loadFacebookInterstitial() {
        loadingDialog = new ProgressDialog(NumberLocation.this, R.style.DialogTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        // If the ad has not arrived within 5000 ms, the dialog closes and the field is cleared, so
        // a later load is never shown.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    facebookInterstitial = null;
                }
            }
        }, 5000);

        // Back cannot close the dialog, so only the timeout, onError or onAdLoaded dismisses it.
        loadingDialog.setCancelable(false);

        facebookInterstitial = new InterstitialAd(NumberLocation.this, getString(R.string.interstitial_facebook));

        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookInterstitial = null;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("hr", "onError:n " + adError.getErrorCode() + " "
                        + adError.getErrorMessage());
                facebookInterstitial = null;
                // An error closes the dialog at once instead of leaving the user waiting for the
                // timeout.
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad
                if (facebookInterstitial != null) {
                    // The field is null here once the timeout or an error has fired, so an ad that
                    // arrives late is dropped.
                    if (facebookInterstitial.isAdLoaded()) {
                        loadingDialog.dismiss();
                        facebookInterstitial.show();
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        facebookInterstitial.setAdListener(interstitialAdListener);
        facebookInterstitial.loadAd();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide animation when the screen closes.
        overridePendingTransition(R.anim.righttoleft, R.anim.lefttoright);
    }

    @Override
    public void onClick(View view) {
        // Each menu item opens its screen with a slide animation and then tries the AdMob
        // interstitial; the close icon behaves like back.
        switch (view.getId()) {
            case R.id.std_call:
                startActivity(new Intent(NumberLocation.this, STD_Codes_List.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                showAdMobInterstitial();
                break;

            case R.id.isdcall:
                startActivity(new Intent(NumberLocation.this, ISD_Codes_List.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                showAdMobInterstitial();
                break;

            case R.id.caller:
                startActivity(new Intent(NumberLocation.this, CallerActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                showAdMobInterstitial();
                break;
            case R.id.close:
                NumberLocation.this.onBackPressed();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculate_button);

        // Hides the status bar so the screen takes the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Starting this first puts the loading dialog over the screen before the rest of the setup
        // runs.
        loadFacebookInterstitial();

        // The container must be found before loadNativeBannerAd, because inflateNativeBannerAd
        // adds the ad view into it.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        loadNativeBannerAd();

        callerButton = findViewById(R.id.caller);
        callerButton.setOnClickListener(this);

        stdButton = (ImageView) findViewById(R.id.std_call);
        stdButton.setOnClickListener(this);

        isdButton = (ImageView) findViewById(R.id.isdcall);
        isdButton.setOnClickListener(this);

        backButton = (ImageView) findViewById(R.id.close);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        // onCreate always creates the dialog, so it is non-null here.
        loadingDialog.dismiss();
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
            facebookInterstitial = null;
        }
        nativeBannerAd.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate gives a fresh ad each time the user returns to this
        // screen.
        loadAdMobInterstitial(this);
    }

}

/*
 * The operator and state arrays back the two spinners, and spinner, proceed and back events go to
 * listeners built with this activity. loadInterstitialAd shows a non-cancelable dialog, schedules
 * DismissProgressRunnable on the shared handler after 5000 ms, and starts the com.facebook.ads
 * interstitial. A Google Mobile Ads interstitial is recreated and loaded on every resume.
 * onDestroy cancels the handler's pending work and releases the ads.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.NativeBannerBinder;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * Recharge plans: pick an operator and a state, then proceed opens RechargePlanActivity with them.
 */
public class RechargeDetailActivity extends AppCompatActivity {
    String[] cards;
    String[] states;
    String selectedCard;
    String selectedState;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    /**
     * Created on the main thread with the activity; because one handler carries the dialog
     * timeout, onDestroy can cancel it with a single call.
     */
    Handler handler = new Handler();
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    NativeBannerAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);
        // The spinners show these same arrays, so a selected position indexes them.
        cards = getResources().getStringArray(R.array.recharge_cards);
        states = getResources().getStringArray(R.array.recharge_states);
        Spinner cardSpinner = findViewById(R.id.spinner_card);
        cardSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cards));
        cardSpinner.setOnItemSelectedListener(new CardSpinnerListener(this));
        Spinner stateSpinner = findViewById(R.id.spinner_state);
        stateSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states));
        stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(this));
        findViewById(R.id.btn_proceed).setOnClickListener(new ProceedClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new DetailBackClickListener(this));

        nativeAd = new NativeBannerAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new DetailNativeAdListener(this));
        nativeAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new interstitial replaces the previous one on each resume, so every return to the
        // screen loads another ad.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.admob_ins));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        adMobInterstitial.setAdListener(new DetailAdMobListener(this));
    }

    /**
     * Shows "Loading Ads.." until the interstitial loads, fails, or 5000 ms pass.
     */
    void loadInterstitialAd() {
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        // Posted before the ad load starts, so the timeout runs even when no ad callback arrives.
        handler.postDelayed(new DismissProgressRunnable(this), 5000);
        // Set after show, but it still stops back presses from closing the dialog.
        progressDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intersitial));
        interstitialAd.setAdListener(new DetailInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    void showNativeAd(NativeBannerAd nativeBannerAd) {
        // Looks up the container when binding instead of keeping it in a field.
        NativeBannerBinder.bind(this, (NativeAdLayout) findViewById(R.id.native_ad_container), nativeBannerAd);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide animation to the finish that the default back handling starts.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog, shown only after Proceed, go with the screen.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // interstitialAd stays null unless loadInterstitialAd has run.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
        // Always present, since onCreate creates the banner.
        nativeAd.destroy();
    }
}

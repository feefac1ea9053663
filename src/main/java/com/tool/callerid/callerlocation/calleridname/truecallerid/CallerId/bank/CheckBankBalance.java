package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.os.Bundle;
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One bank: its balance-enquiry number (primaryNumber) and customer-care number
 * (secondaryNumber), each with a button that calls it, above a native banner ad.
 */
public class CheckBankBalance extends AppCompatActivity {

    String primaryNumber;
    String secondaryNumber;
    NativeBannerAd bannerAd;
    private NativeAdLayout adContainer;

    /**
     * Draws the loaded banner into adContainer, dropping any earlier registration and views first.
     */
    void populateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer.removeAllViews();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout, adContainer, false);
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(this, nativeBannerAd, adContainer), 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeBannerAd.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bank_balance);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        primaryNumber = getIntent().getStringExtra("enquiry");
        secondaryNumber = getIntent().getStringExtra("customer");
        String image = getIntent().getStringExtra("image");
        int logo = image == null ? 0 : getResources().getIdentifier(image, "drawable", getPackageName());

        ((TextView) findViewById(R.id.bank_name)).setText(getIntent().getStringExtra("bankName"));
        ((ImageView) findViewById(R.id.bank_logo)).setImageResource(logo != 0 ? logo : R.drawable.ic_bank_logo);
        ((TextView) findViewById(R.id.enquiry_number)).setText(primaryNumber);
        ((TextView) findViewById(R.id.customer_number)).setText(secondaryNumber);
        findViewById(R.id.dial_enquiry).setOnClickListener(new DialPrimaryClickListener(this));
        findViewById(R.id.dial_customer).setOnClickListener(new DialSecondaryClickListener(this));
        findViewById(R.id.img_back).setOnClickListener(new FinishClickListener(this));

        // adContainer is set before the load, because the listener fills it when the ad arrives.
        adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container_banner);
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_unit_id));
        bannerAd.setAdListener(new CheckBankNativeAdListener(this));
        bannerAd.loadAd();
    }
}

/*
 * Shows one bank from the launching Intent's extras: its name, its logo, and the two numbers with
 * a dial button each, whose listeners get this activity. A native banner is requested in onCreate
 * and its listener fills adContainer when it arrives; onDestroy destroys the banner.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.NativeBannerBinder;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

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
        NativeBannerBinder.bind(this, adContainer, nativeBannerAd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bank_balance);
        // The fullscreen flag hides the status bar for this screen only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        primaryNumber = getIntent().getStringExtra("enquiry");
        secondaryNumber = getIntent().getStringExtra("customer");
        String image = getIntent().getStringExtra("image");
        // A missing image extra gives 0 without a lookup, and getIdentifier also returns 0 for an
        // unknown name; both cases fall back to ic_bank_logo below.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is assigned in onCreate, so it is non-null here once creation has completed.
        bannerAd.destroy();
    }
}

/*
 * Lets the user type a phone number and a name to block, in a full-screen form that also shows a
 * native banner ad. onCreate inflates the form, starts the ad load and wires the back and save
 * buttons to listener objects that call back into this activity. The blacklist database is opened
 * in onResume and closed in onPause, so SaveNumberListener, which writes through blacklistDb, uses
 * it only while the screen is in front. The ad listener calls renderNativeAd once the requested ad
 * has loaded.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class BlacklistAdd extends AppCompatActivity {

    NativeBannerAd bannerAd;
    private NativeAdLayout adLayout;
    private LinearLayout adContainer;
    public BlacklistDatabase blacklistDb;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        supportRequestWindowFeature(1);
        setContentView(R.layout.callblocker_add_number);
        adLayout = findViewById(R.id.native_banner_ad_container);
        // adLayout is looked up first because renderNativeAd, reached from the ad listener when
        // loading ends, adds its views to it.
        loadBannerAd();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViewById(R.id.callblocker_back).setOnClickListener(new BackButtonListener(this));
        // Created here but opened in onResume, which always runs after onCreate and before the
        // user can tap save.
        blacklistDb = new BlacklistDatabase(this);
        AppCompatButton saveNumberButton = findViewById(R.id.callblocker_save);
        saveNumberButton.setOnClickListener(new SaveNumberListener(this));
    }

    private void loadBannerAd()
    {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        bannerAd.setAdListener(new BlacklistBannerAdListener(this));
        bannerAd.loadAd();
    }

    void renderNativeAd(NativeBannerAd aBannerAd)
    {
        // Clearing any earlier registration lets this run again for the same ad without leaving
        // stale click targets behind.
        aBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adLayout, false);
        adLayout.addView(adContainer);

        // Add the AdOptionsView
        RelativeLayout bannerContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, aBannerAd, adLayout);
        bannerContainer.removeAllViews();
        bannerContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(aBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when there is no call to action.
        nativeAdCallToAction.setVisibility(aBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(aBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(aBannerAd.getAdSocialContext());
        sponsoredLabel.setText(aBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to taps; the icon view is passed
        // separately to show the ad's image.
        aBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    @Override
    protected void onResume() {
        super.onResume();
        blacklistDb.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing here pairs with the open in onResume, so each return to the screen reopens the
        // database.
        blacklistDb.close();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is always assigned in onCreate, so it is non-null when the activity is
        // destroyed.
        bannerAd.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that this slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}

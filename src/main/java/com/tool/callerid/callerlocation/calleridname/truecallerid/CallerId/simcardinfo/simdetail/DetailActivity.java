/*
 * Screen listing one operator's codes. The "position" extra picks an entry from
 * MainActivity.simInfoList, and that entry's parent code array feeds an OperatorAdapter in a
 * one-column grid. A Facebook native banner loads in onCreate, DetailNativeAdListener fills it
 * through inflateNativeBanner, and onDestroy destroys it. The back button and system back both
 * leave with a slide-left animation.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppCompatActivity
{
    /**
     * Index into MainActivity.simInfoList, read from the launching intent.
     */
    private int position;
    private NativeAdLayout adContainer;
    /**
     * Current banner; the listener inflates only when the loaded ad is this same object.
     */
    NativeBannerAd nativeBannerAd;

    /**
     * Fills ad_unit_grid from the loaded banner. It clears the container, inflates the layout,
     * adds the ad-choices view, sets the text fields and registers the title and call-to-action as
     * clickable. unregisterView and the container clearing make a repeat call replace rather than
     * duplicate the view.
     */
    void inflateNativeBanner(NativeBannerAd nativeBannerAd)
    {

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
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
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
     * Creates the banner for R.string.fb_native with DetailNativeAdListener and starts loading;
     * the result arrives asynchronously through that listener.
     */
    private void loadNativeBanner()
    {


        nativeBannerAd = new NativeBannerAd(this,getString(R.string.fb_native));


        NativeAdListener nativeAdListener=new DetailNativeAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);

        nativeBannerAd.loadAd();

    }
    private LinearLayout adView;
    private RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
       super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.codes);
        // Assigned before loadNativeBanner, because the load callback inflates into this
        // container.
        adContainer=findViewById(R.id.native_ad_container);

        loadNativeBanner();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View backButton=findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        setupRecyclerView();

    }

    private void setupRecyclerView()
    {
        // Expects the launcher to put an int "position" extra, as ItemClickListener does. For
        // example, position 3 selects the fourth entry MainActivity built.
        position=getIntent().getExtras().getInt("position");
        recyclerView = findViewById(R.id.codes_recycler_view);
        // Span count 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(layoutManager);
        // The codes come from the entry's parent SimInfo, where MainActivity stores each
        // operator's array, not from the entry itself. This relies on MainActivity having filled
        // the static list first.
        RecyclerView.Adapter adapter=new OperatorAdapter(this, MainActivity.simInfoList.get(position).getParent().getCodes());
        recyclerView.setAdapter(adapter);
        Log.e("pos",position+"");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate; the field is always set there, since onCreate
        // always calls loadNativeBanner.
        nativeBannerAd.destroy();
    }
}

/*
 * Shows a grid of place categories and opens a maps search for the chosen one around a saved
 * position. On create it shows a progress dialog and loads an interstitial ad, loads a native
 * banner ad, reads saved coordinates through LocationHelper, fills the category list and binds it
 * to a three-column RecyclerView. A category tap returns through onPlaceSelected, which builds a
 * geo: URI from the stored coordinates and the category type. Search text changes go to
 * SearchTextWatcher, and onDestroy releases the handler, dialog and both ads.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class NearByPlaceActivity extends BaseNearbyActivity implements PlaceAdapter.OnPlaceSelectedListener {

    /**
     * The NativeAdLayout that populateNativeAd clears and refills.
     */
    private NativeAdLayout adContainer;
    ProgressDialog progressDialog;
    /**
     * Main-thread handler for the ad-loading timeout; its pending posts are removed in onDestroy.
     */
    Handler handler = new Handler();
    /**
     * Backing list handed to PlaceAdapter; refilled by loadCategories.
     */
    public ArrayList<PlaceItem> categories;
    public PlaceAdapter adapter;
    EditText searchEditText;
    RecyclerView recyclerView;
    ImageView backButton;
    /**
     * Set to this in the constructor and passed to PlaceAdapter's constructor.
     */
    public Activity activity;

    private LinearLayout nativeAdView;
    /**
     * Read by NativeBannerAdListener to check that a loaded ad is the current one.
     */
    NativeBannerAd nativeBannerAd;
    InterstitialAd interstitialAd;

    /**
     * The 0.0 defaults stay when no saved location is found, so the search URI then centers at
     * 0.0,0.0.
     */
    Double latitude = 0.0, longitude = 0.0;

    public NearByPlaceActivity() {
        categories = new ArrayList<>();
        adapter = null;
        activity = this;
    }

    /**
     * Shows a "Loading Ads.." dialog that back cannot cancel, schedules DismissProgressRunnable
     * 5000 ms later, then starts the interstitial load with InterstitialAdHandler as its listener.
     */
    private void showInterstitialAd() {
        this.progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        this.progressDialog.setMessage("Loading Ads..");
        this.progressDialog.show();
        handler.postDelayed(new DismissProgressRunnable(this), 5000);
        this.progressDialog.setCancelable(false);

        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(this);
        this.interstitialAd.setAdListener(interstitialAdHandler);
        interstitialAd.loadAd();
    }

    /**
     * Redraws the banner from scratch: unregisterView releases views bound by an earlier call and
     * removeAllViews drops the old layout, so repeated loads never stack two ad views.
     */
    void populateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        this.adContainer.removeAllViews();

        // Inflated with attachToRoot false and added by hand, so the view is added exactly once.
        this.nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.banner_ad, this.adContainer, false);
        this.adContainer.addView(this.nativeAdView);

        RelativeLayout relativeLayout = (RelativeLayout) this.nativeAdView.findViewById(R.id.ad_choices_container);
        // The options view is placed first in its container after clearing it.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, this.adContainer);
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);

        TextView nativeAdTitle = this.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = this.nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(!nativeBannerAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button respond to clicks; the icon view is passed
        // separately as the ad icon.
        nativeBannerAd.registerViewForInteraction(this.nativeAdView, nativeAdIcon, clickableViews);
    }


    /**
     * Clears first, so calling again rebuilds the same 75 entries instead of appending; list order
     * is grid order, 25 rows of 3.
     */
    private void loadCategories() {
        categories.clear();
        categories.add(new PlaceItem("airport", "Airport", "airport"));
        categories.add(new PlaceItem("amusement_park", "Amusement park", "amusement_park"));
        categories.add(new PlaceItem("aquarium", "Aquarium", "aquarium"));
        categories.add(new PlaceItem("art_gallery", "Art gallery", "art_gallery"));
        categories.add(new PlaceItem("atm", "Atm", "atm"));
        categories.add(new PlaceItem("bakery", "Bakery", "bakery"));
        categories.add(new PlaceItem("bank", "Bank", "Bank"));
        categories.add(new PlaceItem("beauty_salon", "Beauty salon", "beauty_salon"));
        categories.add(new PlaceItem("bicycle_store", "Bicycle store", "bicycle_store"));
        categories.add(new PlaceItem("book_store", "Book store", "book_store"));
        categories.add(new PlaceItem("bowling_alley", "Bowling alley", "bowling_alley"));
        categories.add(new PlaceItem("bus_station", "Bus station", "bus_station"));
        categories.add(new PlaceItem("cafe", "Cafe", "cafe"));
        categories.add(new PlaceItem("car_dealer", "Car dealer", "car_dealer"));
        categories.add(new PlaceItem("car_rental", "Car rental", "car_rental"));
        categories.add(new PlaceItem("car_repair", "Car repair", "car_repair"));
        categories.add(new PlaceItem("car_wash", "Car wash", "car_wash"));
        categories.add(new PlaceItem("casino", "Casino", "casino"));
        categories.add(new PlaceItem("cemetery", "Cemetery", "cemetery"));
        categories.add(new PlaceItem("clothing_store", "Clothing store", "clothing_store"));
        categories.add(new PlaceItem("city_hall", "City hall", "city_hall"));
        categories.add(new PlaceItem("church", "Church", "church"));
        categories.add(new PlaceItem("convenience_store", "Convenience store", "convenience_store"));
        categories.add(new PlaceItem("courthouse", "Courthouse", "courthouse"));
        categories.add(new PlaceItem("dentist", "Dentist", "dentist"));
        categories.add(new PlaceItem("department_store", "Department store", "department_store"));
        categories.add(new PlaceItem("doctor", "Doctor", "doctor"));
        categories.add(new PlaceItem("electrician", "Electrician", "electrician"));
        categories.add(new PlaceItem("electronics_store", "Electronics store", "electronics_store"));
        categories.add(new PlaceItem("embassy", "Embassy", "embassy"));
        categories.add(new PlaceItem("fire_station", "Fire station", "fire_station"));
        categories.add(new PlaceItem("furniture_store", "Furniture store", "furniture_store"));
        categories.add(new PlaceItem("gas_station", "Gas station", "gas_station"));
        categories.add(new PlaceItem("gym", "Gym", "gym"));
        categories.add(new PlaceItem("hair_care", "Hair care", "hair_care"));
        categories.add(new PlaceItem("hardware_store", "Hardware store", "hardware_store"));
        categories.add(new PlaceItem("hindu_temple", "Hindu temple", "hindu_temple"));
        categories.add(new PlaceItem("home_goods_store", "Home goods store", "home_goods_store"));
        categories.add(new PlaceItem("hospital", "Hospital", "hospital"));
        categories.add(new PlaceItem("insurance_agency", "Insurance agency", "insurance_agency"));
        categories.add(new PlaceItem("jewelry_store", "Jewelry store", "jewelry_store"));
        categories.add(new PlaceItem("library", "Library", "library"));
        categories.add(new PlaceItem("local_government_office", "Local government office", "local_government_office"));
        categories.add(new PlaceItem("locksmith", "Locksmith", "locksmith"));
        categories.add(new PlaceItem("meal_delivery", "Meal delivery", "meal_delivery"));
        categories.add(new PlaceItem("mosque", "Mosque", "mosque"));
        categories.add(new PlaceItem("movie_rental", "Movie rental", "movie_rental"));
        categories.add(new PlaceItem("movie_theater", "Movie theater", "movie_theater"));
        categories.add(new PlaceItem("museum", "Museum", "museum"));
        categories.add(new PlaceItem("night_club", "Night club", "night_club"));
        categories.add(new PlaceItem("painter", "Painter", "painter"));
        categories.add(new PlaceItem("park", "Park", "park"));
        categories.add(new PlaceItem("parking", "Parking", "parking"));
        categories.add(new PlaceItem("pet_store", "Pet store", "pet_store"));
        categories.add(new PlaceItem("pharmacy", "Pharmacy", "pharmacy"));
        categories.add(new PlaceItem("physiotherapist", "Physiotherapist", "physiotherapist"));
        categories.add(new PlaceItem("plumber", "Plumber", "plumber"));
        categories.add(new PlaceItem("police", "Police", "police"));
        categories.add(new PlaceItem("post_office", "Post office", "post_office"));
        categories.add(new PlaceItem("real_estate_agency", "Real estate agency", "real_estate_agency"));
        categories.add(new PlaceItem("restaurant", "Restaurant", "restaurant"));
        categories.add(new PlaceItem("roofing_contractor", "Roofing contractor", "roofing_contractor"));
        categories.add(new PlaceItem("rv_park", "Rv park", "rv_park"));
        categories.add(new PlaceItem("school", "School", "school"));
        categories.add(new PlaceItem("shoe_store", "Shoes store", "shoe_store"));
        categories.add(new PlaceItem("shopping_mall", "Shopping mall", "shopping_mall"));
        categories.add(new PlaceItem("spa", "Spa", "spa"));
        categories.add(new PlaceItem("stadium", "Stadium", "stadium"));
        categories.add(new PlaceItem("subway_station", "Subway station", "subway_station"));
        categories.add(new PlaceItem("supermarket", "Supermarket", "supermarket"));
        categories.add(new PlaceItem("taxi_stand", "Taxi stand", "taxi_stand"));
        categories.add(new PlaceItem("train_station", "Train station", "train_station"));
        categories.add(new PlaceItem("travel_agency", "Travel agency", "travel_agency"));
        categories.add(new PlaceItem("veterinary_care", "Veterinary care", "veterinary_care"));
        categories.add(new PlaceItem("zoo", "Zoo", "zoo"));

    }

    /**
     * Loading is asynchronous; NativeBannerAdListener later shows or hides the card and calls
     * populateNativeAd.
     */
    private void loadNativeBannerAd() {
        this.nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_ad_id));
        NativeBannerAdListener nativeAdListener = new NativeBannerAdListener(this);
        this.nativeBannerAd.setAdListener(nativeAdListener);
        this.nativeBannerAd.loadAd();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPlaceSelected(int position, String type) {
        try {
            // Example: latitude 12.5, longitude 77.6 and type cafe give geo:12.5,77.6?q=cafe; with
            // no saved location it becomes geo:0.0,0.0?q=cafe.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + String.valueOf(this.latitude) + "," + String.valueOf(this.longitude) + "?q=" + type));
            // Restricted to one maps app package; if it is missing, startActivity throws
            // ActivityNotFoundException, which is only printed, so the tap shows nothing.
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            try {
                activityNotFoundException.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        // super.onCreate already set the layout and ran initViews and setListeners, so the views
        // used below exist.
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The interstitial and its dialog start before the banner and the list are set up.
        showInterstitialAd();

        this.adContainer = findViewById(R.id.native_ad_banner);

        loadNativeBannerAd();

        LocationHelper locationHelper = new LocationHelper(this);
        // Check  for GPS Coordinates
        if (locationHelper.isAvailable() && locationHelper.isSaved()) {
            // Stored coordinates replace the 0.0 defaults only when both checks pass.
            this.latitude = locationHelper.getLatitude();
            this.longitude = locationHelper.getLongitude();
        }
        loadCategories();
        // Three categories per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.adapter = new PlaceAdapter(this.activity, this.categories);
        // The activity receives category taps through onPlaceSelected.
        this.adapter.setOnPlaceSelectedListener(this);
        recyclerView.setAdapter(this.adapter);
        // Each change to the search text is handled by SearchTextWatcher.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        // showInterstitialAd in onCreate always sets progressDialog, so it is non-null here.
        this.progressDialog.dismiss();
        if (this.interstitialAd != null) {
            // Nulled after destroy so the ad is not released twice.
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
        this.nativeBannerAd.destroy();
    }

    @Override
    public int getLayoutId() {
        // Used by BaseNearbyActivity.onCreate before initViews runs.
        return R.layout.activity_near_by_place;
    }

    @Override
    public void initViews() {
        // Runs inside super.onCreate, after the layout is set and before setListeners uses
        // backButton.
        this.searchEditText = findViewById(R.id.searchEditText);
        this.recyclerView = findViewById(R.id.place_recycler_view);
        this.backButton = findViewById(R.id.backButton);
    }

    @Override
    public void setListeners() {
        // The back button goes through onBackPressed to share its slide-out transition.
        this.backButton.setOnClickListener(new NearbyBackListener(this));
    }
}

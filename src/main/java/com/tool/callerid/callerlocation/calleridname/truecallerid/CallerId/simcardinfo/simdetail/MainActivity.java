/*
 * Operator list screen of the SIM section. onCreate builds the static simInfoList: one SimInfo per
 * operator name with its icon, each carrying a separate parent SimInfo that holds the operator's
 * code array. It then shows the list through SimDetailAdapter. DetailActivity reads this static
 * list by index, so it must be filled before that screen opens. A Facebook native banner loads on
 * create, and a fresh AdMob interstitial loads on each resume for showAdMobInterstitial to use
 * when a row is tapped.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.content.Context;
import android.os.Bundle;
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
import com.google.android.gms.ads.AdRequest;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
{
    NativeBannerAd nativeBannerAd;
    public static String sessionFlag="1";
    /**
     * Shared with DetailActivity, which indexes it by the position extra. onCreate replaces it
     * with a new list each time it runs.
     */
    public static ArrayList<SimInfo> simInfoList;
    /**
     * Each branch of the onCreate loop sets this to the loop index, so after onCreate it holds 8,
     * the last index.
     */
    public static int currentIndex=0;

    /**
     * Row titles for the detail screen. OperatorAdapter shows featureNames[k] beside code k, and
     * each code array below has exactly six entries in this order.
     */
    public static String[] featureNames={"How To Recharge", "Main Balance Enquiry", "Message Balance Enquiry",
            "Net Balance Enquiry", "How To Know Your Number", "Customer Care Number"};
    /**
     * Parallel to operatorNames: both have nine entries, and the onCreate loop reads both with the
     * same index i.
     */
    public static int[] simIcons={R.drawable.airtel,R.drawable.aircel
            ,R.drawable.idea, R.drawable.vodafone
            , R.drawable.telenor, R.drawable.tatadocomo
            , R.drawable.jio, R.drawable.bsnl
            , R.drawable.reliance};

    public static String[] operatorNames={"Airtel","Aircel",
            "Idea","Vodafone",
            "Telenor","Tata Docomo",
            "Jio","Bsnl",
            "Reliance"};

    /**
     * Per-operator code strings in featureNames order. Each array is handed by reference to
     * SimInfo.setCodes.
     */
    String[] airtelCodes={"*120*(16 digits code)#","*123#","*555#",
            "*123*10#/*123*11#","*121*9#","121"};

    String[] aircelCodes={"*124*(16 digits code)#","*125#","*111*5#and*111*12#","*123*1#","*1#","121 or 198"};

    String[] ideaCodes={"*124*(16 digits code)#","*111#","*167*3#","*125#","*1#","12345"};

    String[] vodafoneCodes={"*140*(16 digits code)#","*145# or *146#","*142#","*111*6# or *111*6*2#","*777*0#","121 or 9885098850"};

    String[] telenorCodes={"*222*3*(16 digits code)#","*222*2#","*222*2#","*123#","*1#","121 or 9059090590"};

    String[] tataDocomoCodes={"*135*2*(16 digits code)#","*111#","*111*1#","*123*1#","*580#","121"};

    String[] jioCodes={"*123*(16 digits code)#","*123#","*112# then press 3","*112# then press 2","*1#","1503"};

    String[] bsnlCodes={"*368*(16 digits code)#","*367#","*555#","*367*3#","*1#","*333"};


    /**
     * Replaces admobInterstitial with a new AdMob interstitial for R.string.admob_ins and starts
     * loading it, passing this activity to SimInterstitialCallback as its listener.
     */
    private void loadAdMobInterstitial(Context context)
    {
        admobInterstitial=new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_ins));
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new SimInterstitialCallback(this));


    }
    /**
     * Fills ad_unit_grid from the loaded banner and registers the title and call-to-action as
     * clickable. The activity passes itself to SimAdListener, and inflateNativeBanner stays
     * package-visible so code outside the class can call it.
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

    private NativeAdLayout adContainer;
    /**
     * Creates the banner for R.string.fb_native, passes this activity to SimAdListener as its
     * listener, and starts the asynchronous load.
     */
    private void loadNativeBanner()
    {
        nativeBannerAd = new NativeBannerAd(this,getString(R.string.fb_native));

        NativeAdListener nativeAdListener=new SimAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);

        nativeBannerAd.loadAd();

    }
    private LinearLayout adView;


    private RecyclerView recyclerView;

    /**
     * Calls finish directly rather than super, then plays the slide-left exit animation.
     */
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen_layout);
        // Assigned before loadNativeBanner, because the banner's load callback inflates into this
        // container.
        adContainer=findViewById(R.id.native_ad_container);

        loadNativeBanner();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View backButton=findViewById(R.id.back_button);
        backButton.setOnClickListener(new SimBackClickListener(this));

        // A fresh list means DetailActivity always indexes the set built by the latest onCreate.
        simInfoList=new ArrayList<>();

        // For each index i, the name and icon come from the parallel arrays, and the if-chain on i
        // picks which code array goes on the parent.
        for(int i=0;i<operatorNames.length;i++)
        {
            SimInfo simInfo=new SimInfo();
            simInfo.setName(operatorNames[i]);
            simInfo.setIconResId(simIcons[i]);

            // The codes live on a separate parent SimInfo, not on simInfo. DetailActivity reads
            // them through getParent().getCodes().
            SimInfo parent=new SimInfo();

            if(i==0)
            {
                currentIndex=0;
                parent.setCodes(airtelCodes);

            }
            else if(i==1)
            {
                currentIndex=1;
                parent.setCodes(aircelCodes);

            }
            else if(i==2)
            {
                currentIndex=2;
                parent.setCodes(ideaCodes);

            }
            else if(i==3)
            {

                currentIndex=3;
                parent.setCodes(vodafoneCodes);

            }
            else if(i==4)
            {

                currentIndex=4;
                parent.setCodes(telenorCodes);

            }
            else if(i==5)
            {

                currentIndex=5;
                parent.setCodes(tataDocomoCodes);

            }
            else if(i==6)
            {

                currentIndex=6;
                parent.setCodes(jioCodes);

            }
            else if(i==7)
            {

                currentIndex=7;
                parent.setCodes(bsnlCodes);

            }
            else if(i==8)
            {

                currentIndex=8;
                parent.setCodes(bsnlCodes);

            }

            simInfo.setParent(parent);
            simInfoList.add(simInfo);

        }

        setupRecyclerView();
    }

    /**
     * Shows simInfoList in a one-column grid through SimDetailAdapter. Its rows hand their
     * positions to ItemClickListener.
     */
    private void setupRecyclerView()
    {
        recyclerView = findViewById(R.id.sim_detail_recycler_view);
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter=new SimDetailAdapter(this,simInfoList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each resume builds a new interstitial, so returning from DetailActivity replaces one that
     * was already shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
    loadAdMobInterstitial(this);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nativeBannerAd.destroy();
    }
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Public so ItemClickListener can call it after starting DetailActivity. It does nothing
     * unless an interstitial exists and has finished loading.
     */
    public void showAdMobInterstitial()
    {
        if (admobInterstitial!=null)
        {
            if (admobInterstitial.isLoaded())
            {
                admobInterstitial.show();
            }
        }
    }
}

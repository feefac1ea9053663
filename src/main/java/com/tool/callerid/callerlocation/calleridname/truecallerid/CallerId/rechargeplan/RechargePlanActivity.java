/*
 * onCreate reads the two extras and shows them as the title, fills the lists through loadPlans,
 * and then builds the five tab fragments that read those lists. Because the lists are static, they
 * hold the plans of the most recently created instance. A read failure is logged and leaves the
 * tabs with whatever was read. The tab titles come from the recharge_tabs array, one per fragment.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.NativeBannerBinder;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The plans of the operator and state in the extras "Card" and "State", read from
 * assets/recharge_plans.txt into the static lists the five tab fragments show.
 */
public class RechargePlanActivity extends AppCompatActivity {
    /**
     * Static so the fragments can read them without a reference to the activity; loadPlans
     * replaces all five before the tabs exist.
     */
    static List<RechargePlan> plans = new ArrayList<>();
    static List<RechargePlan> altPlans = new ArrayList<>();
    static List<RechargePlan> talktimePlanList = new ArrayList<>();
    static List<RechargePlan> smsPlanList = new ArrayList<>();
    static List<RechargePlan> topupPlanList = new ArrayList<>();
    NativeBannerAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_plan);
        String card = getIntent().getStringExtra("Card");
        String state = getIntent().getStringExtra("State");
        ((TextView) findViewById(R.id.tv_plan_title)).setText(card + " - " + state);
        // Runs before the pager is set up, so the lists are full before any tab is created.
        loadPlans(card, state);

        final Fragment[] tabs = {new RechargePlanListFragment(), new RechargePlanAltListFragment(),
                new TalktimePlanListFragment(), new SmsPlanListFragment(), new TopupPlanListFragment()};
        // The array must hold at least five titles, in the same order as the fragments, or
        // getPageTitle goes out of bounds.
        final String[] titles = getResources().getStringArray(R.array.recharge_tabs);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        findViewById(R.id.iv_back).setOnClickListener(new PlanBackClickListener(this));

        nativeAd = new NativeBannerAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new PlanNativeAdListener(this));
        nativeAd.loadAd();
    }

    /**
     * Lines are operator|state|tab|priority|price|validity|description; "#" starts a comment.
     */
    private void loadPlans(String card, String state) {
        // Fresh lists, so plans from an earlier operator or state never remain.
        plans = new ArrayList<>();
        altPlans = new ArrayList<>();
        talktimePlanList = new ArrayList<>();
        smsPlanList = new ArrayList<>();
        topupPlanList = new ArrayList<>();
        List<String> tabNames = Arrays.asList("unlimited", "data", "talktime", "sms", "topup");
        // Positions line up with tabNames, so the tab field chooses the list: "data" is index 1,
        // which is altPlans.
        List<List<RechargePlan>> lists = Arrays.asList(plans, altPlans, talktimePlanList, smsPlanList, topupPlanList);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("recharge_plans.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The bar is escaped because split takes a regex and a bare | means alternation.
                String[] f = line.split("\\|");
                // Skips comment lines, lines with fewer than seven fields, and other operators or
                // states; matching is exact and case-sensitive.
                if (line.startsWith("#") || f.length < 7 || !f[0].equals(card) || !f[1].equals(state)) {
                    continue;
                }
                RechargePlan plan = new RechargePlan();
                // Each field is passed on as the string that was read, without number parsing
                // here.
                plan.setPriority(f[3]);
                plan.setPrice(f[4]);
                plan.setValidity(f[5]);
                plan.setDescription(f[6]);
                // An unknown tab name gives -1, and the plan is dropped.
                int tab = tabNames.indexOf(f[2]);
                if (tab >= 0) {
                    lists.get(tab).add(plan);
                }
            }
        } catch (IOException e) {
            // Plans added before the failure are kept.
            Log.e("RechargePlan", "plans not read", e);
        }
    }

    void showNativeAd(NativeBannerAd nativeBannerAd) {
        NativeBannerBinder.bind(this, (NativeAdLayout) findViewById(R.id.native_ad_container), nativeBannerAd);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nativeAd.destroy();
    }
}

/*
 * Drives the recharge-plan screens under Robolectric. proceed picks an operator and state in
 * RechargeDetailActivity's spinners and clicks proceed. It checks that the recorded intent targets
 * RechargePlanActivity, then builds that activity from the same intent. tab selects one tab and
 * reads the prices its page lists, or returns null when the page shows its empty layout. The tests
 * check the title, the five tabs and each tab's prices, that a later choice brings its own plans
 * and empty pages, and that failed ad loads leave the ad cards hidden and close the loading
 * dialog. The main looper is idled after each step so that posted work, such as the ad stubs'
 * failure callbacks, has run before anything is checked.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RechargePlanTest {

    /** Picks the operator and state in the spinners, proceeds, and opens the plan screen it asks for. */
    private static RechargePlanActivity proceed(String card, String state) {
        RechargeDetailActivity detail = Robolectric.buildActivity(RechargeDetailActivity.class).setup().get();
        // Runs the work that setup posted before the spinners are touched.
        ShadowLooper.idleMainLooper();
        Spinner cards = detail.findViewById(R.id.spinner_card);
        Spinner states = detail.findViewById(R.id.spinner_state);
        // The position comes from indexOf, so the names passed in must match entries of
        // detail.cards and detail.states exactly.
        cards.setSelection(Arrays.asList(detail.cards).indexOf(card));
        states.setSelection(Arrays.asList(detail.states).indexOf(state));
        // Lets any posted selection callbacks run, so the activity has seen the new choice before
        // proceed is clicked.
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.btn_proceed).performClick();
        // Robolectric records the intent instead of launching it. The plan screen is then built
        // from that same intent, so whatever proceed put into it reaches RechargePlanActivity.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(RechargePlanActivity.class.getName(), intent.getComponent().getClassName());
        RechargePlanActivity plans = Robolectric.buildActivity(RechargePlanActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return plans;
    }

    /** Selects tab i and returns the prices its list shows, or null when it shows its empty layout. */
    private static List<String> tab(RechargePlanActivity activity, int i) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(i).select();
        ShadowLooper.idleMainLooper();
        // FragmentPagerAdapter tags each page it adds as android:switcher:<pager id>:<position>,
        // so this finds tab i's page once selecting the tab has made the pager create it.
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i).getView();
        // Tabs 0 and 1 use one page layout and tabs 2 to 4 use another, so the list and
        // empty-layout ids depend on the tab.
        RecyclerView list = page.findViewById(i < 2 ? R.id.recycler_view : R.id.lv_simple_plan);
        View empty = page.findViewById(i < 2 ? R.id.emptyLayout : R.id.ly_empty_simple);
        // A page with no plans must leave its list without an adapter and show its empty layout,
        // and a page with an adapter must hide that layout.
        if (list.getAdapter() == null) {
            assertEquals(View.VISIBLE, empty.getVisibility());
            return null;
        }
        assertEquals(View.GONE, empty.getVisibility());
        List<String> prices = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            // Rows are created and bound by hand instead of laid out, so every row is read
            // whatever the list's height. View type 0 is passed for every row.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, row);
            prices.add(((TextView) holder.itemView.findViewById(R.id.tv_plan_price)).getText().toString());
        }
        return prices;
    }

    @Test
    public void chosenOperatorAndStateShowTheirPlansInTabsByPriority() {
        RechargePlanActivity activity = proceed("Airtel", "Delhi NCR");
        assertEquals("Airtel - Delhi NCR", ((TextView) activity.findViewById(R.id.tv_plan_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Top-up", tabs.getTabAt(4).getText().toString());

        assertEquals(Arrays.asList("Rs 199", "Rs 349", "Rs 3599"), tab(activity, 0));
        assertEquals(Arrays.asList("Rs 22", "Rs 33"), tab(activity, 1));
        assertEquals(Arrays.asList("Rs 500"), tab(activity, 2));
        assertNull(tab(activity, 3));
        assertEquals(Arrays.asList("Rs 10", "Rs 20", "Rs 100"), tab(activity, 4));

        // The back icon must finish the plan screen itself.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherChoiceReplacesThePlansAndItsEmptyTabsShowTheirEmptyLayout() {
        // This first choice is made only to be replaced: the Jio screen must show Jio's prices,
        // not any left over from Airtel.
        proceed("Airtel", "Delhi NCR");
        RechargePlanActivity jio = proceed("Jio", "Delhi NCR");
        assertEquals(Arrays.asList("Rs 299", "Rs 349"), tab(jio, 0));
        assertNull(tab(jio, 2));
        assertNull(tab(jio, 4));

        // BSNL in Mumbai has no plan of any kind, so all five pages must show their empty layout.
        RechargePlanActivity none = proceed("BSNL", "Mumbai");
        for (int i = 0; i < 5; i++) {
            assertNull(tab(none, i));
        }
    }

    @Test
    public void adsThatFailToLoadHideTheAdCardAndCloseTheLoadingDialog() {
        RechargeDetailActivity detail = Robolectric.buildActivity(RechargeDetailActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, detail.findViewById(R.id.layout_ad).getVisibility());
        // adMobInterstitial must still be null after the stubbed loads have reported their
        // failures.
        assertNull(detail.adMobInterstitial);

        // No operator is picked first, so the click goes ahead with the spinners' default
        // selection. Proceed shows a loading dialog, and idling delivers the posted ad failure,
        // which must dismiss that dialog.
        detail.findViewById(R.id.btn_proceed).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
        assertNull(detail.interstitialAd);

        // A fresh detail screen is built here. The plan screen's own ad card must also stay hidden
        // once its failed load has been handled.
        RechargePlanActivity plans = proceed("Vi", "Mumbai");
        assertEquals(View.GONE, plans.findViewById(R.id.layout_ad).getVisibility());
    }
}

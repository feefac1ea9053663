/*
 * Follows two flows from SimSubActivity under Robolectric. The first goes from the SIM-info button
 * to the operator list and one operator's codes; the second goes from the USSD button to the
 * operator grid and one operator's codes. Each flow ends by tapping a code's icon and checking the
 * ACTION_CALL intent that the tap starts. open clicks a view, checks the target of the recorded
 * intent and builds that activity from it. dialled returns the next recorded intent, and row lays
 * a RecyclerView out so that a view holder exists for the asked position.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail.DetailActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail.MainActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode.UssdCode;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode.UssdInformation;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    /** Clicks the view, then starts the screen that the click asked for and returns it. */
    private static <T extends Activity> T open(Activity from, View click, Class<T> expected) {
        click.performClick();
        // Robolectric records started activities instead of running them, so the next one can be
        // built here with the click's own intent and extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent dialled(Activity activity, View click) {
        click.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates holders only for rows it has laid out, so it is measured and laid
        // out at 480 by 4000 pixels. findViewHolderForAdapterPosition returns null for a row that
        // falls outside that height.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void operatorListOpensTheOperatorsOwnCodesAndDialsOne() {
        SimSubActivity start = Robolectric.buildActivity(SimSubActivity.class).setup().get();
        MainActivity operators = open(start, start.findViewById(R.id.simcard_info_button), MainActivity.class);

        RecyclerView list = operators.findViewById(R.id.sim_detail_recycler_view);
        assertEquals(9, list.getAdapter().getItemCount());
        View idea = row(list, 2);
        assertEquals("Idea", ((TextView) idea.findViewById(R.id.tv_item)).getText().toString());

        // The click goes to the row's item_linearLayout, not to the row itself, and that view is
        // expected to open DetailActivity.
        DetailActivity detail = open(operators, idea.findViewById(R.id.item_linearLayout), DetailActivity.class);
        RecyclerView codes = detail.findViewById(R.id.codes_recycler_view);
        assertEquals(6, codes.getAdapter().getItemCount());
        View balance = row(codes, 1);
        assertEquals("*111#", ((TextView) balance.findViewById(R.id.codes_text)).getText().toString());

        Intent call = dialled(detail, balance.findViewById(R.id.item_icon));
        // ACTION_CALL places the call straight away, unlike ACTION_DIAL, which only opens the
        // dialer with the number filled in.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The # shows as %23 in the tel: URI because a bare # would start the URI's fragment and
        // cut the code down to *111.
        assertEquals("tel:*111%23", call.getData().toString());
    }

    @Test
    public void ussdOperatorListsItsCodesFromTheJsonAndDialsOne() {
        SimSubActivity start = Robolectric.buildActivity(SimSubActivity.class).setup().get();
        UssdCode grid = open(start, start.findViewById(R.id.get_ussd), UssdCode.class);

        GridView operators = grid.findViewById(R.id.operator_gv);
        assertEquals(8, operators.getAdapter().getCount());
        // The grid's adapter builds the cell for position 6 directly, with no convert view to
        // reuse.
        View bsnl = operators.getAdapter().getView(6, null, operators);

        // The cell's operator_container is the view expected to open UssdInformation for that
        // operator.
        UssdInformation info = open(grid, bsnl.findViewById(R.id.operator_container), UssdInformation.class);
        ListView codes = info.findViewById(R.id.codes_lv);
        assertEquals(3, codes.getAdapter().getCount());
        View care = codes.getAdapter().getView(2, null, codes);
        assertEquals("Customer care", ((TextView) care.findViewById(R.id.name_tv)).getText().toString());

        Intent call = dialled(info, care.findViewById(R.id.call_iv));
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // 1503 has no # or *, so the tel: URI holds it unchanged.
        assertEquals("tel:1503", call.getData().toString());
    }
}

/*
 * Drives the bank lookup. The search box filters Bank_service_activity's grid, a tapped result
 * starts CheckBankBalance for that bank, and that screen shows and dials its two numbers. The
 * helpers read a TextView's text, or click a dial button and return the tel: data of the
 * ACTION_CALL it started. The last test opens CheckBankBalance with a plain intent and expects no
 * call.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BankTest {

    private static String text(CheckBankBalance screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String dialled(CheckBankBalance screen, int button) {
        screen.findViewById(button).performClick();
        // The intent is removed as it is read, so each dialled call sees only its own click; a
        // click that starts nothing gives null and the next line throws.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getData().toString();
    }

    @Test
    public void searchNarrowsTheGridAndTheFoundBankDialsItsTwoNumbers() {
        Bank_service_activity activity = Robolectric.buildActivity(Bank_service_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // getLatestDialog is null if no dialog was ever shown, so this also requires that setup
        // showed a dialog and closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_mainBank).getVisibility());

        GridView grid = activity.findViewById(R.id.gridview_bank);
        EditText search = activity.findViewById(R.id.edit_search_preloaded_bank);
        // The unfiltered grid holds 12 banks; "State" leaves one, and clearing the text brings
        // back all 12.
        assertEquals(12, grid.getAdapter().getCount());
        search.setText("State");
        assertEquals(1, grid.getAdapter().getCount());
        search.setText("");
        assertEquals(12, grid.getAdapter().getCount());

        // A tap on a search result opens that result, not the bank at its place in the full grid.
        search.setText("bank of india");
        // Lowercase input still matches "Bank of India", so matching ignores case; of the three
        // results, that bank sits at position 2.
        assertEquals(3, grid.getAdapter().getCount());
        View row = grid.getAdapter().getView(2, null, grid);
        assertEquals("Bank of India", ((TextView) row.findViewById(R.id.gird_txt)).getText().toString());
        grid.performItemClick(row, 2, 2);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckBankBalance.class.getName(), open.getComponent().getClassName());

        // The captured intent, with whatever the grid click put on it, starts the real detail
        // screen.
        CheckBankBalance screen = Robolectric.buildActivity(CheckBankBalance.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Bank of India", text(screen, R.id.bank_name));
        assertEquals("09015135135", text(screen, R.id.enquiry_number));
        assertEquals("18001031906", text(screen, R.id.customer_number));
        assertEquals("tel:09015135135", dialled(screen, R.id.dial_enquiry));
        assertEquals("tel:18001031906", dialled(screen, R.id.dial_customer));
        assertEquals(View.GONE, screen.findViewById(R.id.cv_mainBank).getVisibility());
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScreenWithoutNumbersCallsNothing() {
        CheckBankBalance screen = Robolectric.buildActivity(CheckBankBalance.class).setup().get();
        screen.findViewById(R.id.dial_enquiry).performClick();
        screen.findViewById(R.id.dial_customer).performClick();
        // Neither click started anything, because the screen was given no bank.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

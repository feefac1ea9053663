/*
 * Robolectric tests of the number-locator menu and its screens. The STD screen looks up a city's
 * code or a code's city; the ISD screen does the same for countries; the caller screen finds the
 * operator and circle of a mobile number. Each screen is opened through the intent the menu sends.
 * Choices are made by calling the search field's item-click listener with a suggestion's position,
 * as a tap in the drop-down would. The tests also check that a pick is used up after a submit, and
 * that closing the menu dismisses its loading dialog and cancels that dialog's timeout.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd.ISD_Codes_List;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.mobilenumber.CallerActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std.STD_Codes_List;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {

    /** Opens the number locator, clicks one of its buttons and starts the screen it asked for. */
    private static <T extends Activity> T open(int button, Class<T> expected) {
        NumberLocation menu = Robolectric.buildActivity(NumberLocation.class).setup().get();
        // Runs the menu's opening tasks before the button is clicked.
        ShadowLooper.idleMainLooper();
        menu.findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Builds the screen with the same intent the menu sent, so extras reach it as they would
        // on a device.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Picks a value from the search's suggestion list, as a tap on the drop-down does. */
    @SuppressWarnings("unchecked")
    private static void pick(Activity screen, int search, String value) {
        AutoCompleteTextView input = screen.findViewById(search);
        // getPosition gives -1 when the value is not among the suggestions, which the assertion
        // reports by name.
        int position = ((ArrayAdapter<String>) input.getAdapter()).getPosition(value);
        assertTrue(value + " is offered", position >= 0);
        // The parent and view are null and the id equals the position, so the screen's listener
        // must read only the position.
        input.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int image(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stdCityGivesItsCodeAndCodeGivesItsCity() {
        STD_Codes_List std = open(R.id.std_call, STD_Codes_List.class);
        pick(std, R.id.std_search, "Mumbai");
        std.findViewById(R.id.std_submit).performClick();
        // Mumbai resolves to code 022, and the result panel becomes visible.
        assertEquals("022", text(std, R.id.std_code_text));
        assertEquals(View.VISIBLE, std.findViewById(R.id.std_result).getVisibility());

        // Switches to code mode, which swaps the option icon to its white variant, so the search
        // now takes codes.
        std.findViewById(R.id.std_code_option).performClick();
        assertEquals(R.drawable.std_code_white, image(std, R.id.std_code_option));
        pick(std, R.id.std_search, "011");
        std.findViewById(R.id.std_submit).performClick();
        assertEquals("Delhi", text(std, R.id.std_city_text));

        // The pick was used up: a second submit asks for a new one and hides the result.
        std.findViewById(R.id.std_submit).performClick();
        assertEquals("Please select value from above list", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, std.findViewById(R.id.std_result).getVisibility());
    }

    @Test
    public void isdCountryGivesItsCodeAndCodeGivesItsCountry() {
        ISD_Codes_List isd = open(R.id.isdcall, ISD_Codes_List.class);
        assertEquals(2131165415, image(isd, R.id.isd_name_option));
        // A submit with nothing picked gives the select-value toast.
        isd.findViewById(R.id.isd_submit).performClick();
        assertEquals("Please select value from above list", ShadowToast.getTextOfLatestToast());

        pick(isd, R.id.isd_search, "India");
        isd.findViewById(R.id.isd_submit).performClick();
        assertEquals("91", text(isd, R.id.isd_code_text));

        // Switching to code mode swaps both option icons and hides the earlier result.
        isd.findViewById(R.id.isd_code_option).performClick();
        assertEquals(2131165417, image(isd, R.id.isd_code_option));
        assertEquals(2131165414, image(isd, R.id.isd_name_option));
        assertEquals(View.GONE, isd.findViewById(R.id.isd_result).getVisibility());
        pick(isd, R.id.isd_search, "91");
        isd.findViewById(R.id.isd_submit).performClick();
        assertEquals("India", text(isd, R.id.isd_name_text));
        // In code mode the label above the result changes as well.
        assertEquals("Country Code:", text(isd, R.id.isd_code_label));
    }

    /** Types the number, taps search and lets the progress dialog run its course. */
    private static void search(CallerActivity caller, String number) {
        ((EditText) caller.findViewById(R.id.caller_number)).setText(number);
        caller.findViewById(R.id.caller_search).performClick();
        // The progress dialog shows as soon as search is tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advances the main looper by two seconds, by which time the lookup has finished and the
        // dialog has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mobileNumberShowsOperatorAndCircleOfItsSeries() {
        CallerActivity caller = open(R.id.caller, CallerActivity.class);
        // An empty number gives a toast and never shows the progress dialog.
        caller.findViewById(R.id.caller_search).performClick();
        assertEquals("Please enter a mobile number", ShadowToast.getTextOfLatestToast());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());

        // The country prefix and the spaces do not stop the series from being found.
        search(caller, "+91 94470 12345");
        assertEquals("BSNL", text(caller, R.id.caller_name));
        assertEquals("Kerala", text(caller, R.id.caller_location));

        search(caller, "7012345678");
        // An unknown series shows the not-found message and clears the location.
        assertEquals("Number series not found", text(caller, R.id.caller_name));
        assertEquals("", text(caller, R.id.caller_location));
    }

    @Test
    public void closingTheMenuWhileItsAdDialogShowsClosesTheDialogAndItsTimeout() {
        // Stops after create, while the menu's loading dialog is still showing.
        ActivityController<NumberLocation> menu = Robolectric.buildActivity(NumberLocation.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        menu.destroy();

        assertFalse(loading.isShowing());
        // Destroying the menu dismisses the dialog and removes the handler's pending message 0.
        assertFalse(menu.get().handler.hasMessages(0));
    }
}

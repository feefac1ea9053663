/*
 * Tests the call blocker screens against in-process content providers registered under the real
 * blocked-number and contacts authorities, so the app's resolver calls reach them. Data is seeded
 * either through listed, which writes BlacklistDatabase directly, or through the add screen via
 * save. Each test compares what CallblockerMainActivity lists, read by rows, with the keys in
 * blocked.rows. setUp makes AsyncTask work run on the calling thread, so idling the main looper is
 * enough for results to land.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.HomeActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CallBlockerTest {

    /** A provider that answers nothing; the two below fill in what the screens use. */
    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Android's blocked-number list: one row a number, inserting a listed number gives its row. */
    public static class BlockedNumbers extends Provider {
        /**
         * Maps each number to its row id; LinkedHashMap keeps insertion order, which the order
         * check in the switch test relies on.
         */
        final Map<String, Long> rows = new LinkedHashMap<>();

        @Override public Uri insert(Uri uri, ContentValues v) {
            String number = v.getAsString(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER);
            // A new number gets id rows.size() + 100, so on an empty map the first is 100 and the
            // second 101. A number already present keeps its id and no second row is made.
            if (!rows.containsKey(number)) rows.put(number, rows.size() + 100L);
            return ContentUris.withAppendedId(uri, rows.get(number));
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            // With no selection the row is matched by the id at the end of the URI; with a
            // selection, the first argument is taken as the number. Either way, 1 comes back only
            // if something was removed.
            boolean gone = selection == null ? rows.values().remove(ContentUris.parseId(uri)) : rows.remove(args[0]) != null;
            return gone ? 1 : 0;
        }
    }

    /** Contacts: phone row 7 is Bob's, row 8 has no name. */
    public static class Contacts extends Provider {
        /**
         * Only the first selection argument is read. "7" gives a number with spaces around it and
         * a name with a trailing space, "8" gives a null name, and anything else gives an empty
         * cursor.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] args, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone._ID, Phone.NUMBER, Phone.DISPLAY_NAME});
            if (args[0].equals("7")) c.addRow(new Object[]{7, " +1 555 0100 ", "Bob "});
            if (args[0].equals("8")) c.addRow(new Object[]{8, "5550199", null});
            return c;
        }
    }

    private BlockedNumbers blocked;

    @Before
    public void setUp() {
        // Runnable::run as the executor makes each AsyncTask's background work run at once on the
        // thread that executes it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        blocked = Robolectric.setupContentProvider(BlockedNumbers.class, BlockedNumberContract.AUTHORITY);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs what the screen posted during setup, such as dialogs and task results,
        // before the test looks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static CallblockerMainActivity open() {
        return start(CallblockerMainActivity.class, null);
    }

    private static void listed(String... numbers) {
        // The database is opened and closed around the inserts, and each number gets an empty
        // name. Call this before open() so the screen sees the numbers when it starts.
        BlacklistDatabase db = new BlacklistDatabase(RuntimeEnvironment.getApplication());
        db.open();
        for (String number : numbers) db.addNumber(number, "");
        db.close();
    }

    private static String[] rows(CallblockerMainActivity main) {
        if (main.listView.getVisibility() != View.VISIBLE) return new String[0];
        String[] numbers = new String[main.listView.getAdapter().getCount()];
        for (int i = 0; i < numbers.length; i++) {
            // Rows come from the adapter, not from the ListView's laid-out children, so every
            // entry is read in adapter order as number/name.
            View row = main.listView.getAdapter().getView(i, null, main.listView);
            numbers[i] = ((TextView) row.findViewById(R.id.callblocker_row_number)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.callblocker_row_name)).getText();
        }
        return numbers;
    }

    /** Types a number and a name on the add screen and saves; returns the screen. */
    private static BlacklistAdd save(Intent intent, String number, String name) {
        // Each call starts a new add screen from the same intent, so earlier saves stay in the
        // database.
        BlacklistAdd add = start(BlacklistAdd.class, intent);
        ((EditText) add.findViewById(R.id.callblocker_number)).setText(number);
        ((EditText) add.findViewById(R.id.callblocker_name)).setText(name);
        add.findViewById(R.id.callblocker_save).performClick();
        return add;
    }

    @Test
    public void addsANumberByHandOnceAndShakesAnEmptyField() {
        HomeActivity home = start(HomeActivity.class, null);
        // The home entry is found by its tag, and the intent its click started is used to open the
        // blocker screen.
        home.getWindow().getDecorView().findViewWithTag("callblocker.CallblockerMainActivity").performClick();
        CallblockerMainActivity main = start(CallblockerMainActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(View.GONE, main.listView.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.callblocker_empty).getVisibility());

        // The main button opens the menu so item 2 shows; the add button then starts the add
        // screen for a result and leaves menuOpen false.
        main.findViewById(R.id.callblocker_fab_main).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.callblocker_menu_item2).getVisibility());
        main.findViewById(R.id.callblocker_fab_add).performClick();
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BlacklistAdd.class.getName(), request.intent.getComponent().getClassName());
        assertFalse(main.menuOpen);

        BlacklistAdd empty = save(request.intent, "", "Nobody");
        // An empty number animates the number field and leaves the screen open.
        assertNotNull(empty.findViewById(R.id.callblocker_number).getAnimation());
        assertFalse(empty.isFinishing());

        BlacklistAdd add = save(request.intent, "5551234", "Alice");
        assertEquals("5551234 added to the blacklist", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Feeding RESULT_OK back makes the main screen show the new row, with the name typed on
        // the add screen after the slash.
        shadowOf(main).receiveResult(request.intent, shadowOf(add).getResultCode(), null);
        assertEquals(Arrays.asList("5551234/Alice"), Arrays.asList(rows(main)));

        BlacklistAdd again = save(request.intent, "5551234", "Alice again");
        // A number already listed is refused even under a different name, and the screen finishes
        // with RESULT_CANCELED.
        assertEquals("5551234 not added: it is already in the blacklist", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void importsThePickedContactAndReportsOneThatCannotBeRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        CallblockerMainActivity main = open();

        main.findViewById(R.id.callblocker_menu_item3).performClick();
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Phone row 7 comes back as the picker's data URI, as a picked contact would.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 7)));
        assertEquals("Bob added to the blacklist", ShadowToast.getTextOfLatestToast());
        // Both the number and the name arrive trimmed of the spaces the Contacts provider added.
        assertEquals(Arrays.asList("+1 555 0100/Bob"), Arrays.asList(rows(main)));

        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 8)));
        // Row 8, the one without a name, is reported as an error and adds nothing.
        assertEquals(main.getString(R.string.callblocker_import_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(main).length);
    }

    @Test
    public void blockSwitchCopiesTheListIntoAndroidsBlockedNumbersAndTakesItOut() {
        listed("111", "222");
        CallblockerMainActivity main = open();
        // With numbers listed, the switch starts on and both numbers are copied at startup; the
        // provider's order shows "222" was inserted before "111".
        assertTrue(main.blockSwitch.isChecked());
        assertEquals(Arrays.asList("222", "111"), Arrays.asList(blocked.rows.keySet().toArray()));

        // Turning the switch off deletes every copied number, and a screen opened afterwards
        // starts with the switch off.
        main.blockSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(blocked.rows.isEmpty());
        assertFalse(open().blockSwitch.isChecked());

        main.blockSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, blocked.rows.size());
        assertFalse(CallblockerMainActivity.snackbar.isShown());
    }

    @Test
    public void longPressSelectsRowsAndDeleteRemovesThemFromBothLists() {
        listed("111", "222", "333");
        CallblockerMainActivity main = open();
        ListView list = main.listView;
        // A plain tap only shows the long-press hint and selects nothing.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertEquals(main.getString(R.string.callblocker_long_press_hint), ShadowToast.getTextOfLatestToast());

        View first = list.getChildAt(0);
        // The long press is built by hand: ACTION_DOWN 5 pixels into the first row, the looper
        // clock moved past the tap and long-press timeouts plus 50 ms, then ACTION_UP at the same
        // point.
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, first.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 50));
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, first.getTop() + 5, 0));
        // In selection mode, a tap on the third row adds it, making two checked rows.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        assertEquals(2, list.getCheckedItemCount());

        // Delete sits in the action bar as a menu item view, so it is found by walking the decor
        // view; idling then runs what the click posted.
        deleteButton(main.getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("222/"), Arrays.asList(rows(main)));
        assertEquals(Arrays.asList("222"), Arrays.asList(blocked.rows.keySet().toArray()));
    }

    private static View deleteButton(View view) {
        // Depth-first search for the action menu view whose item id is callblocker_delete; returns
        // null if the tree has none.
        if (view instanceof ActionMenuItemView && ((ActionMenuItemView) view).getItemData().getItemId() == R.id.callblocker_delete) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = deleteButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void asksToBecomeTheDefaultDialerOnlyWhenItIsNot() {
        CallblockerMainActivity main = open();
        // Opening the screen without being the default dialer shows a dialog whose positive button
        // asks RoleManager for the dialer role.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.getStringExtra(Intent.EXTRA_ROLE_NAME));

        // Clearing the recorded dialogs means the count below covers only the second opening, made
        // after this package became the default dialer.
        ShadowDialog.reset();
        TelecomManager telecom = main.getSystemService(TelecomManager.class);
        shadowOf(telecom).setDefaultDialerPackage(main.getPackageName());
        open();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}

/*
 * Action-mode callbacks for the blacklist ListView: the title tracks the checked count, the menu
 * offers delete, and delete walks the checked positions, removing each row by id and, while
 * blockSwitch is on, its number from the system list. Afterwards it ends the mode and reloads the
 * list, keeping the scroll position.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.database.Cursor;
import android.provider.BlockedNumberContract;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * Selection mode started by a long press on a row. Delete removes the checked numbers from the
 * blacklist, and from the system blocked numbers while blocking is on.
 */
class MultiChoiceListener implements AbsListView.MultiChoiceModeListener {

    final CallblockerMainActivity activity;

    MultiChoiceListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // The count is read from the ListView, which has already applied this change.
        mode.setTitle(activity.getString(R.string.callblocker_selected, activity.listView.getCheckedItemCount()));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.callblocker_selection, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != R.id.callblocker_delete) {
            return false;
        }
        // The array can hold positions that were later unchecked, stored as false, so each entry
        // is tested.
        SparseBooleanArray checked = activity.listView.getCheckedItemPositions();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                // Positions resolve against the adapter's cursor, which this loop does not reload,
                // so they stay valid until refreshList runs.
                Cursor row = (Cursor) activity.adapter.getItem(checked.keyAt(i));
                String number = row.getString(row.getColumnIndexOrThrow("PhoneNumber"));
                activity.blacklistDb.deleteNumber(row.getLong(row.getColumnIndexOrThrow("_id")));
                if (activity.blockSwitch.isChecked()) {
                    unblock(number);
                }
            }
        }
        mode.finish();
        // The scroll position is saved before the reload and restored after it, so the list does
        // not jump to the top.
        activity.saveScroll();
        activity.refreshList();
        activity.restoreScroll();
        return true;
    }

    /**
     * Only the default dialer may write the system list; elsewhere the number stays blocked there.
     */
    private void unblock(String number) {
        // Catching SecurityException lets the loop go on, with the blacklist row already deleted.
        try {
            activity.getContentResolver().delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                    BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + "=?", new String[]{number});
        } catch (SecurityException e) {
            // Not the default dialer.
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}

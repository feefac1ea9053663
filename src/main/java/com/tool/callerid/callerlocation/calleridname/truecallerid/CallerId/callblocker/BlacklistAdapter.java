/*
 * CursorAdapter for the blacklist list: newView inflates the row layout and bindView writes the
 * cursor's PhoneNumber and Name columns into it. Flags 0 turn off auto-requery and content
 * observing, so the owner replaces or reloads cursors itself.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * One row a listed number: the number and the name it was saved under.
 */
class BlacklistAdapter extends CursorAdapter {

    BlacklistAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.callblocker_list_item, parent, false);
    }

    /**
     * Lookup by column name throws if the cursor lacks these columns, which getAllNumbers
     * provides; a null Name shows as empty text.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.callblocker_row_number)).setText(cursor.getString(cursor.getColumnIndexOrThrow("PhoneNumber")));
        ((TextView) view.findViewById(R.id.callblocker_row_name)).setText(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
    }
}

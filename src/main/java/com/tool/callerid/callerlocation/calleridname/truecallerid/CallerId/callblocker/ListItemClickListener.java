/*
 * Answers a plain tap on a blacklist row with a hint, because selection and the actions on rows
 * start only from a long press in the list's multiple-choice mode.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final CallblockerMainActivity activity;

    ListItemClickListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the activity's stored context and a long toast; the tapped position and id are not
        // needed.
        Toast.makeText(activity.activityContext, R.string.callblocker_long_press_hint, Toast.LENGTH_LONG).show();
    }
}

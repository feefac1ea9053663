/*
 * Click handler that does one thing: it calls requestContacts on the activity it was built with.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

/**
 * The "import from contacts" FAB picks a contact to add.
 */
class ClearListListener implements View.OnClickListener {

    final CallblockerMainActivity activity;

    ClearListListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestContacts();
    }
}

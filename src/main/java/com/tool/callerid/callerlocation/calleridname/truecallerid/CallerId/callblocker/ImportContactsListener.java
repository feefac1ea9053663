/*
 * Menu-row click handler with one step: it calls requestContacts on its activity, the same call
 * the other contacts button makes.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.view.View;

/**
 * The "import from contacts" menu row picks a contact to add.
 */
class ImportContactsListener implements View.OnClickListener {

    final CallblockerMainActivity activity;

    ImportContactsListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestContacts();
    }
}

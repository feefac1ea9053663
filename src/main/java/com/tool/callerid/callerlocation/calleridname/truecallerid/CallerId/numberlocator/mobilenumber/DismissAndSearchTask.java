/*
 * Runnable that closes a progress dialog, then starts a number lookup in the listener's
 * CallerActivity, passing the name and location views that receive the result.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.mobilenumber;

import android.app.ProgressDialog;

class DismissAndSearchTask implements Runnable {
    final CallerActivity.SearchClickListener listener;
    final ProgressDialog dialog;

    DismissAndSearchTask(CallerActivity.SearchClickListener listener, ProgressDialog progressDialog) {
        this.listener = listener;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // The number is read when this runs, so text typed while the dialog showed is used.
        listener.activity.searchNumber(listener.activity.numberInput.getText().toString(), listener.activity, listener.activity.resultNameView, listener.activity.resultLocationView);
    }
}

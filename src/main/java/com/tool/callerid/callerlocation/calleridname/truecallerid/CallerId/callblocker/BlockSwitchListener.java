/*
 * Turns the block switch into background work: checking starts an EnableBlockingTask and
 * unchecking starts a DisableBlockingTask, with a fresh instance for every change.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.widget.CompoundButton;

/**
 * On copies the blacklist into the system blocked numbers, off takes it out again.
 */
class BlockSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final CallblockerMainActivity activity;

    BlockSwitchListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This also fires when code calls setChecked, not only on user taps.
        if (isChecked) {
            new CallblockerMainActivity.EnableBlockingTask().execute();
        } else {
            new CallblockerMainActivity.DisableBlockingTask().execute();
        }
    }
}

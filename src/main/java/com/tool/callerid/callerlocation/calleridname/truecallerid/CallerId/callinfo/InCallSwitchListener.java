/*
 * Saves the incoming-call switch: each change writes the checked state under "in_call_value" in
 * the fragment's editor and commits it at once.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo;

import android.widget.CompoundButton;

class InCallSwitchListener implements CompoundButton.OnCheckedChangeListener{

    final CallSettingsFragment fragment;
    InCallSwitchListener(CallSettingsFragment callSettingsFragment) {
        this.fragment=callSettingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.editor.putBoolean("in_call_value", isChecked);
        this.fragment.editor.commit();

    }
}

/*
 * Saves the outgoing-call switch: each change writes the checked state under "out_call_value" in
 * the fragment's editor and commits it at once.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo;

import android.widget.CompoundButton;

class OutCallSwitchListener implements CompoundButton.OnCheckedChangeListener{
    final CallSettingsFragment fragment;
    OutCallSwitchListener(CallSettingsFragment callSettingsFragment)
    {
        this.fragment=callSettingsFragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.editor.putBoolean("out_call_value", isChecked);
        this.fragment.editor.commit();


    }
}

package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

import android.provider.Settings;
import android.widget.CompoundButton;

class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {

    final AudioSettingsFragment fragment;

    VibrateToggleListener(AudioSettingsFragment audioSettingsFragment) {
        this.fragment = audioSettingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The switch state is saved and committed synchronously before the system setting changes.
        this.fragment.editor.putBoolean("vibrate_when_ringing", isChecked);
        this.fragment.editor.commit();
        // The system value is flipped from vibrateState, not from isChecked, and any other state writes
        // nothing. vibrateState follows each write, so the next toggle flips it back.
        if (this.fragment.vibrateState == 0) {
            // Writing Settings.System requires the app to be allowed to modify system settings.
            Settings.System.putInt(this.fragment.getActivity().getApplicationContext().getContentResolver(), "vibrate_when_ringing", 1);
            this.fragment.vibrateState = 1;
        } else if (this.fragment.vibrateState == 1) {
            Settings.System.putInt(this.fragment.getActivity().getApplicationContext().getContentResolver(), "vibrate_when_ringing", 0);
            this.fragment.vibrateState = 0;
        }
    }
}

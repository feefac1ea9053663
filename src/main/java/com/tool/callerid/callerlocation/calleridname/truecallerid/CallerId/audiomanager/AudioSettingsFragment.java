/*
 * Builds the vibrate switch screen: onCreateView reads the system's vibrate_when_ringing setting,
 * opens the audio_manager preferences, sets the switch from the saved boolean, and hands a
 * VibrateToggleListener this fragment. editor and vibrateState are set only in onCreateView, so
 * anything reading them relies on the view having been created first.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * The "vibrate when ringing" switch. It shows the saved choice (the system's value until one is
 * saved); VibrateToggleListener saves each change and writes it to Settings.System.
 */
public class AudioSettingsFragment extends Fragment {

    SharedPreferences.Editor editor;
    /**
     * The system's vibrate_when_ringing value (0 when unset) when the view was made.
     */
    int vibrateState;

    public static AudioSettingsFragment newInstance() {
        return new AudioSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_settings, container, false);
        SharedPreferences preferences = getActivity().getSharedPreferences("audio_manager", Context.MODE_PRIVATE);
        editor = preferences.edit();
        vibrateState = Settings.System.getInt(getActivity().getContentResolver(), "vibrate_when_ringing", 0);

        Switch vibrateSwitch = view.findViewById(R.id.vibrate_switch);
        // A saved boolean wins; otherwise the switch is on only when the system value is 1, so 0,
        // unset or any other number shows it off.
        vibrateSwitch.setChecked(preferences.getBoolean("vibrate_when_ringing", vibrateState == 1));
        vibrateSwitch.setOnCheckedChangeListener(new VibrateToggleListener(this));
        return view;
    }

    public interface SettingsChangeListener {
    }
}

/*
 * Builds the caller-info settings view: each switch reads its checked state from the private
 * "caller_info" preferences and is on when its key was never saved. Each switch gets a listener
 * built with this fragment, so the listener can save through the shared editor field.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * The incoming and outgoing caller-info switches, restored from "in_call_value" and
 * "out_call_value"; their listeners save each toggle through editor.
 */
public class CallSettingsFragment extends Fragment {

    /**
     * Set in onCreateView before any listener is attached, so the listeners always find it
     * non-null.
     */
    SharedPreferences.Editor editor;

    /**
     * Passes no arguments, because all state comes from preferences when the view is created.
     */
    public static CallSettingsFragment newInstance() {
        return new CallSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_settings, container, false);
        SharedPreferences preferences = getActivity().getSharedPreferences("caller_info", Context.MODE_PRIVATE);
        editor = preferences.edit();

        // Restored before the listeners are set, so restoring saves nothing.
        Switch inCallSwitch = view.findViewById(R.id.in_call_switch);
        inCallSwitch.setChecked(preferences.getBoolean("in_call_value", true));
        inCallSwitch.setOnCheckedChangeListener(new InCallSwitchListener(this));
        Switch outCallSwitch = view.findViewById(R.id.out_call_switch);
        outCallSwitch.setChecked(preferences.getBoolean("out_call_value", true));
        outCallSwitch.setOnCheckedChangeListener(new OutCallSwitchListener(this));
        return view;
    }

    public interface CallSettingsListener {
    }
}

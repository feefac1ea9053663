/*
 * Robolectric tests of the caller-info screen. It opens with no dialog showing and its banner
 * container hidden, and both call switches start checked. A switch change must survive closing and
 * reopening the screen. Every check reads a newly built activity from open, so the switch states
 * have to outlive each activity instance.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CallerInfoTest {

    /**
     * Builds the activity through setup and then runs the pending main-looper tasks, so work the
     * screen posts while opening has settled before any view is read.
     */
    private static Caller_info_activity open() {
        Caller_info_activity activity = Robolectric.buildActivity(Caller_info_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void switchesKeepTheirStatesOnReopening() {
        Caller_info_activity activity = open();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.nativeBannerAdContainer).getVisibility());
        Switch in = activity.findViewById(R.id.in_call_switch);
        Switch out = activity.findViewById(R.id.out_call_switch);
        assertTrue(in.isChecked());
        assertTrue(out.isChecked());
        // Unchecks only the in-call switch, so the reopened screen must show the two switches in
        // different states.
        in.performClick();
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());

        // A second instance, which must read the states the first one left behind.
        Caller_info_activity again = open();
        assertFalse(((Switch) again.findViewById(R.id.in_call_switch)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.out_call_switch)).isChecked());
        ((Switch) again.findViewById(R.id.out_call_switch)).performClick();
        // A third instance shows the out-call change made on the second one, although that
        // instance was never closed through the back button.
        assertFalse(((Switch) open().findViewById(R.id.out_call_switch)).isChecked());
    }
}

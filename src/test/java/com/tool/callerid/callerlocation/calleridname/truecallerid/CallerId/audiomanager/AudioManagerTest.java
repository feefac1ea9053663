/*
 * Checks that the vibrate switch of Audio_manager_activity both reads and writes the system
 * setting vibrate_when_ringing. Seeded to 0, the switch starts off, each click flips the stored
 * value between 1 and 0, and a fresh screen opened afterwards starts checked.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.provider.Settings;
import android.widget.Switch;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {

    private Switch open() {
        Audio_manager_activity activity = Robolectric.buildActivity(Audio_manager_activity.class).setup().get();
        // Idling runs whatever the activity posted during setup before the switch is read.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.vibrate_switch);
    }

    @Test
    public void switchWritesVibrateWhenRingingAndKeepsItsState() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.System.putInt(resolver, "vibrate_when_ringing", 0);
        Switch vibrate = open();
        assertFalse(vibrate.isChecked());

        vibrate.performClick();
        // The -1 default makes a missing setting fail the check instead of passing as 0.
        assertEquals(1, Settings.System.getInt(resolver, "vibrate_when_ringing", -1));
        vibrate.performClick();
        assertEquals(0, Settings.System.getInt(resolver, "vibrate_when_ringing", -1));
        vibrate.performClick();
        assertEquals(1, Settings.System.getInt(resolver, "vibrate_when_ringing", -1));

        // Three clicks from 0 end on 1, so the new screen must read it back as on.
        assertTrue(open().isChecked());
    }
}

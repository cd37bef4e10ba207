/*
 * Stores a primary theme colour in the default shared preferences, attaches SettingsFragment,
 * turns the switch on and lets the main looper run. It then expects three things: the row's Switch
 * is checked, its thumb is tinted with that colour in the checked state, and true is saved under
 * efs_auto_backup.
 */
package com.belritix.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.Switch;

import com.belritix.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwitchPreferenceTest {
    @Test
    public void theSwitchTakesTheThemeColourAndEndsInItsState() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The colour is written before the fragment is added, so it is already present when the
        // switch's row is first bound.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putInt("THEMEPrimaryCOLOR", 0xFF009688).commit();
        SettingsFragment fragment = new SettingsFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((SwitchPreference) fragment.findPreference("efs_auto_backup")).setChecked(true);
        // Idling 400 ms of main-looper time lets any work posted in that time run before the view
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // Row 0 of the screen's list is efs_auto_backup, the first preference that
        // SettingsFragment adds.
        Switch stateSwitch = (Switch) list.getChildAt(0).findViewById(android.R.id.switch_widget);
        assertTrue(stateSwitch.isChecked());
        // The tint is read for the checked state only, so this checks the colour the switch shows
        // when on.
        assertEquals(0xFF009688, stateSwitch.getThumbTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(host).getBoolean("efs_auto_backup", false));
    }
}

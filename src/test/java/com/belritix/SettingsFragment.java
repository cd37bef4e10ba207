/*
 * Builds a preference screen in code, with no XML. It holds a SwitchPreference keyed
 * efs_auto_backup at row 0 and an AppPickerPreference keyed efs_shortcut_app at row 1, and the
 * tests find both by those keys and positions.
 */
package com.belritix;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.belritix.apppicker.AppPickerPreference;
import com.belritix.preferences.SwitchPreference;

/**
 * The README's example of the shared code's two preference controls, as written there.
 */
public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        SwitchPreference backups = new SwitchPreference(getActivity());
        backups.setKey("efs_auto_backup");
        backups.setTitle("Back up EFS every week");
        screen.addPreference(backups);
        AppPickerPreference picker = new AppPickerPreference(getActivity(), null);
        picker.setKey("efs_shortcut_app");
        picker.setTitle("App of the EFS shortcut");
        picker.setDefaultValue(""); // none until a pick is stored
        screen.addPreference(picker);
        // findPreference on this fragment sees the two preferences only after this call, and the
        // tests depend on it.
        setPreferenceScreen(screen);
    }
}

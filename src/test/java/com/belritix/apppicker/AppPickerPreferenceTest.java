/*
 * Drives the picker from end to end. Before each test, a launchable activity is added to the
 * package manager. Then SettingsFragment is attached to a plain host activity, its picker row is
 * clicked, and the test waits for the dialog's list. The list starts with None. Searching filters
 * it, and a click stores the choice as a Settings.System string under the preference key and puts
 * the app's label in the summary.
 */
package com.belritix.apppicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;

import com.android.personalization.AppDriver;
import com.belritix.SettingsFragment;
import com.belritix.apppicker.adapters.IIconListAdapterItem;
import com.belritix.parts.EFSTools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's example screen: its AppPickerPreference lists the launchable apps, those of
 * Robolectric's package manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPickerPreferenceTest {
    /**
     * This is the stored form of a pick: the package name and the activity class joined by two
     * hash signs, as read back from Settings.System.
     */
    private static final String VIEWER = "org.example.viewer##org.example.viewer.Main";
    private Activity host;

    @Before
    public void installViewer() {
        host = Robolectric.setupActivity(Activity.class);
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.Main");
        // addActivityIfNotPresent returns the registered ActivityInfo. Its nonLocalizedLabel is
        // the label that the list shows and that the search matches.
        ActivityInfo info = shadowOf(host.getPackageManager()).addActivityIfNotPresent(viewer);
        info.nonLocalizedLabel = "Backup Viewer";
        // The MAIN action together with the LAUNCHER category makes the viewer a launchable app,
        // which is what brings it into the picker's list.
        IntentFilter launcher = new IntentFilter("android.intent.action.MAIN");
        launcher.addCategory("android.intent.category.LAUNCHER");
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(viewer, launcher);
    }

    /** Shows the screen, clicks the picker and waits for its list of apps. */
    private ListView openPicker(SettingsFragment fragment) {
        ListView screen = (ListView) fragment.getView().findViewById(android.R.id.list);
        // Position 1 is the picker, the second preference that SettingsFragment adds; the switch
        // is at 0.
        screen.performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView apps = (ListView) dialog.findViewById(R.id.app_picker_list);
        // The apps are not listed right after the click, so the test polls until the dialog's list
        // has an adapter.
        AppDriver.waitUntil(() -> apps.getAdapter() != null);
        return apps;
    }

    private SettingsFragment show() {
        SettingsFragment fragment = new SettingsFragment();
        // commitNow attaches the fragment synchronously, so getView and findPreference work as
        // soon as show returns.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(ListView apps, int position) {
        return ((IIconListAdapterItem) apps.getAdapter().getItem(position)).getText();
    }

    @Test
    public void searchNarrowsTheListAndAClickStoresThePick() {
        SettingsFragment fragment = show();
        ListView apps = openPicker(fragment);
        assertEquals("None", text(apps, 0));
        // Three rows: None plus two apps, one of which is the viewer added in installViewer.
        assertEquals(3, apps.getAdapter().getCount());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.app_picker_search)).setText("VIEW");
        // The count does not drop at once, so the test polls until only the viewer remains.
        AppDriver.waitUntil(() -> apps.getAdapter().getCount() == 1);
        assertEquals("Backup Viewer", text(apps, 0));

        apps.performItemClick(null, 0, 0);
        // The pick goes to Settings.System under the preference key, not to shared preferences.
        // The summary shows the app's label, and the dialog closes.
        assertEquals(VIEWER, Settings.System.getString(host.getContentResolver(), "efs_shortcut_app"));
        assertEquals("Backup Viewer", fragment.findPreference("efs_shortcut_app").getSummary());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theStoredPickComesBackAndNoneClearsIt() {
        // A pick stored before the fragment is shown must be read back, so the summary shows the
        // label before the picker is opened.
        Settings.System.putString(host.getContentResolver(), "efs_shortcut_app", VIEWER);
        SettingsFragment fragment = show();
        assertEquals("Backup Viewer", fragment.findPreference("efs_shortcut_app").getSummary());
        // Row 0 is None. Choosing it stores an empty string, not null, and sets the summary to
        // None.
        openPicker(fragment).performItemClick(null, 0, 0);
        assertEquals("", Settings.System.getString(host.getContentResolver(), "efs_shortcut_app"));
        assertEquals("None", fragment.findPreference("efs_shortcut_app").getSummary());
    }
}

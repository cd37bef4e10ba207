/*
 * Exercises both stores of PersonalizationSettingsProvider: the shared preferences of another
 * installed package, reached by its name, and Settings.System. installSuite puts com.belritix into
 * the package manager with a data folder of its own, so preferences written for it stay apart from
 * the test app's. Reads for a package that is not installed return the caller's default. Missing
 * system settings fall back to fixed or given values. A write without the write-settings app op
 * fails and opens the system's grant screen.
 */
package personalization.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs the suite's main package in Robolectric's package manager. */
    static void installSuite(Application app) throws Exception {
        PackageInfo suite = new PackageInfo();
        suite.packageName = "com.belritix";
        suite.applicationInfo = new ApplicationInfo();
        suite.applicationInfo.packageName = "com.belritix";
        // A new temporary folder on every call gives the package its own data directory, so its
        // preference files never mix with the test app's or with an earlier test's.
        suite.applicationInfo.dataDir = Files.createTempDirectory("suite").toString();
        suite.applicationInfo.targetSdkVersion = 35; // refuses world-readable preferences, as from Android 7 on
        // Once this runs, calls that look up com.belritix by name find it.
        shadowOf(app.getPackageManager()).installPackage(suite);
    }

    @Test
    public void aPackagesPreferencesAreWrittenAndRead() throws Exception {
        installSuite(app);
        // The value goes to com.belritix's default preferences and is read back through the same
        // package name.
        PersonalizationSettingsProvider.putPersonalizationDefaultSharedPreferencesString(app, "com.belritix", "theme", "dark");
        assertEquals("dark", PersonalizationSettingsProvider.getPersonalizationDefaultSharedPreferences(app, "com.belritix", "theme", "light"));
        // The test app's own default preferences stay untouched, which shows that the write went
        // to the other package.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("theme"));
        // A named file works the same way: the value is written to file efs under key count.
        PersonalizationSettingsProvider.putPersonalizationSharedPreferencesInteger(app, "com.belritix", "efs", "count", 7);
        assertEquals(7, PersonalizationSettingsProvider.getPersonalizationSharedPreferences(app, "com.belritix", "efs", "count", 0));
    }

    @Test
    public void aMissingPackageGivesTheCallersDefault() {
        String none = "no.such.package";
        // Each typed getter, for float, int, long, String and boolean, returns the default passed
        // in when the package is missing.
        assertEquals(1f, PersonalizationSettingsProvider.getPersonalizationDefaultSharedPreferences(app, none, "k", 1f), 0);
        assertEquals(1, PersonalizationSettingsProvider.getPersonalizationDefaultSharedPreferences(app, none, "k", 1));
        assertEquals(1L, PersonalizationSettingsProvider.getPersonalizationDefaultSharedPreferences(app, none, "k", 1L));
        assertEquals("d", PersonalizationSettingsProvider.getPersonalizationDefaultSharedPreferences(app, none, "k", "d"));
        assertTrue(PersonalizationSettingsProvider.getPersonalizationDefaultSharedPreferences(app, none, "k", true));
        assertEquals(1, PersonalizationSettingsProvider.getPersonalizationSharedPreferences(app, none, "p", "k", 1));
        assertEquals("d", PersonalizationSettingsProvider.getPersonalizationSharedPreferences(app, none, "p", "k", "d"));
    }

    @Test
    public void systemSettingsAreWrittenAndMissingOnesFallBack() {
        // Both writes must report success here; the last test turns this around by refusing the
        // app op.
        assertTrue(PersonalizationSettingsProvider.putPersonalizationProviderSettingsInteger(app, "efs_count", 5));
        assertTrue(PersonalizationSettingsProvider.putPersonalizationProviderSettingsString(app, "efs_name", "x"));
        assertEquals(5, PersonalizationSettingsProvider.getPersonalizationProviderSettingsInteger(app, "efs_count"));
        assertEquals("x", PersonalizationSettingsProvider.getPersonalizationProviderSettingsString(app, "efs_name"));
        // A missing key with no default gives fixed fallbacks: 32 for int and float, and 64 for
        // long.
        assertEquals(32, PersonalizationSettingsProvider.getPersonalizationProviderSettingsInteger(app, "missing"));
        assertEquals(32f, PersonalizationSettingsProvider.getPersonalizationProviderSettingsFloat(app, "missing"), 0);
        assertEquals(64L, PersonalizationSettingsProvider.getPersonalizationProviderSettingsLong(app, "missing"));
        // When a default is passed, a missing key returns that default instead.
        assertEquals(3, PersonalizationSettingsProvider.getPersonalizationProviderSettingsInteger(app, "missing", 3));
        assertEquals("d", PersonalizationSettingsProvider.getPersonalizationProviderSettingsString(app, "missing", "d"));
    }

    @Test
    public void aWriteWithoutTheWritePermissionOpensTheSystemScreen() {
        // MODE_ERRORED for this uid and package takes away the app's grant to write system
        // settings.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // The write then returns false and stores nothing.
        assertFalse(PersonalizationSettingsProvider.putPersonalizationProviderSettingsString(app, "efs_name", "x"));
        assertNull(Settings.System.getString(app.getContentResolver(), "efs_name"));
        // Instead, it must start the manage-write-settings screen with a package: URI that names
        // this app, so the user can grant the permission there.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", screen.getAction());
        assertEquals("package:" + app.getPackageName(), screen.getDataString());
    }
}

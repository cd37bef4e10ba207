/*
 * Checks three groups of helpers: the lookups that read resources through the com.belritix package
 * context, the helpers that turn resource names into identifiers, and the device-model checks. The
 * first test installs that package with SettingsProviderTest.installSuite, so its lookups resolve
 * to real values. The second runs without it and expects every lookup to fall back to null, zero
 * or false. The last two tests need no setup.
 */
package personalization.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belritix.parts.EFSTools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The suite's resources (PersonalizationResourceContentProvider), identifiers and Samsung series
 * (PersonalizationMethodPack).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSuitesResourcesAreRead() throws Exception {
        SettingsProviderTest.installSuite(app);
        assertEquals("com.belritix", PersonalizationResourceContentProvider.getPersonalizationContext(app).getPackageName());
        // Framework ids are used because they resolve to the same value through any package
        // context, so each result must equal the app's own.
        assertEquals(app.getString(android.R.string.ok), PersonalizationResourceContentProvider.getPersonalizationString(app, android.R.string.ok));
        assertEquals(app.getResources().getInteger(android.R.integer.config_shortAnimTime),
                (int) PersonalizationResourceContentProvider.getPersonalizationInteger(app, android.R.integer.config_shortAnimTime));
        assertTrue(PersonalizationResourceContentProvider.getPersonalizationDimension(app, android.R.dimen.app_icon_size) > 0);
        // Resource id 0 is never valid, so these getters must give null rather than throw.
        assertNull(PersonalizationResourceContentProvider.getPersonalizationString(app, 0));
        assertNull(PersonalizationResourceContentProvider.getPersonalizationInteger(app, 0));
    }

    @Test
    public void aMissingSuiteGivesNullZeroOrFalse() {
        assertNull(PersonalizationResourceContentProvider.getPackageContext(app, "no.such.package"));
        // A null context gives null rather than an exception.
        assertNull(PersonalizationResourceContentProvider.getPersonalizationContext(null));
        assertNull(PersonalizationResourceContentProvider.getPersonalizationString(app, android.R.string.ok));
        assertNull(PersonalizationResourceContentProvider.getPersonalizationInteger(app, android.R.integer.config_shortAnimTime));
        // Without the package, the identifier lookup gives 0, the boolean gives false and the
        // dimension gives 0f.
        assertEquals(0, PersonalizationResourceContentProvider.getPersonalizationIdentifier(app, "title"));
        assertFalse(PersonalizationResourceContentProvider.getPersonalizationBoolen(app, 1));
        assertEquals(0f, PersonalizationResourceContentProvider.getPersonalizationDimension(app, android.R.dimen.app_icon_size), 0);
    }

    @Test
    public void identifiersAreFoundByNameAndTypeOrAreZero() {
        // The global lookup searches framework strings by name: "ok" gives android.R.string.ok,
        // and an unknown name gives 0.
        assertEquals(android.R.string.ok, PersonalizationMethodPack.getGlobalIdentifierbyString("ok"));
        assertEquals(0, PersonalizationMethodPack.getGlobalIdentifierbyString("no_such_string"));
        assertEquals(R.string.app_name, PersonalizationMethodPack.getIdentifierbyString(app, "app_name", app.getPackageName()));
        assertEquals(R.layout.activity_efstools, PersonalizationMethodPack.getIdentifierbyLayout(app, "activity_efstools", app.getPackageName()));
        // The type counts: app_name exists as a string but not as a layout, so the layout lookup
        // gives 0.
        assertEquals(0, PersonalizationMethodPack.getIdentifierbyLayout(app, "app_name", app.getPackageName()));
    }

    @Test
    public void seriesMatchTheirModelsInAnyCaseAndNothingElse() {
        // A lower-case model string still matches, so the check ignores case.
        assertTrue(PersonalizationMethodPack.isS7SeriesDevice("sm-g935f"));
        assertTrue(PersonalizationMethodPack.isNote7SeriesDevice("SM-N930F"));
        assertTrue(PersonalizationMethodPack.isS6EdgePlusSeriesDevice("SM-G9287"));
        // The two series are told apart: SM-G9287 belongs to the first check and not to the
        // second.
        assertFalse(PersonalizationMethodPack.isS6EdgeSeriesDevice("SM-G9287"));
        // A model that is not in the list, such as SM-G930FD, is refused, and a model from another
        // series fails too.
        assertFalse(PersonalizationMethodPack.isS7SeriesDevice("SM-G930FD"));
        assertFalse(PersonalizationMethodPack.isNote7SeriesDevice("SM-G930F"));
        // An empty model string matches no series.
        assertFalse(PersonalizationMethodPack.isNote5SeriesDevice(""));
    }
}

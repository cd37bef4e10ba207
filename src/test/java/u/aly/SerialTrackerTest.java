/*
 * Sets the static Build.SERIAL field by reflection and asserts that f() on a new z returns that
 * same string.
 */
package u.aly;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SerialTrackerTest {
    @Test
    public void theTrackerGivesTheDeviceSerial() {
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "R58M40ABCDE");
        assertEquals("R58M40ABCDE", new z().f());
    }
}

/*
 * Checks what BaseTools reports about the app and the device against Robolectric's defaults and
 * shadows. This covers the test app's version name and code, the build model, the locale, the
 * IMEIs and phone number from a shadow TelephonyManager, and the Wi-Fi MAC address. Each value is
 * set on a shadow just before the call that reads it.
 */
package personalization.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class BaseToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAppAndDeviceAreDescribed() {
        // The UUID must be 32 lower-case hex digits with no dashes, and two calls must give
        // different values.
        assertTrue(BaseTools.getUUID().matches("[0-9a-f]{32}"));
        assertNotEquals(BaseTools.getUUID(), BaseTools.getUUID());
        assertEquals("1.0", BaseTools.getVersion(app));
        assertEquals("1.0", BaseTools.getAppVersion(app));
        assertEquals(1, BaseTools.getVersionCode(app));
        assertEquals(1, BaseTools.getAppVersionCode(app.getPackageName(), app));
        // A package that is not installed gives 32, not 0 and not an exception.
        assertEquals(32, BaseTools.getAppVersionCode("no.such.package", app));
        ShadowBuild.setModel("Model X 1");
        // Spaces in the model become plus signs, so "Model X 1" becomes "Model+X+1".
        assertEquals("Model+X+1", BaseTools.getDeviceModel());
        assertFalse(BaseTools.isZh(app));
        assertTrue(BuildVersionUtils.isMarshmallow());
        assertFalse(BaseTools.isCTC());
    }

    @Test
    @Config(qualifiers = "zh")
    public void aChineseLocaleIsTold() {
        assertTrue(BaseTools.isZh(app));
    }

    @Test
    public void imeisOfOneOrTwoSlotsAndThePhoneNumber() {
        // Reading the IMEI and the line number needs READ_PHONE_STATE, so it is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setDeviceId("350000000000001");
        assertEquals("350000000000001", BaseTools.getDeviceIMEI(app));
        // With two slots, the result switches from the single id to "SIM1:id;SIM2:id", built from
        // the per-slot ids set below.
        telephony.setPhoneCount(2);
        telephony.setDeviceId(0, "350000000000002");
        telephony.setDeviceId(1, "350000000000003");
        assertEquals("SIM1:350000000000002;SIM2:350000000000003", BaseTools.getDeviceIMEI(app));
        // The register form wraps each slot in brackets and puts no separator between them.
        assertEquals("[SIM1:350000000000002][SIM2:350000000000003]", BaseTools.getDeviceIMEI2Register(app));
        // With no line number set, the result is the system's emptyPhoneNumber string rather than
        // null or empty.
        assertEquals(Resources.getSystem().getString(android.R.string.emptyPhoneNumber), BaseTools.getPhoneNumber(app));
        telephony.setLine1Number("+15550100");
        assertEquals("+15550100", BaseTools.getPhoneNumber(app));
    }

    @Test
    public void withoutWlan0TheMacComesFromTheFilesWhetherWifiIsOnOrOff() {
        // There is no wlan0 here, so the no-argument form reads the address from files. The
        // context form must give the same value in upper case whether Wi-Fi is on or off.
        String fromFiles = BaseTools.getDeviceWiFiMacAddress().toUpperCase();
        assertEquals(fromFiles, BaseTools.getDeviceWiFiMacAddress(app));
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        assertEquals(fromFiles, BaseTools.getDeviceWiFiMacAddress(app));
    }
}

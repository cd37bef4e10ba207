/*
 * Static helpers that read device facts from system properties, files under /system and /sys, and
 * the package, Wi-Fi and telephony services. Most of them catch failures and return a fixed
 * default instead of throwing. getSalesCode is the one reader that throws, and isCTC wraps it. The
 * no-argument getDeviceWiFiMacAddress is a sysfs reader, and the Context overload picks between
 * it, the network-interface scan and WifiManager depending on the Android version. Nothing is
 * cached, so each call reads again.
 */
package personalization.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

import personalization.common.PersonalizationMethodPack;

public class BaseTools {

    public static boolean isFlagshipModel() {
        // Both checks read the same model property, and the single | evaluates both of them; the
        // result is true when either matches.
        return PersonalizationMethodPack.isS7SeriesDevice(SystemProperties.get("ro.product.model")) |
                PersonalizationMethodPack.isNote7SeriesDevice(SystemProperties.get("ro.product.model"));
    }

    public static String getUUID() {
        // Dropping the four hyphens leaves 32 lowercase hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
    }

    public static boolean isCTC() {
        boolean iscqop_ctc = false;
        try {
            // Any failure to read the file, such as the file being missing, counts as not
            // matching.
            iscqop_ctc = getSalesCode().contains("CTC");
        } catch (Exception e) {
            iscqop_ctc = false;
        }
        return iscqop_ctc;
    }

    public static String getSalesCode() throws Exception {
        File mFile = new File("/system/csc/sales_code.dat");
        StringBuilder mStringBuilder = new StringBuilder();
        BufferedReader mBufferedReader = new BufferedReader(new FileReader(mFile));
        String mString = "";
        // Lines are joined with no separator, so a two-line file "AB" / "C" yields "ABC".
        while ((mString = mBufferedReader.readLine()) != null) {
            mStringBuilder.append(mString);
        }
        mBufferedReader.close();
        return mStringBuilder.toString();
    }

    public static String getAppVersion(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // GET_META_DATA is requested, but only versionName is read from the result.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return packInfo.versionName;
    }

    public static int getAppVersionCode(String packageName, Context ctx) {
        // This value is returned unchanged when the package is not installed or the lookup throws.
        int versionCode = 32;
        try { //从pakagemanager中获取versionCode
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi ;
            // Flags 0 is enough because only versionCode is needed, and it works for any installed
            // package, not just the caller.
            pi= pm.getPackageInfo(packageName, 0) ;

            versionCode = pi.versionCode ;

        } catch (Exception e) {
        }
        return versionCode ;

    }

    public static String getVersion(Context context)

    {
        // This is returned when the lookup fails, which differs from getAppVersion, which has no
        // default.
        String version = "1.0";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            version = packInfo.versionName;

        } catch (Exception e) {

        }
        return version;
    }


    public static int getVersionCode(Context context) {
        // Same lookup as getAppVersionCode, but always for this app's own package.
        int versionCode = 32;
        try { //从pakagemanager中获取versionCode
            PackageManager pm = context.getPackageManager();
            PackageInfo pi ;
            pi= pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA) ;

            versionCode = pi.versionCode ;

        } catch (Exception e) {
        }
        return versionCode ;

    }

    public static String getDeviceWiFiMacAddress() {
        String line = "";
        String macSerial = "";
        try {
            // The wlan0 address is read by running cat in a child process. Only the first line is
            // kept, trimmed and not upper-cased.
            Process pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            for (; null != line; ) {
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();// 去空格
                    break;
                }
            }
            input.close();
            pp.destroy();
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(macSerial)) {
            try {
                // The eth0 file is the fallback when wlan0 gave nothing. Its content is
                // upper-cased and cut to 17 characters, the length of six hex pairs joined by five
                // colons, which also drops the trailing newline. A shorter file makes substring
                // throw, and the empty string is returned.
                macSerial = loadMACFile("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
            }
        }
        return macSerial;
    }


    private static String loadMACFile(final String fileName) throws Exception {
        FileReader fileReader = new FileReader(fileName);
        final String file_string = loadMACReader2String(fileReader);
        fileReader.close();
        return file_string;
    }

    private static String loadMACReader2String(Reader fileReader) throws Exception {
        StringBuilder build = new StringBuilder();

        char[] chBuffer = new char[4096];
        int bytes_read = -1;

        // The reader is drained in chunks of up to 4096 characters until read returns -1, so files
        // of any length are read whole.
        while ((bytes_read = fileReader.read(chBuffer)) >= 0) {

            build.append(chBuffer, 0, bytes_read);

        }

        return build.toString();
    }

    public static String getDeviceWiFiMacAddressOverNetworkInterface() throws SocketException {

        String macAddress = null;
        Enumeration<NetworkInterface> allNetInterfaces = NetworkInterface.getNetworkInterfaces();
        while (allNetInterfaces.hasMoreElements()) {
            NetworkInterface netWork = allNetInterfaces.nextElement();
            byte[] by = netWork.getHardwareAddress();
            if (by == null || by.length == 0) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : by) {
                // %02X on a byte prints it unsigned in two uppercase digits, so the bytes 0x0A,
                // 0xAB give "0A:AB:" before the trailing colon is removed.
                builder.append(String.format("%02X:", b));
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            String mac = builder.toString();
            // Every interface with a hardware address is formatted, but only one named wlan0 is
            // kept. If none is found the method returns null.
            if (netWork.getName().equals("wlan0")) {
                macAddress = mac;
            }
        }
        return macAddress;
    }


    /**
     * On Marshmallow and later, the address comes from the interface list while Wi-Fi is on and
     * lists wlan0, and from the sysfs files otherwise. Earlier versions ask WifiManager.
     */
    public static String getDeviceWiFiMacAddress(Context mCtx) {
        String mac = "";
        WifiManager mWifiManager = (WifiManager) mCtx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (BuildVersionUtils.isMarshmallow()) {
            try {
                // Skipping the scan while Wi-Fi is off sends the lookup to the sysfs reader. A
                // SocketException from the scan takes the same fallback.
                String interfaceMac = mWifiManager.isWifiEnabled() ? getDeviceWiFiMacAddressOverNetworkInterface() : null;
                if (interfaceMac != null) {
                    mac = interfaceMac.toUpperCase();
                } else {
                    mac = getDeviceWiFiMacAddress().toUpperCase();
                }
            } catch (SocketException e) {
                mac = getDeviceWiFiMacAddress().toUpperCase();
            }

        } else {
            try {
                WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
                mac = mWifiInfo.getMacAddress();
                if (TextUtils.isEmpty(mac)) {
                    // An empty address reported by WifiInfo is replaced with this fixed string
                    // before upper-casing.
                    mac = "02:00:00:00:00:00";
                }
            } catch (Exception e) {
                // Any failure here gives the system's localized unknown-name string, which is then
                // upper-cased too.
                mac = mCtx.getString(android.R.string.unknownName);
            }
            mac = mac.toUpperCase();
        }
        return mac;
    }

    public static String getDeviceIMEI2Register(Context mctx) {
        String IMEI = "";
        TelephonyManager mTelephonyManager = (TelephonyManager) mctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // This single-ID call is made first and outside the try, so it also serves as the result
        // on single-SIM devices or before Marshmallow.
        IMEI = mTelephonyManager.getDeviceId();
        try {
            if (BuildVersionUtils.isMarshmallow() && mTelephonyManager.getPhoneCount() == 2) {
                // Dual-SIM devices on Marshmallow or later get both IDs in brackets, for example
                // "[SIM1:a][SIM2:b]". If either per-slot call throws, the result falls back to the
                // single ID.
                IMEI = "[SIM1:" +
                        mTelephonyManager.getDeviceId(0) +
                        "][SIM2:" +
                        mTelephonyManager.getDeviceId(1) +
                        "]";
            }
        } catch (Exception e) {
            IMEI = mTelephonyManager.getDeviceId();
        }
        return IMEI;
    }

    public static String getDeviceIMEI(Context mctx) {
        String IMEI = "";
        TelephonyManager mTelephonyManager = (TelephonyManager) mctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        IMEI = mTelephonyManager.getDeviceId();
        try {
            if (BuildVersionUtils.isMarshmallow() && mTelephonyManager.getPhoneCount() == 2) {
                // Same choice as getDeviceIMEI2Register, but formatted as "SIM1:a;SIM2:b" with no
                // brackets.
                IMEI = "SIM1:" +
                        mTelephonyManager.getDeviceId(0) +
                        ";SIM2:" +
                        mTelephonyManager.getDeviceId(1);
            }
        } catch (Exception e) {
            IMEI = mTelephonyManager.getDeviceId();
        }
        return IMEI;
    }

    public static String getPhoneNumber(Context mctx) {
        String mPhoneNumber = "";
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) mctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            mPhoneNumber = mTelephonyManager.getLine1Number();
        } catch (Exception e) {
            mPhoneNumber = mctx.getString(android.R.string.unknownName);
        }
        // A null or empty number, which the service can return when none is stored, becomes the
        // system's empty-number string.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumber = Resources.getSystem().getString(android.R.string.emptyPhoneNumber);
        }
        return mPhoneNumber;
    }

    public static boolean isZh(Context ctx) {
        Locale locale = ctx.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // This matches on the language code alone, so a locale such as zh_TW also counts.
        return language.endsWith("zh");
    }


    public static String getDeviceModel() {
        String DEVICEMODEL = "ERROR";
        try {
            // The model is URL-encoded, so "My Phone" becomes "My+Phone". If encoding throws, the
            // result stays "ERROR" and skips the fallback below.
            DEVICEMODEL = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (TextUtils.isEmpty(DEVICEMODEL)) {
            // The property is read only when the encoded model is empty, with "UNKNOW" as its
            // default.
            DEVICEMODEL = SystemProperties.get("ro.product.model", "UNKNOW");
        }
        return DEVICEMODEL;
    }
}

/*
 * Reads and writes simple typed values in two stores: shared preferences that belong to a named
 * package, reached through a package context, and the system-wide Settings.System table. Every
 * method is static and keeps no state between calls, so each call builds a fresh package context
 * and preferences object. Reads always hand back a value: a missing package falls back to the
 * caller's default, and a missing system setting falls back to the given default or to a fixed
 * number. Preference writes commit before returning. System-setting writes first check write
 * access on newer platforms and, without it, open the grant screen instead of writing.
 */
package personalization.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.Set;

/**
 * Declared abstract yet holds only static members, so it is used through the class name and
 * instances add nothing.
 */
public abstract class PersonalizationSettingsProvider {
    public static boolean PersonalizationInstalled = false;

    public PersonalizationSettingsProvider() {
    }

    /**
     * Reads a float from another package's default preferences file, using the same
     * package-context flags value as every other call here. If the package is not installed, the
     * trace is printed and defValue is returned; for example, asking an absent package for key
     * "scale" with defValue 1.5 gives 1.5. A value stored under the key with a different type is
     * not caught here and surfaces from the preferences getter.
     */
    public static float getPersonalizationDefaultSharedPreferences(Context context, String packageName, String key, float defValue) {
        float ret = defValue;

        try {
            ret = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).getFloat(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same lookup as the float overload, chosen when defValue is an int, so passing 3 instead of
     * 3f decides which typed getter runs against the file.
     */
    public static int getPersonalizationDefaultSharedPreferences(Context context, String packageName, String key, int defValue) {
        int ret = defValue;

        try {
            ret = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).getInt(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static long getPersonalizationDefaultSharedPreferences(Context context, String packageName, String key, long defValue) {
        long ret = defValue;

        try {
            ret = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).getLong(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static String getPersonalizationDefaultSharedPreferences(Context context, String packageName, String key, String defValue) {
        String ret = defValue;

        try {
            ret = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).getString(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * On a missing package the very set object passed as defValues is returned, so callers should
     * not assume they get a fresh set.
     */
    public static Set<String> getPersonalizationDefaultSharedPreferences(Context context, String packageName, String key, Set<String> defValues) {
        Set<String> ret = defValues;

        try {
            ret = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).getStringSet(key, defValues);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static boolean getPersonalizationDefaultSharedPreferences(Context context, String packageName, String key, boolean defValue) {
        boolean ret = defValue;

        try {
            ret = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).getBoolean(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Reads a float from Settings.System with no caller default. When the platform reports the
     * setting as not found, the trace is printed and 32.0F is returned, so that result cannot be
     * told apart from a stored 32.0.
     */
    public static float getPersonalizationProviderSettingsFloat(Context context, String key) {
        float ret = 32.0F;

        try {
            ret = Settings.System.getFloat(context.getContentResolver(), key);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Leaves the fallback to the platform, which returns defValue instead of throwing, so nothing
     * is printed on a miss.
     */
    public static float getPersonalizationProviderSettingsFloat(Context context, String key, float defValue) {
        return Settings.System.getFloat(context.getContentResolver(), key, defValue);
    }

    /**
     * Integer counterpart of the no-default float reader; a missing setting yields 32 after the
     * printed trace.
     */
    public static int getPersonalizationProviderSettingsInteger(Context context, String key) {
        int ret = 32;

        try {
            ret = Settings.System.getInt(context.getContentResolver(), key);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static int getPersonalizationProviderSettingsInteger(Context context, String key, int defValue) {
        return Settings.System.getInt(context.getContentResolver(), key, defValue);
    }

    /**
     * The not-found fallback here is 64L, unlike the 32 used by the int and float readers, so code
     * switching between them sees a different sentinel.
     */
    public static long getPersonalizationProviderSettingsLong(Context context, String key) {
        long ret = 64L;

        try {
            ret = Settings.System.getLong(context.getContentResolver(), key);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static long getPersonalizationProviderSettingsLong(Context context, String key, long defValue) {
        return Settings.System.getLong(context.getContentResolver(), key, defValue);
    }

    /**
     * Returns null when the key is absent, since this overload supplies no default.
     */
    public static String getPersonalizationProviderSettingsString(Context context, String key) {
        return Settings.System.getString(context.getContentResolver(), key);
    }

    public static String getPersonalizationProviderSettingsString(Context context, String key, String defValue) {
        String ret = Settings.System.getString(context.getContentResolver(), key);
        // Only a null result is replaced by defValue; any stored text is returned unchanged.
        return ret != null ? ret : defValue;
    }

    /**
     * Reads from a named preferences file inside another package rather than its default file. The
     * file is opened with MODE_MULTI_PROCESS, the mode every named-file read and write here uses,
     * so readers and writers open it the same way. A missing package prints the trace and returns
     * defValue.
     */
    public static float getPersonalizationSharedPreferences(Context context, String packageName, String prefsName, String key, float defValue) {
        float ret = defValue;

        try {
            ret = context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getFloat(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static int getPersonalizationSharedPreferences(Context context, String packageName, String prefsName, String key, int defValue) {
        int ret = defValue;

        try {
            ret = context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getInt(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static long getPersonalizationSharedPreferences(Context context, String packageName, String prefsName, String key, long defValue) {
        long ret = defValue;

        try {
            ret = context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getLong(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static String getPersonalizationSharedPreferences(Context context, String packageName, String prefsName, String key, String defValue) {
        String ret = defValue;

        try {
            ret = context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static Set<String> getPersonalizationSharedPreferences(Context context, String packageName, String prefsName, String key, Set<String> defValues) {
        Set<String> ret = defValues;

        try {
            ret = context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getStringSet(key, defValues);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static boolean getPersonalizationSharedPreferences(Context context, String packageName, String prefsName, String key, boolean defValue) {
        boolean ret = defValue;

        try {
            ret = context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getBoolean(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    // Opens the system screen for granting write-settings access; nothing is written, so this reports false.
    private static boolean grantWriteSettingsPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package URI points the screen at the calling app's own entry, taken from the context
        // and not from any key or value argument.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity returns before the user acts, so a write that hit this path is not
        // retried; the caller must write again once access is granted.
        context.startActivity(intent);
        return false;
    }

    /**
     * Writes one boolean into another package's default preferences; commit blocks the calling
     * thread until the write finishes. The success flag from commit is dropped and a missing
     * package only prints a trace, so the caller learns of neither outcome.
     */
    public static void putPersonalizationDefaultSharedPreferencesBoolean(Context context, String packageName, String key, boolean value) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).edit().putBoolean(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void putPersonalizationDefaultSharedPreferencesFloat(Context context, String packageName, String key, float value) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).edit().putFloat(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as the boolean writer; a later read must use the int overload, since a typed
     * getter for another type is not caught by the readers above.
     */
    public static void putPersonalizationDefaultSharedPreferencesInteger(Context context, String packageName, String key, int value) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).edit().putInt(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void putPersonalizationDefaultSharedPreferencesLong(Context context, String packageName, String key, long value) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).edit().putLong(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void putPersonalizationDefaultSharedPreferencesString(Context context, String packageName, String key, String value) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).edit().putString(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Despite the String suffix, this overload stores a string set; the last argument's type picks
     * it over the single-string writer.
     */
    public static void putPersonalizationDefaultSharedPreferencesString(Context context, String packageName, String key, Set<String> values) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, 7)).edit().putStringSet(key, values).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes a float to Settings.System. On Android M and later, if canWrite is true the value is
     * stored and the platform's result returned; if not, the grant screen opens and false comes
     * back with nothing stored. Before M the write goes straight through. For example, on API 23
     * without access, putting 0.8 under a key opens the screen and returns false.
     */
    public static boolean putPersonalizationProviderSettingsFloat(Context context, String key, float value) {
        // canWrite is asked with the application context, while the write itself goes through the
        // given context's content resolver.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (Settings.System.canWrite(context.getApplicationContext()) ? Settings.System.putFloat(context.getContentResolver(), key, value) : grantWriteSettingsPermission(context)) : Settings.System.putFloat(context.getContentResolver(), key, value);
    }

    /**
     * Same permission gate as the float writer; false may mean either that access was missing and
     * the screen was opened, or that the platform write itself failed.
     */
    public static boolean putPersonalizationProviderSettingsInteger(Context context, String key, int value) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (Settings.System.canWrite(context.getApplicationContext()) ? Settings.System.putInt(context.getContentResolver(), key, value) : grantWriteSettingsPermission(context)) : Settings.System.putInt(context.getContentResolver(), key, value);
    }

    public static boolean putPersonalizationProviderSettingsLong(Context context, String key, long value) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (Settings.System.canWrite(context.getApplicationContext()) ? Settings.System.putLong(context.getContentResolver(), key, value) : grantWriteSettingsPermission(context)) : Settings.System.putLong(context.getContentResolver(), key, value);
    }

    /**
     * String writer under the same gate; on M and later without access, each call opens the grant
     * screen again.
     */
    public static boolean putPersonalizationProviderSettingsString(Context context, String key, String value) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (Settings.System.canWrite(context.getApplicationContext()) ? Settings.System.putString(context.getContentResolver(), key, value) : grantWriteSettingsPermission(context)) : Settings.System.putString(context.getContentResolver(), key, value);
    }

    /**
     * Named-file counterpart of the default-file boolean writer; prefsName picks the file inside
     * packageName's data, opened in the same mode as the named-file readers so both sides address
     * one file.
     */
    public static void putPersonalizationSharedPreferencesBoolean(Context context, String packageName, String prefsName, String key, boolean value) {
        try {
            context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putBoolean(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void putPersonalizationSharedPreferencesFloat(Context context, String packageName, String prefsName, String key, float value) {
        try {
            context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putFloat(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void putPersonalizationSharedPreferencesInteger(Context context, String packageName, String prefsName, String key, int value) {
        try {
            context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putInt(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void putPersonalizationSharedPreferencesLong(Context context, String packageName, String prefsName, String key, long value) {
        try {
            context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putLong(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * A missing package or an unknown prefsName behave differently: the first prints a trace and
     * writes nothing, while the second lets getSharedPreferences open the named file for writing.
     */
    public static void putPersonalizationSharedPreferencesString(Context context, String packageName, String prefsName, String key, String value) {
        try {
            context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putString(key, value).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores a string set despite the String suffix; reading it back needs the Set overload of the
     * named-file reader with the same prefsName.
     */
    public static void putPersonalizationSharedPreferencesString(Context context, String packageName, String prefsName, String key, Set<String> values) {
        try {
            context.createPackageContext(packageName, 7).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putStringSet(key, values).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }
}

/*
 * Compares the running SDK level against Marshmallow's.
 */
package personalization.common.utils;

import android.os.Build;

/**
 * Tells which Android version the device runs.
 */
public class BuildVersionUtils {

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}

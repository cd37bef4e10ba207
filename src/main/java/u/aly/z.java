/*
 * Reports the device's hardware serial number through f(), handing the fixed key "serial" to the
 * superclass constructor.
 */
package u.aly;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class z  extends r{
    private static final String a="serial";
    // binds the native implementations of this class's members
    static {
        fixHelper.fixfunc(new int[]{3784, 3785});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    public z() {
        super(a);
    }
    @Override
    public String f() {
        // Reads the static Build field on every call; this class keeps no copy of its own.
        return Build.SERIAL;
    }
}

package com.belritix.preferences;

import a.does.not.Exists0;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

import com.ali.fixHelper;

/**
 * All methods apart from the constructors are native; the static block runs before any instance
 * exists, so their bodies are registered before the first call.
 */
public class SwitchPreference extends android.preference.SwitchPreference {
    private ObjectAnimator mProcessAnimator;
    int THEMEColor;
    private float mProcess;
    private static final int DEFAULT_ANIMATION_DURATION = 300;

    // Registers this class's native method bodies with fixHelper
    static {
        fixHelper.fixfunc(new int[]{2873, 2874, 2875, 2876, 2877, 2878, 2879, 2880, 2881, 2882, 2883});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    native void initAnimationControl();

    @Override
    public native void setChecked(boolean checked);

    protected native void animateToState(boolean state);

    @Override
    protected native void onBindView(View view);
    
    private native void getThemeColor(Context context, SharedPreferences prefs);
    
    public native void setColor(int color);
    
    /**
     * The overloads are chosen by the argument's static type, for either the platform Switch or
     * the support SwitchCompat.
     */
    private native void setThemeColor(Switch stateSwitch);
    
    private native void setThemeColor(SwitchCompat stateSwitch);

    public SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * XML preference inflation uses this two-argument constructor.
     */
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchPreference(Context context) {
        super(context);
    }

}

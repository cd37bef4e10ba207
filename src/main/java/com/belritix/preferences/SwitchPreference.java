/*
 * A switch preference that tints its switch's thumb and track with one colour and animates a
 * progress value whenever its checked state changes. The colour is set by setColor, or else looked
 * up once, on the first bind, from the shared preferences or the theme. Binding picks the tinting
 * path by widget type: SwitchCompat gets wrapped and tinted drawables, and the platform Switch
 * gets tint lists on API 23 and up only.
 */
package com.belritix.preferences;

import a.does.not.Exists0;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

import com.ali.fixHelper;

/**
 * A switch that animates to its state, in the theme colour or the one that setColor gives.
 */
public class SwitchPreference extends android.preference.SwitchPreference {
    /**
     * Created lazily by animateToState on the first state change.
     */
    private ObjectAnimator mProcessAnimator;
    /**
     * Zero counts as unset, so setColor(0) makes the next bind look the colour up again.
     */
    int THEMEColor;
    /**
     * Starts at 0, so the first animation runs from off.
     */
    private float mProcess;
    private static final int DEFAULT_ANIMATION_DURATION = 300;

    // Registers this class's native method bodies with fixHelper
    static {
        fixHelper.fixfunc(new int[]{2873, 2874, 2875, 2876, 2877, 2878, 2879, 2880, 2881, 2882, 2883});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * mProcess follows the switch's way to its state: 0 off, 1 on.
     */
    void initAnimationControl() {
        mProcessAnimator = new ObjectAnimator();
        mProcessAnimator.setDuration(DEFAULT_ANIMATION_DURATION);
        mProcessAnimator.addUpdateListener(animation -> mProcess = (Float) animation.getAnimatedValue());
    }

    @Override
    public void setChecked(boolean checked) {
        // The state is stored by super first, then animated.
        super.setChecked(checked);
        animateToState(checked);
    }

    protected void animateToState(boolean state) {
        if (mProcessAnimator == null) {
            initAnimationControl();
        }
        // Cancelling and restarting from the current mProcess lets a reversal continue from where
        // it is, for example from 0.4 back to 0 rather than from 1.
        mProcessAnimator.cancel();
        mProcessAnimator.setFloatValues(mProcess, state ? 1 : 0);
        mProcessAnimator.start();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The colour must be resolved before either tinting path reads it.
        getThemeColor(getContext(), getSharedPreferences());
        View stateSwitch = view.findViewById(android.R.id.switch_widget);
        if (stateSwitch instanceof SwitchCompat) {
            setThemeColor((SwitchCompat) stateSwitch);
        } else if (stateSwitch instanceof Switch) {
            setThemeColor((Switch) stateSwitch);
        }
    }
    
    /**
     * Unless setColor gave one, the colour is the theme colour saved in the preferences, or else
     * the theme's primary colour.
     */
    private void getThemeColor(Context context, SharedPreferences prefs) {
        if (THEMEColor == 0) {
            TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
            THEMEColor = theme.getColor(0, Color.DKGRAY);
            theme.recycle();
            // A saved preference colour overrides the theme's; dark grey is the fallback if the
            // attribute is missing.
            if (prefs != null) {
                THEMEColor = prefs.getInt("THEMEPrimaryCOLOR", THEMEColor);
            }
        }
    }
    
    public void setColor(int color) {
        THEMEColor = color;
        // Triggers a rebind, which applies the new colour.
        notifyChanged();
    }
    
    private void setThemeColor(Switch stateSwitch) {
        // Thumb and track tint lists on Switch exist only from API 23, so older devices keep
        // default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stateSwitch.setThumbTintList(stateColors(THEMEColor));
            // The mask keeps RGB and only alpha's top bit, e.g. 0xFF3F51B5 becomes 0x803F51B5, a
            // half-transparent track.
            stateSwitch.setTrackTintList(stateColors(THEMEColor & 0x80FFFFFF));
        }
    }
    
    private void setThemeColor(SwitchCompat stateSwitch) {
        // Wrapping is needed for the tint to apply; the wrapper replaces the original drawable.
        Drawable thumb = DrawableCompat.wrap(stateSwitch.getThumbDrawable());
        DrawableCompat.setTintList(thumb, stateColors(THEMEColor));
        stateSwitch.setThumbDrawable(thumb);
        Drawable track = DrawableCompat.wrap(stateSwitch.getTrackDrawable());
        DrawableCompat.setTintList(track, stateColors(THEMEColor & 0x80FFFFFF));
        stateSwitch.setTrackDrawable(track);
    }

    /** The colour when checked, grey otherwise. */
    private static ColorStateList stateColors(int checkedColor) {
        // The first matching state set wins and the empty set matches anything, so it must come
        // last.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checkedColor, Color.LTGRAY});
    }

    public SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchPreference(Context context) {
        super(context);
    }

}

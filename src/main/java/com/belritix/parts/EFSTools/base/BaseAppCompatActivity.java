package com.belritix.parts.EFSTools.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.ali.fixHelper;

/**
 * Implements ColorCallback so that results from a ColorChooserDialog arrive through
 * onColorSelection.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements ColorChooserDialog.ColorCallback {
    protected ActivityTack tack;
    protected SweetAlertDialog mProgressDialog;
    /**
     * Static, so every instance of every subclass shares one context value.
     */
    protected static Context mContext;
    static {
        // Binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{141, 142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159, 160, 161, 162, 163, 164, 165, 166, 167});
        // SDK_INT is at least 1 on any device, so this branch never runs and Exists2 is never
        // loaded from here.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Public and static, so one primary theme color is shared by every activity of this type.
     */
    public static int THEMEPrimaryCOLOR;

    public static int THEMEAccentCOLOR;

    int primaryPreselectCOLORSeries, accentPreselectCOLORSeries;

    native void colorSeries();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setContentView(int layoutResID);

    @Override
    public native View onCreateView(String name, Context context, AttributeSet attrs);

    @Override
    public native View onCreateView(final View parent, String name, Context context, AttributeSet attrs);

    @Override
    public native void finish();

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    public native void showColorChooserPrimary();

    public native void showColorChooserAccent();

    /**
     * There is one callback per activity, so any ColorChooserDialog reporting here must be told
     * apart through the dialog argument.
     */
    @Override
    public native void onColorSelection(@NonNull ColorChooserDialog dialog, @ColorInt int color);

    protected native void showProgressDialog();

    protected native void showProgressDialog(String title, String content) ;

    protected native void cancelProgressDialog();

    protected native void showErrorDialog(Context ctx, String title, String message);

    protected native void showSuccessDialog(Context ctx, String title, String message) ;

    protected native void startActivity(Class<?> targetClass) ;

    protected native void startActivity(Class<?> targetClass, Bundle data) ;

    /**
     * Takes the target activity as a class name rather than a Class object.
     */
    protected native void startActivity(String targetClassName) ;

    protected native void startActivity(String targetClassName, Bundle data) ;

    protected native void setFullScreen(boolean fullscreen);

    protected native void setThemeColor(int themColor) ;

    protected native void PersonalizationThemeColor(boolean force) ;

    protected native StateListDrawable createStateDrawable(int normalState, int pressedState, int defaultState);

    protected native ColorStateList createColorStateList(int normalState, int pressedColor,
                                                  int focusedState, int defaultState) ;

}

/*
 * Base activity that loads the user's primary and accent colours from the default shared
 * preferences and paints the action bar, status bar, tab strips and plain buttons with them. It
 * also offers progress, error and success dialogs and shortcuts for starting activities. onCreate
 * registers the activity with ActivityTack and runs colorSeries, so the colours are loaded before
 * a subclass calls setContentView, which then applies them to the inflated layout. Picking a
 * colour in a ColorChooserDialog saves it, reloads the colours and repaints the screen. The colour
 * fields are static, so every open activity reads the values loaded last.
 */
package com.belritix.parts.EFSTools.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import it.neokree.materialtabs.MaterialTabHost;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements ColorChooserDialog.ColorCallback {
    protected ActivityTack tack;
    protected SweetAlertDialog mProgressDialog;
    /**
     * Set in onCreate to the subclass activity created most recently, and it keeps pointing there
     * until another one is created.
     */
    protected static Context mContext;
    static {
        // Binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{141, 142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159, 160, 161, 162, 163, 164, 165, 166, 167});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static and shared by all subclass activities; each colorSeries call overwrites it.
     */
    public static int THEMEPrimaryCOLOR;

    public static int THEMEAccentCOLOR;

    /**
     * Colours preselected when a chooser opens; copied from the theme colours in colorSeries.
     */
    int primaryPreselectCOLORSeries, accentPreselectCOLORSeries;

    /** Keys of the saved theme colours in the app's default shared preferences. */
    static final String THEME_PRIMARY_COLOR_KEY = "THEMEPrimaryCOLOR", THEME_ACCENT_COLOR_KEY = "THEMEAccentCOLOR";

    /**
     * Falls back to the colorPrimary and colorAccent resources when nothing has been saved, so a
     * first launch uses the app theme's own colours.
     */
    void colorSeries() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        THEMEPrimaryCOLOR = preferences.getInt(THEME_PRIMARY_COLOR_KEY, ContextCompat.getColor(this, R.color.colorPrimary));
        THEMEAccentCOLOR = preferences.getInt(THEME_ACCENT_COLOR_KEY, ContextCompat.getColor(this, R.color.colorAccent));
        primaryPreselectCOLORSeries = THEMEPrimaryCOLOR;
        accentPreselectCOLORSeries = THEMEAccentCOLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        tack = ActivityTack.getInstanse();
        tack.addActivity(this);
        // Must run before setContentView, which paints the layout with these colours; a subclass
        // that sets its layout before calling super.onCreate would get the values left by another
        // activity.
        colorSeries();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after inflation so applyThemeColor finds the content views; false leaves the
        // theme's action bar as it is while no primary colour has been saved.
        PersonalizationThemeColor(false);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public View onCreateView(final View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void finish() {
        // removeActivity is called only here, not in onDestroy, so an activity destroyed without
        // finish() is not removed.
        tack.removeActivity(this);
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing progress dialog so it does not outlive the activity's window.
        cancelProgressDialog();
        super.onDestroy();
    }

    public void showColorChooserPrimary() {
        new ColorChooserDialog.Builder(this, R.string.theme_primary_color).preselect(primaryPreselectCOLORSeries).show();
    }

    public void showColorChooserAccent() {
        new ColorChooserDialog.Builder(this, R.string.theme_accent_color).accentMode(true).preselect(accentPreselectCOLORSeries).show();
    }

    @Override
    public void onColorSelection(@NonNull ColorChooserDialog dialog, @ColorInt int color) {
        // The dialog's accent mode tells which chooser was opened, and so which key receives the
        // colour.
        boolean accent = dialog.isAccentMode();
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt(accent ? THEME_ACCENT_COLOR_KEY : THEME_PRIMARY_COLOR_KEY, color).apply();
        // apply() updates the in-memory preferences at once, so colorSeries reads the new colour
        // straight away.
        colorSeries();
        // Forced so the bars are repainted even when only an accent has been saved; then the
        // primary is still the resource default.
        PersonalizationThemeColor(true);
    }

    protected void showProgressDialog() {
        showProgressDialog(getString(R.string.please_wait), null);
    }

    /**
     * A progress dialog that is showing already takes the new texts, as a download's progress does.
     */
    protected void showProgressDialog(String title, String content) {
        // Updating the visible dialog keeps one dialog on screen instead of stacking a new one for
        // each call.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.setTitleText(title).setContentText(content);
            return;
        }
        mProgressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText(title).setContentText(content);
        // Not cancelable, so it stays until cancelProgressDialog is called.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Set after show(); tints the spinner with the accent colour.
        mProgressDialog.getProgressHelper().setBarColor(THEMEAccentCOLOR);
    }

    protected void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void showErrorDialog(Context ctx, String title, String message) {
        new SweetAlertDialog(ctx, SweetAlertDialog.ERROR_TYPE).setTitleText(title).setContentText(message).show();
    }

    protected void showSuccessDialog(Context ctx, String title, String message) {
        new SweetAlertDialog(ctx, SweetAlertDialog.SUCCESS_TYPE).setTitleText(title).setContentText(message).show();
    }

    protected void startActivity(Class<?> targetClass) {
        startActivity(new Intent(this, targetClass));
    }

    protected void startActivity(Class<?> targetClass, Bundle data) {
        startActivity(new Intent(this, targetClass).putExtras(data));
    }

    protected void startActivity(String targetClassName) {
        // The class name is resolved within this app's package; a name with no matching activity
        // makes startActivity throw ActivityNotFoundException.
        startActivity(new Intent().setClassName(this, targetClassName));
    }

    protected void startActivity(String targetClassName, Bundle data) {
        startActivity(new Intent().setClassName(this, targetClassName).putExtras(data));
    }

    protected void setFullScreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Colours the action bar, and the status bar a shade darker.
     */
    protected void setThemeColor(int themeColor) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(themeColor));
        }
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float[] hsv = new float[3];
            Color.colorToHSV(themeColor, hsv);
            // Lowers the brightness value by a fifth: a colour at brightness 1.0 becomes 0.8, with
            // hue and saturation unchanged.
            hsv[2] *= 0.8f;
            getWindow().setStatusBarColor(Color.HSVToColor(hsv));
        }
    }

    /**
     * Applies the saved colours: the primary one to the bars, without force only when one has been
     * saved, so that the theme's own colour stays until the user picks one; both to the content.
     */
    protected void PersonalizationThemeColor(boolean force) {
        if (force || PreferenceManager.getDefaultSharedPreferences(this).contains(THEME_PRIMARY_COLOR_KEY)) {
            setThemeColor(THEMEPrimaryCOLOR);
        }
        applyThemeColor(findViewById(android.R.id.content));
    }

    /**
     * Paints the views under root in the theme colours: tab strips, and buttons through
     * createStateDrawable and createColorStateList (the accent shows while pressed).
     */
    void applyThemeColor(View root) {
        // Checked before the ViewGroup branch, so a tab host gets its two colours and its children
        // are not visited.
        if (root instanceof MaterialTabHost) {
            ((MaterialTabHost) root).setPrimaryColor(THEMEPrimaryCOLOR);
            ((MaterialTabHost) root).setAccentColor(THEMEAccentCOLOR);
        } else if (root instanceof Button && !(root instanceof CompoundButton)) {
            // CompoundButton subclasses such as checkboxes, radio buttons and switches keep their
            // own look; other buttons get white text, or dark grey when disabled.
            root.setBackground(createStateDrawable(THEMEPrimaryCOLOR, THEMEAccentCOLOR, Color.LTGRAY));
            ((Button) root).setTextColor(createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, Color.DKGRAY));
        } else if (root instanceof ViewGroup) {
            // Recurses into every child, so the whole tree under root is painted.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                applyThemeColor(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    protected StateListDrawable createStateDrawable(int normalState, int pressedState, int defaultState) {
        StateListDrawable drawable = new StateListDrawable();
        // A StateListDrawable uses the first state set that matches, so pressed must come first,
        // and the empty set catches what is left, which is a disabled view. For example, an
        // enabled button shows the primary colour, turns accent while pressed, and shows light
        // grey when disabled.
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedState));
        drawable.addState(new int[]{android.R.attr.state_enabled}, new ColorDrawable(normalState));
        drawable.addState(new int[]{}, new ColorDrawable(defaultState));
        return drawable;
    }

    protected ColorStateList createColorStateList(int normalState, int pressedColor,
                                                  int focusedState, int defaultState) {
        // Also matched in order: pressed and enabled gives pressedColor, then focused and enabled,
        // then enabled alone, and the empty set catches disabled views.
        int[][] states = {{android.R.attr.state_pressed, android.R.attr.state_enabled},
                {android.R.attr.state_focused, android.R.attr.state_enabled}, {android.R.attr.state_enabled}, {}};
        return new ColorStateList(states, new int[]{pressedColor, focusedState, normalState, defaultState});
    }

}

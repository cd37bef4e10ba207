package com.belritix.parts.EFSTools.base;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

public class BaseFragmentv4 extends Fragment {

    /**
     * Per instance here, unlike the static context in BaseAppCompatActivity.
     */
    protected Context mContext;
    /**
     * Private, so subclasses reach the dialog only through the show and cancel methods.
     */
    private SweetAlertDialog mProgressDialog;
    /**
     * Inline progress view, kept apart from the progress dialog.
     */
    protected View mProgressBar;
    protected TextView mProgressBarText;
    static {
        // Binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{636, 637, 638, 639, 640, 641, 642, 643, 644, 645, 646, 647, 648, 649, 650, 651});
        // SDK_INT is at least 1 on any device, so this branch never runs and Exists2 is never
        // loaded from here.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, @Nullable Bundle savedInstanceState);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    public native boolean isProgressBarVisible();

    public native void showProgressDialog();

    public native void cancelProgressDialog();

    public native void showProgressBar(boolean show) ;

    protected native void startActivity(Class<?> targetClass) ;

    protected native void startActivity(Class<?> targetClass, Bundle data) ;

    protected native void startActivity(String targetClassName) ;

    protected native void startActivity(String targetClassName, Bundle data) ;

    protected native void setFullScreen(boolean fullscreen);

    public native void showWebViewProgressDialog() ;
}

/*
 * Base support fragment that takes its theme colours from a BaseAppCompatActivity host when its
 * view is created. It gives subclasses a progress dialog, an optional inline progress bar from the
 * layout, and shortcuts for starting activities. The dialog reference is private, replaced on each
 * show and dismissed in onDestroy.
 */
package com.belritix.parts.EFSTools.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

public class BaseFragmentv4 extends Fragment {

    /**
     * The host activity, taken in onCreate; it is null before that.
     */
    protected Context mContext;
    private SweetAlertDialog mProgressDialog;
    /**
     * Null when the layout has no R.id.progress_bar view, and then the bar methods do nothing.
     */
    protected View mProgressBar;
    protected TextView mProgressBarText;
    static {
        // Binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{636, 637, 638, 639, 640, 641, 642, 643, 644, 645, 646, 647, 648, 649, 650, 651});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Finds the page's inline progress bar (R.id.progress_bar) and its text, where the page has
     * them, and paints the page in the activity's theme colours.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A host that does not extend BaseAppCompatActivity leaves the view uncoloured.
        if (getActivity() instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) getActivity()).applyThemeColor(view);
        }
        // findViewById returns null for an id the layout does not contain.
        mProgressBar = view.findViewById(R.id.progress_bar);
        mProgressBarText = view.findViewById(R.id.progress_bar_text);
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
        // Dismissed here so a showing dialog does not outlive the fragment.
        cancelProgressDialog();
        super.onDestroy();
    }

    public boolean isProgressBarVisible() {
        // False when the layout has no progress bar.
        return mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE;
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.please_wait));
    }

    public void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showProgressBar(boolean show) {
        if (mProgressBar != null) {
            // GONE rather than INVISIBLE, so a hidden bar takes no room in the layout.
            mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void startActivity(Class<?> targetClass) {
        // These shortcuts use getActivity(), so they need the fragment to be attached.
        startActivity(new Intent(getActivity(), targetClass));
    }

    protected void startActivity(Class<?> targetClass, Bundle data) {
        startActivity(new Intent(getActivity(), targetClass).putExtras(data));
    }

    protected void startActivity(String targetClassName) {
        startActivity(new Intent().setClassName(getActivity(), targetClassName));
    }

    protected void startActivity(String targetClassName, Bundle data) {
        startActivity(new Intent().setClassName(getActivity(), targetClassName).putExtras(data));
    }

    protected void setFullScreen(boolean fullscreen) {
        if (fullscreen) {
            // getActivity() is used without a null check, so call this only while attached.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void showWebViewProgressDialog() {
        showProgressDialog(getString(R.string.loading_web_page));
    }

    private void showProgressDialog(String title) {
        // Dismisses any showing dialog first, so a second call replaces the first instead of
        // leaving it on screen; unlike the activity's version, setCancelable is not called.
        cancelProgressDialog();
        mProgressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE).setTitleText(title);
        mProgressDialog.show();
    }
}

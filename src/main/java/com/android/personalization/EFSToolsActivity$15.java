package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import android.view.View;

import com.ali.fixHelper;

/**
 * Checked-change listener keeping the LinearLayout passed as randomIDView beside the activity;
 * onCheckedChanged receives the new checked state.
 */
class EFSToolsActivity$15 implements CompoundButton.OnCheckedChangeListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1997, 1998});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$15(EFSToolsActivity activity, LinearLayout randomIDView) {
		this$0 = activity;
		val$RandomIDVIEW = randomIDView;
	}

	EFSToolsActivity this$0;
	private LinearLayout val$RandomIDVIEW;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		val$RandomIDVIEW.setVisibility(isChecked ? View.VISIBLE : View.GONE);
	}
}

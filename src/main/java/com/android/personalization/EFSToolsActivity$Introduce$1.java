package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.base.BaseAppCompatActivity;

/**
 * Click listener holding the Introduce fragment in this$1.
 */
class EFSToolsActivity$Introduce$1 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2251, 2252});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$Introduce$1(EFSToolsActivity.Introduce fragment) {
		this$1 = fragment;
	}

	EFSToolsActivity.Introduce this$1;

	@Override
	public void onClick(View view) {
		((BaseAppCompatActivity) this$1.getActivity()).showColorChooserPrimary();
	}
}

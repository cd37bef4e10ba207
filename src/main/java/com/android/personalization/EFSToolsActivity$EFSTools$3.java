package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose this$1 is also read by its own dialog listeners through access$0.
 */
class EFSToolsActivity$EFSTools$3 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1671, 1672});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// accessor used by the native bodies of the dialog listeners
	static EFSToolsActivity.EFSTools access$0(EFSToolsActivity$EFSTools$3 listener) {
		return listener.this$1;
	}

	EFSToolsActivity$EFSTools$3(EFSToolsActivity.EFSTools fragment) {
		this$1 = fragment;
	}

	EFSToolsActivity.EFSTools this$1;

	@Override
	native public void onClick(View view);
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the EFSTools fragment in this$1.
 */
class EFSToolsActivity$EFSTools$2 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1675, 1676});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$EFSTools$2(EFSToolsActivity.EFSTools fragment) {
		this$1 = fragment;
	}

	EFSToolsActivity.EFSTools this$1;

	/**
	 * Storage permission first, then the file picker.
	 */
	@Override
	public void onClick(View view) {
		if (EFSToolsActivity.access$10((EFSToolsActivity) this$1.getActivity())) {
			EFSToolsActivity.EFSTools.access$1(this$1);
		}
	}
}

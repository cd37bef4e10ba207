package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the EFSTools fragment in this$1.
 */
class EFSToolsActivity$EFSTools$4 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1668, 1669});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$EFSTools$4(EFSToolsActivity.EFSTools fragment) {
		this$1 = fragment;
	}

	EFSToolsActivity.EFSTools this$1;

	@Override
	public void onClick(View view) {
		((EFSToolsActivity) this$1.getActivity()).typeEFSUrlDialog();
	}
}

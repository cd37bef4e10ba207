package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Sweet-alert listener; reaches the fragment through this$2 and then access$0, like its sibling
 * listener.
 */
class EFSToolsActivity$EFSTools$3$2 implements SweetAlertDialog.OnSweetClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{323, 324});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$EFSTools$3$2(EFSToolsActivity$EFSTools$3 listener) {
		this$2 = listener;
	}

	EFSToolsActivity$EFSTools$3 this$2;

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
		EFSToolsActivity.access$11((EFSToolsActivity) EFSToolsActivity$EFSTools$3.access$0(this$2).getActivity());
	}
}

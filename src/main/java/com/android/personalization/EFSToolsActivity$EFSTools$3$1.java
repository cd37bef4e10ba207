package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Sweet-alert listener reaching the fragment in two hops: this$2 gives the outer listener, whose
 * access$0 gives the fragment.
 */
class EFSToolsActivity$EFSTools$3$1 implements SweetAlertDialog.OnSweetClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{330, 331});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$EFSTools$3$1(EFSToolsActivity$EFSTools$3 listener) {
		this$2 = listener;
	}

	EFSToolsActivity$EFSTools$3 this$2;

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
	}
}

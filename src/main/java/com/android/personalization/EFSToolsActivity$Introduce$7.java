package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Sweet-alert listener holding the Introduce fragment in this$1; it captures no other value.
 */
class EFSToolsActivity$Introduce$7 implements SweetAlertDialog.OnSweetClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2511, 2512});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$Introduce$7(EFSToolsActivity.Introduce fragment) {
		this$1 = fragment;
	}

	EFSToolsActivity.Introduce this$1;

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
	}
}

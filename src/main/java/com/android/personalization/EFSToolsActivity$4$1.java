package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Sweet-alert click listener that reaches task EFSToolsActivity$4 through this$1, not the activity
 * directly.
 */
class EFSToolsActivity$4$1 implements SweetAlertDialog.OnSweetClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{204, 205});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$4$1(EFSToolsActivity$4 task) {
		this$1 = task;
	}

	EFSToolsActivity$4 this$1;

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
		this$1.this$0.finish();
	}
}

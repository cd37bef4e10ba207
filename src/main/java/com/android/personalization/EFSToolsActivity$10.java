package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

/**
 * Single-button MaterialDialog callback; onClick gets the dialog and the pressed action, and
 * reaches the activity through this$0. The OK of the EFS address dialog.
 */
class EFSToolsActivity$10 implements MaterialDialog.SingleButtonCallback {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1856, 1857});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$10(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		this$0.downloadEFSImagefromNet(this$0.URLInput.getText().toString().trim());
	}
}

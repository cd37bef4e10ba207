package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

/**
 * Dialog button callback; both onClick arguments are marked NonNull, so a dialog and an action
 * must always be passed.
 */
class EFSToolsActivity$12 implements MaterialDialog.SingleButtonCallback {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1883, 1884});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$12(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	/**
	 * Install: the system's installer; install as root: pm; later: nothing.
	 */
	@Override
	public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
		if (which == DialogAction.POSITIVE) {
			this$0.installAPK();
		} else if (which == DialogAction.NEUTRAL) {
			EFSToolsActivity.access$22(this$0);
		}
	}
}

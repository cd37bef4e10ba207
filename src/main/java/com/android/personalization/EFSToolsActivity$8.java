package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

/**
 * Dialog button callback keeping the apkResult array it was built with; the array is held by
 * reference, not copied.
 */
class EFSToolsActivity$8 implements MaterialDialog.SingleButtonCallback {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{835, 836});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$8(EFSToolsActivity activity, String[] apkResult) {
		this$0 = activity;
		val$APKRESULTSTRING = apkResult;
	}

	EFSToolsActivity this$0;
	private String[] val$APKRESULTSTRING;

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		this$0.startDownloadAPKTask(val$APKRESULTSTRING);
	}
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable holding the activity in this$0; run() is bound natively.
 */
class EFSToolsActivity$3 implements Runnable {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1531, 1532});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$3(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	native public void run();
}

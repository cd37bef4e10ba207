package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable holding the activity it was built for in this$0; run() is bound natively.
 */
class EFSToolsActivity$1 implements Runnable {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1468, 1469});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$1(EFSToolsActivity activity) {
		this$0 = activity;
	}

	@Override
	native public void run();

	EFSToolsActivity this$0;
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Built with the no-argument Handler constructor, so it binds to the looper of the creating thread
 * and handleMessage runs there.
 */
class EFSToolsActivity$2 extends Handler {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1435, 1436});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$2(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	native public void handleMessage(Message msg);
}

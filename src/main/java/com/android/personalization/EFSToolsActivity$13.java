package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the activity in this$0: looks up the EFS image stored on the server for
 * this device's ID.
 */
class EFSToolsActivity$13 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1923, 1924});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$13(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	public void onClick(View view) {
		EFSToolsActivity.access$15(this$0, this$0.URLInput, this$0.UserID);
	}
}

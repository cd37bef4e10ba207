package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the activity in this$0; onClick is bound natively.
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
	native public void onClick(View view);
}

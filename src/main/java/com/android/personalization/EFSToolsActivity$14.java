package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ali.fixHelper;

/**
 * TextWatcher holding the activity and the view passed as dialogPositiveButton.
 */
class EFSToolsActivity$14 implements TextWatcher {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1917, 1918, 1919, 1920});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$14(EFSToolsActivity activity, View dialogPositiveButton) {
		this$0 = activity;
		val$DIalogPositiveButton = dialogPositiveButton;
	}

	EFSToolsActivity this$0;
	private View val$DIalogPositiveButton;

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * OK is enabled only while the field holds text.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		val$DIalogPositiveButton.setEnabled(s.toString().trim().length() > 0);
	}
}

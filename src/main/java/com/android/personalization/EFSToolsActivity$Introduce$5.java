package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

/**
 * Click listener holding the Introduce fragment in this$1.
 */
class EFSToolsActivity$Introduce$5 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2335, 2336});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$Introduce$5(EFSToolsActivity.Introduce fragment) {
		this$1 = fragment;
	}

	EFSToolsActivity.Introduce this$1;

	@Override
	public void onClick(View view) {
		this$1.openWebsiteDialog(this$1.getString(R.string.url_page_transforms));
	}
}

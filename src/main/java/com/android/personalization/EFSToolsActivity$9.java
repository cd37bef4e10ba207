package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Raw AsyncTask holding an apkResult array by reference; it overrides only doInBackground, so it
 * has no pre- or post-step.
 */
class EFSToolsActivity$9 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{844, 845, 846});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$9(EFSToolsActivity activity, String[] apkResult) {
		this$0 = activity;
		val$APKRESULTSTRING = apkResult;
	}

	EFSToolsActivity this$0;
	private String[] val$APKRESULTSTRING;

	@Override
	native protected Object doInBackground(Object... params);

	native protected Void doInBackground(Void... params);
}

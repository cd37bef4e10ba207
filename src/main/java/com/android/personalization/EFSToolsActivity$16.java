package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Raw AsyncTask carrying a URL string; it overrides only doInBackground, so it has no pre- or
 * post-step of its own.
 */
class EFSToolsActivity$16 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1999, 2000, 2001});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$16(EFSToolsActivity activity, String url) {
		this$0 = activity;
		val$URL = url;
	}

	EFSToolsActivity this$0;
	private String val$URL;

	@Override
	native protected Object doInBackground(Object... params);

	native protected Void doInBackground(Void... params);
}

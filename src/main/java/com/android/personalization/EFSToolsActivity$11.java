package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.ShellUtils;

/**
 * Raw AsyncTask: the framework calls the Object overloads; the Void and CommandResult methods are
 * separate overloads beside them, not overrides.
 */
class EFSToolsActivity$11 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1891, 1892, 1893, 1894, 1895, 1896});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$11(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	native protected void onPreExecute();

	@Override
	native protected Object doInBackground(Object... params);

	native protected ShellUtils.CommandResult doInBackground(Void... params);

	@Override
	native protected void onPostExecute(Object result);

	native protected void onPostExecute(ShellUtils.CommandResult result);
}

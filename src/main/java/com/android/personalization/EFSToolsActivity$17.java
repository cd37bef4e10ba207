package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.ShellUtils;

/**
 * Raw AsyncTask. RESULT and MountDIR are fields, so a value set in one step stays visible to later
 * steps of the same run.
 */
class EFSToolsActivity$17 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1950, 1951, 1952, 1953, 1954, 1955});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$17(EFSToolsActivity activity) {
		this$0 = activity;
	}

	ShellUtils.CommandResult RESULT;
	EFSToolsActivity this$0;
	String MountDIR;

	@Override
	native protected void onPreExecute();

	native protected Boolean doInBackground(Void... params);

	@Override
	native protected Object doInBackground(Object... params);

	native protected void onPostExecute(Boolean result);

	@Override
	native protected void onPostExecute(Object result);
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Raw AsyncTask; the framework calls the Object overloads of doInBackground and onPostExecute,
 * while the Boolean forms are plain overloads.
 */
class EFSToolsActivity$4 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1515, 1516, 1517, 1518, 1519, 1520});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$4(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	native protected void onPreExecute();

	native protected Boolean doInBackground(Void... params);

	@Override
	native protected Object doInBackground(Object... params);

	native protected void onPostExecute(Boolean result);

	@Override
	native protected void onPostExecute(Object result);
}

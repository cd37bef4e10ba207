package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Raw AsyncTask; VersionCode starts null, as the constructor sets only this$0. The framework calls
 * the Object overloads.
 */
class EFSToolsActivity$7 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{829, 830, 831, 832, 833, 834});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$7(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;
	String VersionCode;

	@Override
	native protected void onPreExecute();

	@Override
	native protected Object doInBackground(Object... params);

	native protected String doInBackground(Void... params);

	@Override
	native protected void onPostExecute(Object result);

	native protected void onPostExecute(String result);
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Raw AsyncTask capturing nothing besides the activity; the Object overloads are the ones the
 * framework calls.
 */
class EFSToolsActivity$6 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{691, 692, 693, 694, 695, 696});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$6(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	native protected void onPreExecute();

	@Override
	native protected Object doInBackground(Object... params);

	native protected String doInBackground(Void... params);

	@Override
	native protected void onPostExecute(Object result);

	native protected void onPostExecute(String result);
}

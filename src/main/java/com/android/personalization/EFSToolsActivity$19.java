package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.ShellUtils;

/**
 * Raw AsyncTask given a path in val$PATH. EFSImageFilePATH, DATETag and RESULT start null, as the
 * constructor sets only this$0 and val$PATH.
 */
class EFSToolsActivity$19 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2060, 2061, 2062, 2063, 2064, 2065});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$19(EFSToolsActivity activity, String path) {
		this$0 = activity;
		val$PATH = path;
	}

	EFSToolsActivity this$0;
	ShellUtils.CommandResult RESULT;
	String EFSImageFilePATH;
	private String val$PATH;
	String DATETag;

	@Override
	native protected void onPreExecute();

	native protected Boolean doInBackground(Void... params);

	@Override
	native protected Object doInBackground(Object... params);

	native protected void onPostExecute(Boolean result);

	@Override
	native protected void onPostExecute(Object result);
}

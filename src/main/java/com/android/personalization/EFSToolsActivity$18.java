package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.ShellUtils;

/**
 * Raw AsyncTask taking an image path and a fromNet flag; the path lands in
 * RESTOREEFSImageFilePATH, the flag in val$fromNet. RESULT and DevicePoint start null.
 */
class EFSToolsActivity$18 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1959, 1960, 1961, 1962, 1963, 1964});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$18(EFSToolsActivity activity, String path, boolean fromNet) {
		this$0 = activity;
		RESTOREEFSImageFilePATH = path;
		val$fromNet = fromNet;
	}

	EFSToolsActivity this$0;
	ShellUtils.CommandResult RESULT;
	String RESTOREEFSImageFilePATH;
	private boolean val$fromNet;
	String DevicePoint;

	@Override
	native protected void onPreExecute();

	native protected Boolean doInBackground(Void... params);

	@Override
	native protected Object doInBackground(Object... params);

	native protected void onPostExecute(Boolean result);

	@Override
	native protected void onPostExecute(Object result);
}

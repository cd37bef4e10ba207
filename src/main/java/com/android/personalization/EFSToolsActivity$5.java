package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Raw AsyncTask given an id and the URL EditText. The constructor takes (activity, id, urlInput)
 * in that order; isNetworkConnected starts false.
 */
class EFSToolsActivity$5 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{669, 670, 671, 672, 673, 674});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$5(EFSToolsActivity activity, String id, EditText urlInput) {
		this$0 = activity;
		val$ID = id;
		val$URL = urlInput;
	}

	EFSToolsActivity this$0;
	private EditText val$URL;
	private String val$ID;
	boolean isNetworkConnected;

	@Override
	native protected void onPreExecute();

	@Override
	native protected Object doInBackground(Object... params);

	native protected String doInBackground(Void... params);

	@Override
	native protected void onPostExecute(Object result);

	native protected void onPostExecute(String result);
}

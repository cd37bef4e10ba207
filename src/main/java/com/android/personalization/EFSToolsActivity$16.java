package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.io.File;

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
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * Points the EFS download at the URL and a file in the app's external cache, then starts the
	 * download thread.
	 */
	protected Void doInBackground(Void... params) {
		this$0.EFSDownloadURL = val$URL;
		this$0.DownloadEFSFileDIR = String.valueOf(this$0.getExternalCacheDir());
		this$0.EFSDownloadFilePath = this$0.DownloadEFSFileDIR + File.separator + "EFS_download.img";
		EFSToolsActivity.access$18(this$0, new Thread(EFSToolsActivity.access$17(this$0)));
		EFSToolsActivity.access$19(this$0).start();
		return null;
	}
}

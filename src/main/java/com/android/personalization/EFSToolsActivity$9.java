package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import android.net.Uri;

import com.ali.fixHelper;

import java.io.File;

/**
 * Raw AsyncTask holding an apkResult array by reference; it overrides only doInBackground, so it
 * has no pre- or post-step.
 */
class EFSToolsActivity$9 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{844, 845, 846});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$9(EFSToolsActivity activity, String[] apkResult) {
		this$0 = activity;
		val$APKRESULTSTRING = apkResult;
	}

	EFSToolsActivity this$0;
	private String[] val$APKRESULTSTRING;

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * Points the APK download at the update's address and a file of the same name in the app's
	 * external cache, then starts the download thread.
	 */
	protected Void doInBackground(Void... params) {
		this$0.APKDownloadURL = val$APKRESULTSTRING[2];
		this$0.DownloadAPKFileDIR = String.valueOf(this$0.getExternalCacheDir());
		this$0.APKDownloadFilePath = this$0.DownloadAPKFileDIR + File.separator + Uri.parse(this$0.APKDownloadURL).getLastPathSegment();
		this$0.APKDownloadThread = new Thread(EFSToolsActivity.access$14(this$0));
		this$0.APKDownloadThread.start();
		return null;
	}
}

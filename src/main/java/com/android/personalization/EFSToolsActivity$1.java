package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import android.os.Handler;

import com.ali.fixHelper;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Runnable holding the activity it was built for in this$0: the APK download thread's work.
 */
class EFSToolsActivity$1 implements Runnable {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1468, 1469});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$1(EFSToolsActivity activity) {
		this$0 = activity;
	}

	/**
	 * Downloads the update into APKDownloadFilePath, telling mHandler the DOWN_APK_ stages (the
	 * constants are private to the activity, so their values stand here).
	 */
	@Override
	public void run() {
		Handler handler = EFSToolsActivity.access$2(this$0);
		EFSToolsActivity.access$3(this$0, 0);
		handler.sendEmptyMessage(-37); // DOWN_APK_START
		try {
			this$0.download(this$0.APKDownloadURL, this$0.APKDownloadFilePath,
					progress -> EFSToolsActivity.access$3(this$0, progress), -36); // DOWN_APK_UPDATE
			handler.sendEmptyMessage(-35); // DOWN_APK_OVER
		} catch (MalformedURLException e) {
			handler.obtainMessage(-34, e.getMessage()).sendToTarget(); // DOWN_APK_URL_ERROR
		} catch (IOException e) {
			handler.obtainMessage(-33, e.toString()).sendToTarget(); // DOWN_APK_IO_ERROR
		}
	}

	EFSToolsActivity this$0;
}

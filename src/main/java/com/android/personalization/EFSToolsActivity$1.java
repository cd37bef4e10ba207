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
	 * Downloads the update into APKDownloadFilePath, telling mHandler the DOWN_APK_ stages.
	 */
	@Override
	public void run() {
		Handler handler = EFSToolsActivity.access$2(this$0);
		EFSToolsActivity.access$3(this$0, 0);
		handler.sendEmptyMessage(EFSToolsActivity.DOWN_APK_START);
		try {
			this$0.download(this$0.APKDownloadURL, this$0.APKDownloadFilePath,
					progress -> EFSToolsActivity.access$3(this$0, progress), EFSToolsActivity.DOWN_APK_UPDATE);
			handler.sendEmptyMessage(EFSToolsActivity.DOWN_APK_OVER);
		} catch (MalformedURLException e) {
			handler.obtainMessage(EFSToolsActivity.DOWN_APK_URL_ERROR, e.getMessage()).sendToTarget();
		} catch (IOException e) {
			handler.obtainMessage(EFSToolsActivity.DOWN_APK_IO_ERROR, e.toString()).sendToTarget();
		}
	}

	EFSToolsActivity this$0;
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;

import android.os.Handler;

import com.ali.fixHelper;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Runnable holding the activity in this$0: the EFS image download thread's work.
 */
class EFSToolsActivity$3 implements Runnable {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1531, 1532});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$3(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	/**
	 * Downloads the image into EFSDownloadFilePath, telling mHandler the DOWN_EFS_ stages.
	 */
	@Override
	public void run() {
		Handler handler = EFSToolsActivity.access$2(this$0);
		this$0.EFSDownloading = true;
		EFSToolsActivity.access$9(this$0, 0);
		handler.sendEmptyMessage(EFSToolsActivity.DOWN_EFS_START);
		try {
			this$0.download(this$0.EFSDownloadURL, this$0.EFSDownloadFilePath,
					progress -> EFSToolsActivity.access$9(this$0, progress), EFSToolsActivity.DOWN_EFS_UPDATE);
			handler.sendEmptyMessage(EFSToolsActivity.DOWN_EFS_OVER);
		} catch (MalformedURLException e) {
			handler.obtainMessage(EFSToolsActivity.DOWN_EFS_URL_ERROR, e.getMessage()).sendToTarget();
		} catch (IOException e) {
			handler.obtainMessage(EFSToolsActivity.DOWN_EFS_IO_ERROR, e.toString()).sendToTarget();
		}
		this$0.EFSDownloading = false;
	}
}

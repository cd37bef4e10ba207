package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import android.content.Context;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import java.io.File;

/**
 * Built with the no-argument Handler constructor, so it binds to the looper of the creating thread
 * and handleMessage runs there.
 */
class EFSToolsActivity$2 extends Handler {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1435, 1436});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$2(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	/**
	 * Shows the downloads' progress; a finished EFS image is checked and restored, a finished
	 * update is offered for installing, and a failure is told.
	 */
	@Override
	public void handleMessage(Message msg) {
		Context context = EFSToolsActivity.access$6();
		switch (msg.what) {
			case EFSToolsActivity.DOWN_EFS_START:
			case EFSToolsActivity.DOWN_EFS_UPDATE:
				EFSToolsActivity.access$8(this$0, this$0.getString(R.string.efs_downloading), EFSToolsActivity.access$5(this$0) + "%");
				break;
			case EFSToolsActivity.DOWN_EFS_OVER:
				EFSToolsActivity.access$7(this$0);
				if (this$0.checkEFSFileVaild(this$0.EFSDownloadFilePath)) {
					this$0.RestoreEFS2Device(this$0.EFSDownloadFilePath, true);
				} else {
					new File(this$0.EFSDownloadFilePath).delete();
					EFSToolsActivity.access$13(this$0, context, this$0.getString(R.string.efs_image_invalid), this$0.EFSDownloadURL);
				}
				break;
			case EFSToolsActivity.DOWN_EFS_URL_ERROR:
			case EFSToolsActivity.DOWN_APK_URL_ERROR:
				EFSToolsActivity.access$7(this$0);
				EFSToolsActivity.access$13(this$0, context, this$0.getString(R.string.download_url_error), (String) msg.obj);
				break;
			case EFSToolsActivity.DOWN_EFS_IO_ERROR:
			case EFSToolsActivity.DOWN_APK_IO_ERROR:
				EFSToolsActivity.access$7(this$0);
				EFSToolsActivity.access$13(this$0, context, this$0.getString(R.string.download_io_error), (String) msg.obj);
				break;
			case EFSToolsActivity.DOWN_APK_START:
			case EFSToolsActivity.DOWN_APK_UPDATE:
				EFSToolsActivity.access$8(this$0, this$0.getString(R.string.update_downloading), EFSToolsActivity.access$4(this$0) + "%");
				break;
			case EFSToolsActivity.DOWN_APK_OVER:
				EFSToolsActivity.access$7(this$0);
				this$0.ask2InstallAPK();
				break;
		}
	}
}

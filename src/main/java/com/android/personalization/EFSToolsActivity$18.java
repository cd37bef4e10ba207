package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import java.io.File;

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
	protected void onPreExecute() {
		DevicePoint = this$0.getEFSSetting(EFSToolsActivity.EFS_DEVICE_POINT_SETTING, EFSToolsActivity.SAMSUNG_EFS_DEVICE_POINT);
		EFSToolsActivity.access$8(this$0, this$0.getString(R.string.restore_efs_running), RESTOREEFSImageFilePATH);
	}

	/**
	 * Writes the image onto the EFS partition, as root.
	 */
	protected Boolean doInBackground(Void... params) {
		RESULT = ShellUtils.execCommand(new String[]{"dd if=\"" + RESTOREEFSImageFilePATH + "\" of=" + DevicePoint}, true);
		return RESULT.result == 0;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * An image downloaded for the restore is deleted once it has been written.
	 */
	protected void onPostExecute(Boolean result) {
		EFSToolsActivity.access$7(this$0);
		if (val$fromNet) {
			new File(RESTOREEFSImageFilePATH).delete();
		}
		if (result) {
			EFSToolsActivity.access$20(this$0, this$0, this$0.getString(R.string.restore_efs_done), this$0.getString(R.string.reboot_to_apply));
		} else {
			EFSToolsActivity.access$13(this$0, this$0, this$0.getString(R.string.restore_efs_failed), RESULT.errorMsg);
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((Boolean) result);
	}
}

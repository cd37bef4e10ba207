package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
	protected void onPreExecute() {
		DATETag = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
		EFSImageFilePATH = val$PATH + File.separator + "EFS_" + DATETag + ".img";
		EFSToolsActivity.access$8(this$0, this$0.getString(R.string.backup_efs_running), EFSImageFilePATH);
	}

	/**
	 * Copies the EFS partition into the dated image file, as root.
	 */
	protected Boolean doInBackground(Void... params) {
		String devicePoint = this$0.getEFSSetting(EFSToolsActivity.EFS_DEVICE_POINT_SETTING, EFSToolsActivity.SAMSUNG_EFS_DEVICE_POINT);
		RESULT = ShellUtils.execCommand(new String[]{"dd if=" + devicePoint + " of=\"" + EFSImageFilePATH + "\""}, true);
		return RESULT.result == 0;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	protected void onPostExecute(Boolean result) {
		EFSToolsActivity.access$7(this$0);
		if (result) {
			EFSToolsActivity.access$20(this$0, this$0, this$0.getString(R.string.backup_efs_done), EFSImageFilePATH);
		} else {
			EFSToolsActivity.access$13(this$0, this$0, this$0.getString(R.string.backup_efs_failed), RESULT.errorMsg);
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((Boolean) result);
	}
}

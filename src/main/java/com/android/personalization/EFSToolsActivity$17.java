package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import personalization.common.utils.ShellUtils;

/**
 * Raw AsyncTask. RESULT and MountDIR are fields, so a value set in one step stays visible to later
 * steps of the same run.
 */
class EFSToolsActivity$17 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1950, 1951, 1952, 1953, 1954, 1955});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$17(EFSToolsActivity activity) {
		this$0 = activity;
	}

	ShellUtils.CommandResult RESULT;
	EFSToolsActivity this$0;
	String MountDIR;

	@Override
	protected void onPreExecute() {
		MountDIR = this$0.getEFSSetting(EFSToolsActivity.EFS_MOUNT_DIR_SETTING, EFSToolsActivity.SAMSUNG_EFS_MOUNT_DIR);
		EFSToolsActivity.access$8(this$0, this$0.getString(R.string.wipe_efs_running), MountDIR);
	}

	/**
	 * Erases everything in the EFS partition's mount folder, as root.
	 */
	protected Boolean doInBackground(Void... params) {
		RESULT = ShellUtils.execCommand(new String[]{"rm -rf \"" + MountDIR + "\"/* \"" + MountDIR + "\"/.[!.]*"}, true);
		return RESULT.result == 0;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	protected void onPostExecute(Boolean result) {
		EFSToolsActivity.access$7(this$0);
		if (result) {
			EFSToolsActivity.access$20(this$0, this$0, this$0.getString(R.string.wipe_efs_done), MountDIR);
		} else {
			EFSToolsActivity.access$13(this$0, this$0, this$0.getString(R.string.wipe_efs_failed), RESULT.errorMsg);
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((Boolean) result);
	}
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import personalization.common.utils.ShellUtils;

/**
 * Raw AsyncTask: the framework calls the Object overloads; the Void and CommandResult methods are
 * separate overloads beside them, not overrides.
 */
class EFSToolsActivity$11 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1891, 1892, 1893, 1894, 1895, 1896});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$11(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	protected void onPreExecute() {
		EFSToolsActivity.access$8(this$0, this$0.getString(R.string.update_installing), this$0.APKDownloadFilePath);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * Installs the downloaded update with pm, as root.
	 */
	protected ShellUtils.CommandResult doInBackground(Void... params) {
		return ShellUtils.execCommand(new String[]{"pm install -r \"" + this$0.APKDownloadFilePath + "\""}, true);
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((ShellUtils.CommandResult) result);
	}

	protected void onPostExecute(ShellUtils.CommandResult result) {
		EFSToolsActivity.access$7(this$0);
		if (result.result == 0) {
			EFSToolsActivity.access$20(this$0, this$0, this$0.getString(R.string.update_installed), result.successMsg);
		} else {
			EFSToolsActivity.access$13(this$0, this$0, this$0.getString(R.string.update_install_failed), result.errorMsg);
		}
	}
}

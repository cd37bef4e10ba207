package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import personalization.common.utils.ShellUtils;

/**
 * Raw AsyncTask; the framework calls the Object overloads of doInBackground and onPostExecute,
 * while the Boolean forms are plain overloads.
 */
class EFSToolsActivity$4 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1515, 1516, 1517, 1518, 1519, 1520});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$4(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	protected void onPreExecute() {
		EFSToolsActivity.access$8(this$0, this$0.getString(R.string.root_checking), null);
	}

	protected Boolean doInBackground(Void... params) {
		return ShellUtils.checkRootPermission();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * Without root nothing here works: the error dialog's button closes the app.
	 */
	protected void onPostExecute(Boolean result) {
		EFSToolsActivity.access$7(this$0);
		if (!result) {
			SweetAlertDialog dialog = new SweetAlertDialog(this$0, SweetAlertDialog.ERROR_TYPE)
					.setTitleText(this$0.getString(R.string.root_required))
					.setContentText(this$0.getString(R.string.root_required_message))
					.setConfirmClickListener(new EFSToolsActivity$4$1(this));
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((Boolean) result);
	}
}

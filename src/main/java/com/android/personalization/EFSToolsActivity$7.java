package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.BaseTools;
import personalization.common.utils.NetworkSenderReturnUtils;
import personalization.common.utils.PersonalizationConstantValuesPack;

/**
 * Raw AsyncTask; VersionCode starts null, as the constructor sets only this$0. The framework calls
 * the Object overloads.
 */
class EFSToolsActivity$7 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{829, 830, 831, 832, 833, 834});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$7(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;
	String VersionCode;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * The server's newest version, or null when it can't be reached.
	 */
	protected String doInBackground(Void... params) {
		try {
			return NetworkSenderReturnUtils.sendURLTimeoutUpdate(this$0.getServerAddress() + "version");
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((String) result);
	}

	/**
	 * Nothing when this version is current; else the update is offered or, when it is a must,
	 * downloaded at once.
	 */
	protected void onPostExecute(String result) {
		if (result == null) {
			return;
		}
		String[] apkResult = result.trim().split(PersonalizationConstantValuesPack.mSplitSymbolConvert);
		VersionCode = apkResult[0];
		if (Integer.parseInt(VersionCode) <= BaseTools.getVersionCode(this$0)) {
			return;
		}
		if ("1".equals(apkResult[4])) {
			this$0.showMustUpdateDialog();
			this$0.startDownloadAPKTask(apkResult);
		} else {
			this$0.showUpdateDialog(apkResult);
		}
	}
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.net.URLEncoder;

import personalization.common.utils.BaseTools;
import personalization.common.utils.NetworkSenderReturnUtils;

/**
 * Raw AsyncTask capturing nothing besides the activity; the Object overloads are the ones the
 * framework calls.
 */
class EFSToolsActivity$6 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{691, 692, 693, 694, 695, 696});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$6(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * Asks the server for this device's ID, which registers the device when it is new; null when
	 * the device can't be told or the server can't be reached.
	 */
	protected String doInBackground(Void... params) {
		try {
			return NetworkSenderReturnUtils.sendURLTimeout(this$0.getServerAddress()
					+ "register?imei=" + URLEncoder.encode(String.valueOf(BaseTools.getDeviceIMEI2Register(this$0)), "UTF-8")
					+ "&mac=" + URLEncoder.encode(BaseTools.getDeviceWiFiMacAddress(this$0), "UTF-8")
					+ "&model=" + BaseTools.getDeviceModel()).trim();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((String) result);
	}

	protected void onPostExecute(String result) {
		if (result != null && !result.isEmpty()) {
			this$0.UserID = result;
		}
	}
}

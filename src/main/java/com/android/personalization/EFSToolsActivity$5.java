package com.android.personalization;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.widget.EditText;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import java.net.URLEncoder;

import personalization.common.utils.NetworkSenderReturnUtils;

/**
 * Raw AsyncTask given an id and the URL EditText. The constructor takes (activity, id, urlInput)
 * in that order; isNetworkConnected starts false.
 */
class EFSToolsActivity$5 extends AsyncTask {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{669, 670, 671, 672, 673, 674});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$5(EFSToolsActivity activity, String id, EditText urlInput) {
		this$0 = activity;
		val$ID = id;
		val$URL = urlInput;
	}

	EFSToolsActivity this$0;
	private EditText val$URL;
	private String val$ID;
	boolean isNetworkConnected;

	@Override
	protected void onPreExecute() {
		isNetworkConnected = NetworkSenderReturnUtils.isNetworkConnected(this$0);
		if (isNetworkConnected) {
			EFSToolsActivity.access$8(this$0, this$0.getString(R.string.efs_address_querying), val$ID);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return doInBackground(new Void[0]);
	}

	/**
	 * Asks the server for the address of the EFS image stored for the ID: "none" when there is
	 * none, null when the server can't be reached.
	 */
	protected String doInBackground(Void... params) {
		if (!isNetworkConnected) {
			return null;
		}
		try {
			return NetworkSenderReturnUtils.sendURLTimeout(this$0.getServerAddress() + "efs?id="
					+ URLEncoder.encode(String.valueOf(val$ID), "UTF-8")).trim();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((String) result);
	}

	/**
	 * The address goes into the URL field; no network, no server or an unknown ID is told.
	 */
	protected void onPostExecute(String result) {
		EFSToolsActivity.access$7(this$0);
		if (!isNetworkConnected) {
			EFSToolsActivity.access$13(this$0, this$0, this$0.getString(R.string.no_network), this$0.getString(R.string.no_network_message));
		} else if (result == null) {
			EFSToolsActivity.access$13(this$0, this$0, this$0.getString(R.string.server_unreachable), this$0.getServerAddress());
		} else if (result.equals("none")) {
			EFSToolsActivity.access$13(this$0, this$0, this$0.getString(R.string.efs_address_none), String.valueOf(val$ID));
		} else {
			val$URL.setText(result);
		}
	}
}

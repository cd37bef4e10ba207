package com.belritix.apppicker;

import android.os.AsyncTask;

class LoadAppsTask extends AsyncTask<Void, Void, Void> {

	/**
	 * The task's callbacks receive no owner, so the preference is stored.
	 */
	AppPickerPreference preference;

	LoadAppsTask(AppPickerPreference preference) {
		this.preference = preference;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
	}

	@Override
	protected void onPreExecute() {
	}

}

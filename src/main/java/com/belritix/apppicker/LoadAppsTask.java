/*
 * Builds the list of launcher activities for an AppPickerPreference dialog off the main thread.
 * doInBackground queries and sorts the apps by label, wraps each in an AppItem after a leading
 * "none" entry, and stores the list on the preference. onPostExecute then shows it. A cancelled
 * task gets no onPostExecute call.
 */
package com.belritix.apppicker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.belritix.apppicker.adapters.IIconListAdapterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LoadAppsTask extends AsyncTask<Void, Void, Void> {

	AppPickerPreference preference;

	LoadAppsTask(AppPickerPreference preference) {
		this.preference = preference;
	}

	/**
	 * Lists the launchable apps by name, after the "none" entry.
	 */
	@Override
	protected Void doInBackground(Void... params) {
		PackageManager packageManager = preference.getContext().getPackageManager();
		List<ResolveInfo> apps = packageManager.queryIntentActivities(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
		Collections.sort(apps, new ResolveInfo.DisplayNameComparator(packageManager));
		ArrayList<IIconListAdapterItem> listData = new ArrayList<IIconListAdapterItem>();
		// The "none" entry comes first and has no ResolveInfo, so picking it stores an empty
		// value.
		listData.add(preference.new AppItem("", null));
		for (ResolveInfo app : apps) {
			// Checked for each app because each AppItem may draw and cache an icon; dismissing the
			// dialog cancels the task.
			if (isCancelled()) {
				return null;
			}
			listData.add(preference.new AppItem(app.activityInfo.packageName + AppPickerPreference.SEPARATOR
					+ app.activityInfo.name, app));
		}
		AppPickerPreference.access$0(preference, listData);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		AppPickerPreference.access$1(preference);
	}

	/**
	 * The dialog's layout shows the progress bar in the list's place until onPostExecute.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}

/*
 * Filters the app picker's list through the adapter's Filter on each change to the dialog's search
 * box.
 */
package com.belritix.apppicker;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;
import android.widget.ListView;

class SearchTextWatcher implements TextWatcher {
	AppPickerPreference preference;

	SearchTextWatcher(AppPickerPreference preference) {
		this.preference = preference;
	}

	/**
	 * Narrows the list to the apps whose name holds the text.
	 */
	@Override
	public void afterTextChanged(Editable text) {
		ListView list = preference.getDialog().findViewById(preference.mIconListID);
		// The adapter is set only once LoadAppsTask finishes, so text typed while apps load
		// filters nothing until the next change.
		if (list.getAdapter() != null) {
			((Filterable) list.getAdapter()).getFilter().filter(text);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

}

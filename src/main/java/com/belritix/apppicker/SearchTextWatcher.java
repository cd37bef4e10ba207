package com.belritix.apppicker;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
	/**
	 * Watcher callbacks get only the text, so the owning preference is kept here.
	 */
	AppPickerPreference preference;

	SearchTextWatcher(AppPickerPreference preference) {
		this.preference = preference;
	}

	@Override
	public void afterTextChanged(Editable text) {
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

}

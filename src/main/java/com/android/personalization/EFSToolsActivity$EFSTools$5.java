package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the partition information string given at construction; a string
 * generated later is not picked up.
 */
class EFSToolsActivity$EFSTools$5 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1666, 1667});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$EFSTools$5(EFSToolsActivity.EFSTools fragment, String efsPartitionInformation) {
		this$1 = fragment;
		val$EFSPartitionInformation = efsPartitionInformation;
	}

	EFSToolsActivity.EFSTools this$1;
	private String val$EFSPartitionInformation;

	@Override
	native public void onClick(View view);
}

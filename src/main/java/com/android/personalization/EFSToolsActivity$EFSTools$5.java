package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

import personalization.common.utils.ClipboardUtils;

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

	/**
	 * Shows the information and copies it to the clipboard.
	 */
	@Override
	public void onClick(View view) {
		ClipboardUtils.copy(val$EFSPartitionInformation, this$1.getActivity());
		new SweetAlertDialog(this$1.getActivity(), SweetAlertDialog.NORMAL_TYPE)
				.setTitleText(this$1.getString(R.string.efs_information))
				.setContentText(val$EFSPartitionInformation + "\n\n" + this$1.getString(R.string.copied_to_clipboard))
				.show();
	}
}

package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.R;

/**
 * Click listener whose this$1 is also read by its own dialog listeners through access$0.
 */
class EFSToolsActivity$EFSTools$3 implements View.OnClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1671, 1672});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// accessor used by the dialog listeners
	static EFSToolsActivity.EFSTools access$0(EFSToolsActivity$EFSTools$3 listener) {
		return listener.this$1;
	}

	EFSToolsActivity$EFSTools$3(EFSToolsActivity.EFSTools fragment) {
		this$1 = fragment;
	}

	EFSToolsActivity.EFSTools this$1;

	/**
	 * Asks before wiping: cancel leaves the partition as it is.
	 */
	@Override
	public void onClick(View view) {
		new SweetAlertDialog(this$1.getActivity(), SweetAlertDialog.WARNING_TYPE)
				.setTitleText(this$1.getString(R.string.wipe_efs_confirm))
				.setContentText(this$1.getString(R.string.wipe_efs_confirm_message))
				.setCancelText(this$1.getString(android.R.string.cancel))
				.setConfirmText(this$1.getString(R.string.wipe_efs))
				.showCancelButton(true)
				.setCancelClickListener(new EFSToolsActivity$EFSTools$3$1(this))
				.setConfirmClickListener(new EFSToolsActivity$EFSTools$3$2(this))
				.show();
	}
}

package com.android.personalization;

import a.does.not.Exists2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Sweet-alert listener keeping the link string passed to it together with the Introduce fragment.
 */
class EFSToolsActivity$Introduce$6 implements SweetAlertDialog.OnSweetClickListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2299, 2300});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$Introduce$6(EFSToolsActivity.Introduce fragment, String link) {
		this$1 = fragment;
		val$link = link;
	}

	EFSToolsActivity.Introduce this$1;
	private String val$link;

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
		this$1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(val$link)));
	}
}

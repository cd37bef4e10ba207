package com.android.personalization;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Extends SimpleOnPageChangeListener, so only onPageSelected and onPageScrolled are overridden and
 * every other callback stays a no-op.
 */
class EFSToolsActivity$20 extends ViewPager.SimpleOnPageChangeListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2339, 2340, 2341});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	EFSToolsActivity$20(EFSToolsActivity activity) {
		this$0 = activity;
	}

	EFSToolsActivity this$0;

	@Override
	public void onPageSelected(int position) {
		EFSToolsActivity.access$21(this$0).setSelectedNavigationItem(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}
}

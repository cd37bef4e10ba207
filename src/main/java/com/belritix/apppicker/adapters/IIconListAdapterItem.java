/*
 * Declares the four values a row of an icon list needs, for IconListAdapter to show.
 */
package com.belritix.apppicker.adapters;

import android.graphics.drawable.Drawable;

/**
 * A row of an icon list: its text and subtext with an icon on either side.
 */
public interface IIconListAdapterItem {
	Drawable getIconLeft();

	Drawable getIconRight();

	String getSubText();

	String getText();
}

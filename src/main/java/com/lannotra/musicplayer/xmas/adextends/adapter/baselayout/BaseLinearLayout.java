/*
 * A LinearLayout whose initLayout inflates a layout resource with this view as root and attaches
 * it, so the inflated children become its own and findViewById on it reaches them.
 */
package com.lannotra.musicplayer.xmas.adextends.adapter.baselayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class BaseLinearLayout extends LinearLayout {

	public BaseLinearLayout(Context context) {
		super(context);
	}

	public void initLayout(Context context, int layout) {
		LayoutInflater layoutInflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflate.inflate(layout, this, true);
	}
}

/*
 * A row view that inflates ads_more_app_item into itself when built and keeps the list position
 * that MoreAppAdapter.getView last assigned.
 */
package com.lannotra.musicplayer.xmas.adextends.adapter.baselayout;

import android.content.Context;

import com.lannotra.musicplayer.xmas.R;

public class MoreAppRowItem extends BaseLinearLayout {
	private int position;

	public MoreAppRowItem(Context context) {
		super(context);
		this.initLayout(context, R.layout.ads_more_app_item);
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

}

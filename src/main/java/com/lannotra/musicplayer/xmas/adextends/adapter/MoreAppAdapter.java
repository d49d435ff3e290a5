/*
 * Feeds a list of MoreApp entries into a ListView, with one MoreAppRowItem per row showing a name,
 * a description and an icon loaded through the inherited cacheImage. Rows are recycled through a
 * ViewHolder stored as the view tag, and setMoreAppList can swap the list reference.
 */
package com.lannotra.musicplayer.xmas.adextends.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotra.musicplayer.xmas.R;
import com.lannotra.musicplayer.xmas.adextends.adapter.baselayout.MoreAppRowItem;
import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;

import java.util.List;

public class MoreAppAdapter extends BaseImageLoaderAdapter {
	private Context context;
	private List<MoreApp> moreAppList = null;

	public MoreAppAdapter(Context context,
			List<MoreApp> moreAppList) {
		super(context);
		this.context = context;
		this.moreAppList = moreAppList;
	}

	@Override
	public int getCount() {
		// A null list and an empty list both report zero rows, so the ListView asks for no views.
		return (moreAppList != null && !moreAppList.isEmpty() ? moreAppList
				.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		return moreAppList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is built and its three child views are looked up only once; recycled rows
		// reuse the holder kept in the tag.
		if (convertView == null) {
			convertView = new MoreAppRowItem(context);
			viewHolder = new ViewHolder();
			viewHolder.iconAppImage = (ImageView) convertView
					.findViewById(R.id.iconAppImage);
			viewHolder.nameApp = (TextView) convertView
					.findViewById(R.id.txt_nameApp);
			viewHolder.desApp = (TextView) convertView
					.findViewById(R.id.txt_desApp);
				convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		MoreApp moreApp = moreAppList.get(position);
		viewHolder.nameApp.setText(moreApp.getNameApp());
		viewHolder.desApp.setText(moreApp.getDesApp());
		// The icon is requested only when the inherited cacheImage exists and the icon link is not
		// empty.
		if (cacheImage != null && !moreApp.getLinkIcon().equalsIgnoreCase("")) {
			cacheImage.loadAlbumStreamProfileImage(moreApp.getLinkIcon(),
					viewHolder.iconAppImage);		
		}

		((MoreAppRowItem) convertView).setPosition(position);
		return convertView;
	}

	static class ViewHolder {
		ImageView iconAppImage;
		TextView nameApp;
		TextView desApp;
	}

	/**
	 * Only replaces the reference; rows refresh only after the caller calls notifyDataSetChanged,
	 * as MoreAppFragment does.
	 */
	public void setMoreAppList(List<MoreApp> moreAppList) {
		this.moreAppList = moreAppList;
	}

}

/*
 * Shows the app list held in BaseActivity.moreAppList in a ListView, falling back to an
 * empty-message text when the list has no entries. onCreateView inflates fragment_more_app and
 * binds an adapter over an initially empty list. onViewCreated then swaps in the shared list,
 * refreshes the adapter and sets which of the two views is visible. Tapping a row extracts a
 * package id from the entry's redirect link and opens its store page through processUpdateApp.
 */
package com.lannotra.musicplayer.xmas.adextends.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannotra.musicplayer.xmas.R;
import com.lannotra.musicplayer.xmas.activities.BaseActivity;
import com.lannotra.musicplayer.xmas.adextends.adapter.MoreAppAdapter;
import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;
import com.lannotra.musicplayer.xmas.adextends.network.AsyncLongTaskListener;
import com.lannotra.musicplayer.xmas.adextends.utility.StringUtility;

import java.util.ArrayList;

public class MoreAppFragment extends ContentBaseFragment implements
		View.OnClickListener {

	View rootView;
	private ListView moreAppListView;
	private TextView noAppTxt;
	private ArrayList<MoreApp> moreAppList = new ArrayList<MoreApp>();
	private MoreAppAdapter moreAppAdapter = null;
	boolean stopAnims = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Runs first so that context, preferenceManager and the heap setting are ready before the
		// adapter is built with context.
		super.onCreateView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		this.container = container;
		rootView = inflater.inflate(R.layout.fragment_more_app, container,
				false);
		noAppTxt = (TextView) rootView.findViewById(R.id.txt_empty_message);
		moreAppListView = (ListView) rootView.findViewById(R.id.listApps);
		moreAppListView.setOnItemClickListener(onListItemClick);
		moreAppAdapter = new MoreAppAdapter(
				context, moreAppList);
		moreAppListView.setAdapter(moreAppAdapter);
		
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.initData();
	}

	/**
	 * init screen data
	 */
	private void initData() {
		this.processCallServiceOtherApps();
	}

	/**
	 * Reads the moreAppList field at tap time, so it sees the list assigned in
	 * processCallServiceOtherApps and its positions match the adapter's rows.
	 */
	private ListView.OnItemClickListener onListItemClick = new ListView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView parent, View v, int position,
				long id) {
			MoreApp moreAppInfo = moreAppList.get(position);
			String nameId = StringUtility.getPackageId(moreAppInfo.getLinkRedirect());
			processUpdateApp(nameId);
		}
	};

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * set text if not exist apps to show
	 */
	private void setVisibleNoApp() {
		// Exactly one of the list and the empty-message text ends up visible.
		if (moreAppList.size() > 0) {
			moreAppListView.setVisibility(View.VISIBLE);
			noAppTxt.setVisibility(View.GONE);
		} else {
			moreAppListView.setVisibility(View.GONE);
			noAppTxt.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * show the app list held by BaseActivity
	 */
	private void processCallServiceOtherApps() {
		// Assigns the shared list by reference, so the fragment, the adapter and BaseActivity all
		// use the same list object.
		moreAppList = BaseActivity.moreAppList;
		moreAppAdapter.setMoreAppList(moreAppList);
		moreAppAdapter.notifyDataSetChanged();
		this.setVisibleNoApp();
	}

	private AsyncLongTaskListener asyncLongTaskGetMoreAppListener = new AsyncLongTaskListener() {
	};
}

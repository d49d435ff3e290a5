/*
 * A base fragment that, when its view is created, captures the host activity and the shared
 * preferences, asks VMRuntimeHack for a minimum heap size and enables strict mode through
 * Compatibility. It offers processUpdateApp to open a store page, and it runs freeMem when the
 * view is destroyed and again when the fragment is destroyed. Subclasses call onCreateView for
 * these side effects and return their own root view.
 */
package com.lannotra.musicplayer.xmas.adextends.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannotra.musicplayer.xmas.R;
import com.lannotra.musicplayer.xmas.adextends.manager.SharedPreferenceManager;
import com.lannotra.musicplayer.xmas.adextends.manager.ToastManager;
import com.lannotra.musicplayer.xmas.adextends.utility.Compatibility;
import com.lannotra.musicplayer.xmas.adextends.utility.VMRuntimeHack;

public class ContentBaseFragment extends Fragment {
	public FragmentActivity context;
	public View contentFragmentView;
	protected LayoutInflater inflater;
	protected ViewGroup container;
	protected SharedPreferenceManager preferenceManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		this.inflater = inflater;
		preferenceManager = SharedPreferenceManager.getInstance(context);
		initHeap();
		Compatibility.enableStrictMode();
		return contentFragmentView;
	}
	
	/**
	 * open the market page of an app
	 * 
	 * @param nameId
	 */
	protected void processUpdateApp(String nameId) {
		Uri uri = Uri.parse("market://details?id=" + nameId);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			ToastManager.showShortToastMessage(context, R.string.text_error_market);
		}
	}

	@SuppressWarnings("static-access")
	protected void freeMem() {
		VMRuntimeHack runtime = VMRuntimeHack.getRuntime();
		runtime.gcSoftReferences();
		runtime.runFinalizationSync();
		runtime.gcSoftReferences();
		runtime.runFinalizationSync();
		runtime.gcSoftReferences();
		runtime.runFinalizationSync();
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();
		Runtime.getRuntime().gc();
		System.gc();
	}

	@SuppressWarnings("static-access")
	protected void initHeap() {
		VMRuntimeHack dvm = VMRuntimeHack.getRuntime();
		// Passes 4 * 1024 * 1024 = 4,194,304.
		dvm.setMinimumHeapSize(4 * 1024 * 1024);
	}

	@Override
	public void onStop() {		
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		freeMem();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Any exception from freeMem or super.onDestroy is caught and dropped.
		try {
			freeMem();
			super.onDestroy();
		} catch (Exception e) {
		}
	}
	
}

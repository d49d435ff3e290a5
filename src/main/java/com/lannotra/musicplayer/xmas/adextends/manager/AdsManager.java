/*
 * Decides when to show a full-screen interstitial ad or, instead, the local more-apps dialog,
 * using the static counter numberDisplayAds shared across calls. initFullScreenAds must run first,
 * because the display methods use the interstitial and the request it creates. Each display path
 * first lets displayLocalAds take over, then either shows an already loaded ad or loads one and
 * shows it from onAdLoaded. Nothing is shown while ConstantConfig.isOnYouTubePlayer is true. The
 * quit path loads an ad and ends the process once that ad closes or fails to load.
 */
package com.lannotra.musicplayer.xmas.adextends.manager;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannotra.musicplayer.xmas.activities.BaseActivity;
import com.lannotra.musicplayer.xmas.adextends.network.AsyncLongTaskListener;
import com.lannotra.musicplayer.xmas.appConfig.ConfigApp;
import com.lannotra.musicplayer.xmas.appConfig.ConstantConfig;

public class AdsManager {

	public Context context;
	private AdRequest adRequest;
	public static AdsManager instance = null;
	public static int numberDisplayAds = 0;
	public static boolean isAdsReady = false;
	
	public InterstitialAd interstitial;

	/**
	 * Keeps one instance but overwrites its context on every call, so the ad and the dialogs use
	 * the most recent caller's context.
	 */
	public static AdsManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdsManager();
		}
		instance.context = context;
		return instance;
	}

	/**
	 * check to display ads full screen
	 * 
	 * @return
	 */
	public boolean checkDisplayFullScreenAds() {
		return ConstantConfig.IS_DISPLAY_FULLSCREEN_ADS;
	}
	
	/**
	 * init ads full screen
	 */
	public void initFullScreenAds() {
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(ConfigApp.AD_UNIT_ID_FULLSCREEN);
		adRequest = new AdRequest.Builder()
		.build();	
	}

	/**
	 * load ads full screen
	 */	
	public void displayInterstitial(boolean isCount) {
		if (displayLocalAds(true)) {
			return;
		}		
		// When isCount is false the interstitial is skipped, but the local-ads check above has
		// already run.
		if (!getInstance(context).checkDisplayFullScreenAds() || !isCount) {
			return;
		}
		if (interstitial.isLoaded() && !ConstantConfig.isOnYouTubePlayer) {
			ConstantConfig.FLAG_DISPLAY_FULLSCREEN = false;
			AdsManager.numberDisplayAds++;
			interstitial.show();
			// After showing, the listener becomes adListenerNormal, whose handlers are empty.
			interstitial.setAdListener(adListenerNormal);
		} else {
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(adListenerFull);
		}
	}
	
	private AdListener adListenerNormal = new AdListener() {

		
		@Override
		public void onAdClosed() {
		}
		
		@Override
		public void onAdFailedToLoad(int errorCode) {
		}		
	};
	
	/**
	 * check to display ads local
	 * 
	 * @return
	 */
	public boolean displayLocalAds(boolean isFirstDisplay) {		
		// The count must exceed NUMBER_DISPLAY_LOCAL. With it at 2, counts 0, 1 and 2 let
		// interstitials through, and the call after the third shown ad (count 3) opens the dialog
		// and resets the count to 0.
		if (ConstantConfig.IS_DISPLAY_LOCAL_ADS && isFirstDisplay && AdsManager.numberDisplayAds > ConstantConfig.NUMBER_DISPLAY_LOCAL) {
			DialogManager.showMoreAppsDialog(context,BaseActivity.moreAppList);
			ConstantConfig.FLAG_DISPLAY_FULLSCREEN = false;
			AdsManager.numberDisplayAds = 0;
			return true;
		} else {
			return false;	
		}
	}
	
	private AdListener adListenerFull = new AdListener() {
		@Override
		public void onAdLoaded() {
			if(!ConstantConfig.isOnYouTubePlayer) {
				ConstantConfig.FLAG_DISPLAY_FULLSCREEN = false;
				AdsManager.numberDisplayAds++;
				interstitial.show();
			}			
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
		}
		
		@Override
		public void onAdClosed() {
		}
	};
	
	/**
	 * load ads full screen
	 */	
	public void loadAndDisplayInterstitial() {
		if (displayLocalAds(true)) {
			return;
		}
		if (!getInstance(context).checkDisplayFullScreenAds()) {
			return;
		}
		// Unlike displayInterstitial, showing here leaves in place whichever listener was set
		// before.
		if (interstitial.isLoaded() && !ConstantConfig.isOnYouTubePlayer) {
			AdsManager.numberDisplayAds++;
			ConstantConfig.FLAG_DISPLAY_FULLSCREEN = false;
			interstitial.show();
		} else {			
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(adListenerFull);
		}
	}
	
	/**
	 * load ads full screen, then quit the app once it closes or fails to load
	 */
	public void loadAndDisplayQuitInterstitial() {
		// Always starts a fresh load, without the local-ads or IS_DISPLAY_FULLSCREEN_ADS checks
		// that the other paths make.
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(adListenerQuit);
	}
	
	private AsyncLongTaskListener asyncLongTaskLoadAdsListener = new AsyncLongTaskListener() {
	};
	
	private AdListener adListenerQuit = new AdListener() {
		
		@Override
		public void onAdLoaded() {
			if(!ConstantConfig.isOnYouTubePlayer) {
				ConstantConfig.FLAG_DISPLAY_FULLSCREEN = false;
				AdsManager.numberDisplayAds++;
				interstitial.show();
			} 		
		}
		
		@Override
		public void onAdFailedToLoad(int errorCode) {
			freeMemAndQuitApp();
		}
		
		@Override
		public void onAdClosed() {
			freeMemAndQuitApp();
		}
	};
	
	/**
	 * clear all process and exit app
	 */
	private void freeMemAndQuitApp() {
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
	}

	
}

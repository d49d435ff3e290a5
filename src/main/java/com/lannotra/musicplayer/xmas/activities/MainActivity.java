package com.lannotra.musicplayer.xmas.activities;

import android.os.Bundle;

import com.lannotra.musicplayer.xmas.adextends.fragment.MoreAppFragment;
import com.lannotra.musicplayer.xmas.adextends.manager.AdsManager;
import com.lannotra.musicplayer.xmas.adextends.manager.ApiManager;
import com.lannotra.musicplayer.xmas.adextends.manager.ParserManager;
import com.lannotra.musicplayer.xmas.adextends.myinterface.IApiCallback;

/**
 * The start: sets up the interstitial, fetches the other apps and then shows the more-apps
 * screen, empty when the fetch fails. Leaving the app starts the quit ad.
 */
public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdsManager.getInstance(this).initFullScreenAds();
		ApiManager.callGetOtherApps(this, new IApiCallback() {
			@Override
			public void responseSuccess(String response) {
				moreAppList = ParserManager.parseGetMoreAppResponse(response);
				showMoreApps();
			}

			@Override
			public void responseFailWithCode(int responseCode) {
				showMoreApps();
			}
		});
	}

	private void showMoreApps() {
		getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new MoreAppFragment()).commit();
	}

	@Override
	public void onBackPressed() {
		AdsManager.getInstance(this).loadAndDisplayQuitInterstitial();
	}
}

/*
 * Checks AdsManager's display rules through the static counter numberDisplayAds, which AppTest
 * resets before each test. The first test drives one manager through loading, the
 * isOnYouTubePlayer block, the count limit and the more-apps dialog, so each step relies on the
 * count left by the step before it.
 */
package com.lannotra.musicplayer.xmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.lannotra.musicplayer.xmas.activities.BaseActivity;
import com.lannotra.musicplayer.xmas.activities.MainActivity;
import com.lannotra.musicplayer.xmas.adextends.manager.AdsManager;
import com.lannotra.musicplayer.xmas.adextends.manager.DialogManager;
import com.lannotra.musicplayer.xmas.appConfig.ConstantConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdsManagerTest extends AppTest {

	@Test
	public void adsShowOnceLoadedUnlessOnYouTubePlayerAndLocalAdsTakeTurns() {
		BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
		AdsManager ads = AdsManager.getInstance(activity);
		ads.initFullScreenAds();
		// With false, the test expects nothing to load, so the interstitial is still not loaded
		// after the looper idles.
		ads.displayInterstitial(false);
		idle();
		assertFalse(ads.interstitial.isLoaded());
		// With true, the ad shows only after the main looper runs, so the count moves from 0 to 1
		// only after idle.
		ads.displayInterstitial(true);
		assertEquals(0, AdsManager.numberDisplayAds);
		idle();
		assertEquals(1, AdsManager.numberDisplayAds);
		ads.loadAndDisplayInterstitial();
		idle();
		assertEquals(2, AdsManager.numberDisplayAds);

		// A typeApp 0 row of the more-apps dialog opens its market page: no ad shows then.
		DialogManager.showMoreAppsDialog(activity, apps(0));
		((ListView) DialogManager.regionDialog.findViewById(R.id.listApps)).performItemClick(null, 0, 0);
		// Once the typeApp 0 tap has set isOnYouTubePlayer, neither call shows an ad: the count
		// stays at 2 and the loaded ad is left unshown.
		DialogManager.closeRegionDialog();
		ads.loadAndDisplayInterstitial();
		idle();
		ads.displayInterstitial(true);
		idle();
		assertEquals(2, AdsManager.numberDisplayAds);
		assertTrue(ads.interstitial.isLoaded());

		// Clearing the flag lets the ad that is already loaded show at once, with no idle needed,
		// so the count goes from 2 to 3.
		ConstantConfig.isOnYouTubePlayer = false;
		ads.displayInterstitial(true);
		assertEquals(3, AdsManager.numberDisplayAds);
		ads.loadAndDisplayInterstitial();
		idle();
		assertEquals(ConstantConfig.NUMBER_DISPLAY_LOCAL + 1, AdsManager.numberDisplayAds);

		BaseActivity.moreAppList = apps(0, 1);
		// The count is now 4, which is past NUMBER_DISPLAY_LOCAL (3), so the next display opens
		// the more-apps dialog over the two moreAppList apps instead of an ad and resets the count
		// to 0.
		ads.displayInterstitial(false);
		assertTrue(DialogManager.regionDialog.isShowing());
		assertEquals(2, ((ListView) DialogManager.regionDialog.findViewById(R.id.listApps)).getCount());
		assertEquals(0, AdsManager.numberDisplayAds);
		DialogManager.closeRegionDialog();
	}

	@Test
	public void backLoadsAndShowsTheQuitAd() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The list appears only after the background fetch answers, so the test waits for it.
		waitFor(() -> activity.findViewById(R.id.listApps) != null);
		activity.onBackPressed();
		AdsManager ads = AdsManager.getInstance(activity);
		assertTrue(ads.interstitial.isLoaded());
		// Tasks run one at a time until the ad shows: the ad closing after it ends the process.
		for (int i = 0; i < 100 && AdsManager.numberDisplayAds == 0; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// Exactly one ad showed, and the ad that showed is no longer loaded.
		assertEquals(1, AdsManager.numberDisplayAds);
		assertFalse(ads.interstitial.isLoaded());
	}
}

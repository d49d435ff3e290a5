package com.lannotra.musicplayer.xmas.appConfig;

/**
 * Ads settings, and the display state shared by AdsManager and DialogManager.
 */
public final class ConstantConfig {
	public static final boolean IS_DISPLAY_FULLSCREEN_ADS = true;
	public static final boolean IS_DISPLAY_LOCAL_ADS = true;
	// The more-apps dialog takes the place of the next ad once more ads than this were shown.
	public static final int NUMBER_DISPLAY_LOCAL = 3;
	public static boolean FLAG_DISPLAY_FULLSCREEN = true;
	// Set once the user opens an app's market page from the more-apps dialog: no ad shows then.
	public static boolean isOnYouTubePlayer = false;
}

/*
 * Holds the full-screen ad unit id as a compile-time string constant.
 */
package com.lannotra.musicplayer.xmas.appConfig;

public final class ConfigApp {
	public static final String AD_UNIT_ID_FULLSCREEN = "ad-unit-fullscreen";
}

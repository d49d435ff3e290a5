package com.lannotra.musicplayer.xmas.adextends.manager;

import android.content.Context;

/**
 * The app's one preferences holder. This module reads and writes no preferences through it.
 */
public class SharedPreferenceManager {
	private static SharedPreferenceManager instance = null;

	public static SharedPreferenceManager getInstance(Context context) {
		if (instance == null) {
			instance = new SharedPreferenceManager();
		}
		return instance;
	}
}

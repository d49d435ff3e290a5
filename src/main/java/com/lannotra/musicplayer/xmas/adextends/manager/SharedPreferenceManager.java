package com.lannotra.musicplayer.xmas.adextends.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences holder.
 */
public class SharedPreferenceManager {
	private static SharedPreferenceManager instance = null;
	private SharedPreferences sharedPreferences;

	public static SharedPreferenceManager getInstance(Context context) {
		if (instance == null) {
			instance = new SharedPreferenceManager();
			instance.sharedPreferences = context.getApplicationContext().getSharedPreferences(
					context.getPackageName(), Context.MODE_PRIVATE);
		}
		return instance;
	}
}

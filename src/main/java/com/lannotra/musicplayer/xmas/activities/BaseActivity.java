package com.lannotra.musicplayer.xmas.activities;

import android.support.v4.app.FragmentActivity;

import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;

import java.util.ArrayList;

/**
 * Base of the app's activities. moreAppList holds the other apps shown by the more-apps screen and
 * dialog; it is never null.
 */
public class BaseActivity extends FragmentActivity {
	public static ArrayList<MoreApp> moreAppList = new ArrayList<MoreApp>();
}

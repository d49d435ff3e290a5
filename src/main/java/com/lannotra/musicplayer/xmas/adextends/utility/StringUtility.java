package com.lannotra.musicplayer.xmas.adextends.utility;

import android.net.Uri;

public final class StringUtility {

	/**
	 * the package id in a store link, its id parameter
	 */
	public static String getPackageId(String linkRedirect) {
		return Uri.parse(linkRedirect).getQueryParameter("id");
	}
}

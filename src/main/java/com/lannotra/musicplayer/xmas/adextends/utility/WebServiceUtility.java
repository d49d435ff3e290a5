package com.lannotra.musicplayer.xmas.adextends.utility;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class WebServiceUtility {

	/**
	 * the form parameters of the other-apps request: the asking app
	 */
	public static List<NameValuePair> getOtherAppsParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("appId", "com.lannotra.musicplayer.xmas"));
		return params;
	}
}

/*
 * Turns the encrypted other-apps response into MoreApp objects: the string is decrypted with
 * EncryptUtility, parsed as JSON, and each entry's fields are copied through getStringValue and
 * getIntValue. Those helpers supply "" or 0 for absent, null or unreadable values, so a single bad
 * field never aborts parsing. Failures in decryption or in the overall JSON structure are caught,
 * and the caller always gets a list, possibly an empty one.
 */
package com.lannotra.musicplayer.xmas.adextends.manager;

import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;
import com.lannotra.musicplayer.xmas.adextends.utility.EncryptUtility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParserManager {

	/**
	 * decrypt and parse the other apps response
	 * 
	 * @param response
	 * @return
	 */
	public static ArrayList<MoreApp> parseGetMoreAppResponse(String response) {
		EncryptUtility encryptUtility = new EncryptUtility();
		String responseDecrypted = "";
		try {
			// If decryption throws, responseDecrypted stays "" and an empty list is returned.
			responseDecrypted = new String(encryptUtility.decrypt(response));
		} catch (Exception e) {
		}
		ArrayList<MoreApp> moreAppInfoList = new ArrayList<MoreApp>();		
		if (!responseDecrypted.equalsIgnoreCase("")) {
			try {
				JSONObject responseObject = new JSONObject(responseDecrypted);
				// Expects an object with an "otherapps" array whose elements each wrap the fields
				// in an "app" object, as in {"otherapps":[{"app":{"nameApp":"X","typeApp":0}}]}.
				JSONArray otherAppList = responseObject.getJSONArray("otherapps");
				// A structural error stops the loop but keeps the entries already added: if the
				// third element has no "app" key, the returned list holds the first two.
				for (int i = 0; i < otherAppList.length(); i++) {
					JSONObject obj = otherAppList.getJSONObject(i);
					JSONObject appObject = obj.getJSONObject("app");
					MoreApp appInfo = new MoreApp();					
					appInfo.setNameApp(getStringValue(appObject, "nameApp"));
					appInfo.setDesApp(getStringValue(appObject, "desApp"));
					appInfo.setLinkIcon(getStringValue(appObject, "linkIcon"));
					appInfo.setLinkRedirect(getStringValue(appObject,"linkRedirect"));
					appInfo.setNumDownload(getIntValue(appObject, "numDownload"));
					appInfo.setNumRate(getIntValue(appObject, "numRate"));
					// A missing or non-numeric "rate" gives 0.
					appInfo.setRate((float) appObject.optDouble("rate", 0));
					appInfo.setNumberClickAds(getIntValue(appObject, "numberClick"));
					appInfo.setRegion(getStringValue(appObject, "region"));
					appInfo.setDateStartAds(getStringValue(appObject, "dateStart"));					
					appInfo.setDateEndAds(getStringValue(appObject, "dateEnd"));
					appInfo.setOrderDisplay(getIntValue(appObject, "orderDisplay"));					
					appInfo.setTypeApp(getIntValue(appObject, "typeApp"));
					appInfo.setAppId(getStringValue(appObject, "appId"));
					appInfo.setDevelopperId(getStringValue(appObject, "developperId"));
					appInfo.setRelatedAppId(getStringValue(appObject, "relatedAppId"));
					appInfo.setVersion(getStringValue(appObject, "version"));
					appInfo.setLinkUpdate(getStringValue(appObject, "linkUpdate"));
					appInfo.setMessageUpdate(getStringValue(appObject, "messageUpdate"));
					appInfo.setIsAdsBanner(getIntValue(appObject, "isAdsBanner"));
					appInfo.setIsAdsFull(getIntValue(appObject, "isAdsFull"));
					appInfo.setIsAdsFirst(getIntValue(appObject, "isAdsFirst"));
					appInfo.setIsAdsLocal(getIntValue(appObject, "isAdsLocal"));
					appInfo.setIsAdsRelated(getIntValue(appObject, "isAdsRelated"));
					appInfo.setTimeAds(getIntValue(appObject, "timeAds"));
					appInfo.setNumberAdsLocal(getIntValue(appObject, "numberAdsLocal"));
					appInfo.setNumberAds(getIntValue(appObject, "numberAds"));
					appInfo.setIsForceUpdate(getIntValue(appObject, "isForceUpdate"));
					appInfo.setIsAlbum(getIntValue(appObject, "isAlbum"));
					appInfo.setNumberDayInstall(getIntValue(appObject, "numberDayInstall"));
					appInfo.setAnalyticsId(getStringValue(appObject, "analyticsId"));
					appInfo.setYoutubeId(getStringValue(appObject, "youtubeId"));
					appInfo.setAdFullId(getStringValue(appObject, "adFullId"));
					appInfo.setAdBannerId(getStringValue(appObject, "adBannerId"));
					appInfo.setIsAlert(getIntValue(appObject, "isAlert"));
					appInfo.setAlertMessage(getStringValue(appObject, "alertMessage"));
					appInfo.setLinkAlert(getStringValue(appObject, "linkAlert"));
					moreAppInfoList.add(appInfo);
				}
			} catch (Exception e) {
			}
		}
		return moreAppInfoList;
	}
	
	/**
	 * get value from key, null value is empty string
	 * 
	 * @param obj
	 * @param key
	 * @return
	 */
	public static String getStringValue(JSONObject obj, String key) {
		String value = "";
		try {
			// isNull is true both for a missing key and for JSON null, so either gives "" without
			// an exception. Other values are coerced, so 5 comes back as "5".
			if (!obj.isNull(key)) {
				value = obj.getString(key);
			} 
		} catch (Exception e) {
		}
		return value;
	}
	
	public static int getIntValue(JSONObject obj, String key) {
		int value = 0;
		try {
			if (!obj.isNull(key)) {
				// getInt coerces its input: 12 and "12" both give 12, and 3.7 gives 3. A
				// non-numeric string such as "abc" throws, which leaves the value at 0.
				value = obj.getInt(key);
			}
		} catch (Exception e) {
		}
		return value;
	}

}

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
		// A decrypt failure leaves the string empty, which returns an empty list rather than
		// throwing.
		EncryptUtility encryptUtility = new EncryptUtility();
		String responseDecripted = "";
		try {
			responseDecripted = new String(encryptUtility.decrypt(response));
		} catch (Exception e) {
		}
		ArrayList<MoreApp> moreAppInfoList = new ArrayList<MoreApp>();		
		// Expected shape: {"otherapps":[{"app":{...}}, ...]}.
		if (!responseDecripted.equalsIgnoreCase("")) {
			// Any error ends the loop. Apps already added stay in the returned list.
			try {
				JSONObject response1 = new JSONObject(responseDecripted);
				JSONArray otherAppList = response1.getJSONArray("otherapps");
				for (int i = 0; i < otherAppList.length(); i++) {
					JSONObject obj = otherAppList.getJSONObject(i);
					JSONObject videoObject = obj.getJSONObject("app");
					MoreApp appInfo = new MoreApp();					
					appInfo.setNameApp(getStringValue(videoObject, "nameApp"));
					appInfo.setDesApp(getStringValue(videoObject, "desApp"));
					appInfo.setLinkIcon(getStringValue(videoObject, "linkIcon"));
					appInfo.setLinkRedirect(getStringValue(videoObject,"linkRedirect"));
					appInfo.setNumDownload(getIntValue(videoObject, "numDownload"));
					appInfo.setNumRate(getIntValue(videoObject, "numRate"));
					// A missing or non-numeric "rate" gives 0.
					appInfo.setRate((float) videoObject.optDouble("rate", 0));
					appInfo.setNumberClickAds(getIntValue(videoObject, "numberClick"));
					appInfo.setRegion(getStringValue(videoObject, "region"));
					appInfo.setDateStartAds(getStringValue(videoObject, "dateStart"));					
					appInfo.setDateEndAds(getStringValue(videoObject, "dateEnd"));
					appInfo.setOrderDisplay(getIntValue(videoObject, "orderDisplay"));					
					appInfo.setTypeApp(getIntValue(videoObject, "typeApp"));
					appInfo.setAppId(getStringValue(videoObject, "appId"));
					appInfo.setDevelopperId(getStringValue(videoObject, "developperId"));
					appInfo.setRelatedAppId(getStringValue(videoObject, "relatedAppId"));
					appInfo.setVersion(getStringValue(videoObject, "version"));
					appInfo.setLinkUpdate(getStringValue(videoObject, "linkUpdate"));
					appInfo.setMessageUpdate(getStringValue(videoObject, "messageUpdate"));
					appInfo.setIsAdsBanner(getIntValue(videoObject, "isAdsBanner"));
					appInfo.setIsAdsFull(getIntValue(videoObject, "isAdsFull"));
					appInfo.setIsAdsFirst(getIntValue(videoObject, "isAdsFirst"));
					appInfo.setIsAdsLocal(getIntValue(videoObject, "isAdsLocal"));
					appInfo.setIsAdsRelated(getIntValue(videoObject, "isAdsRelated"));
					appInfo.setTimeAds(getIntValue(videoObject, "timeAds"));
					appInfo.setNumberAdsLocal(getIntValue(videoObject, "numberAdsLocal"));
					appInfo.setNumberAds(getIntValue(videoObject, "numberAds"));
					appInfo.setIsForceUpdate(getIntValue(videoObject, "isForceUpdate"));
					appInfo.setIsAlbum(getIntValue(videoObject, "isAlbum"));
					appInfo.setNumberDayInstall(getIntValue(videoObject, "numberDayInstall"));
					appInfo.setAnalyticsId(getStringValue(videoObject, "analyticsId"));
					appInfo.setYoutubeId(getStringValue(videoObject, "youtubeId"));
					appInfo.setAdFullId(getStringValue(videoObject, "adFullId"));
					appInfo.setAdBannerId(getStringValue(videoObject, "adBannerId"));
					appInfo.setIsAlert(getIntValue(videoObject, "isAlert"));
					appInfo.setAlertMessage(getStringValue(videoObject, "alertMessage"));
					appInfo.setLinkAlert(getStringValue(videoObject, "linkAlert"));
					moreAppInfoList.add(appInfo);
				}
			} catch (Exception e) {
			}
		}
		return moreAppInfoList;
	}
	
	/**
	 * get value from key, null value is empty sring
	 * 
	 * @param obj
	 * @param key
	 * @return
	 */
	public static String getStringValue(JSONObject obj, String key) {
		// A missing key, JSON null or unreadable value gives "". getString turns numbers into
		// their text form.
		String value = "";
		try {
			if (!obj.isNull(key)) {
				value = obj.getString(key);
			} 
		} catch (Exception e) {
		}
		return value;
	}
	
	public static int getIntValue(JSONObject obj, String key) {
		// A missing key, JSON null or non-numeric value gives 0. getInt truncates decimals and
		// parses numeric strings.
		int value = 0;
		try {
			if (!obj.isNull(key)) {
				value = obj.getInt(key);
			}
		} catch (Exception e) {
		}
		return value;
	}

}

/*
 * A plain bean that ParserManager fills through its setters. Only name, description, icon link,
 * store link and type have getters, which the tests read directly, and the tests reach other
 * fields such as numDownload, rate and appId by reflection.
 */
package com.lannotra.musicplayer.xmas.adextends.model;

/**
 * One app of the other-apps list, as ParserManager reads it from the service's answer.
 */
public class MoreApp {
	/**
	 * The row's title text. The parser tests expect an entry parsed without a nameApp key to hold
	 * an empty string here, not null.
	 */
	private String nameApp;
	private String desApp;
	/**
	 * The url of the app's icon image, which rows load over the network. An entry parsed without
	 * this key holds an empty string, and the apps() test helper also sets it to empty.
	 */
	private String linkIcon;
	private String linkRedirect;
	private int numDownload;
	private int numRate;
	/**
	 * Kept as a float: a parsed rate of 4.5 stays 4.5f, and a whole-number rate such as 1 still
	 * reads as 1f.
	 */
	private float rate;
	private int numberClickAds;
	private String region;
	private String dateStartAds;
	private String dateEndAds;
	private int orderDisplay;
	/**
	 * The tests expect this value to choose what a tap does. A value of 0 opens the market page of
	 * the link's package and sets ConstantConfig.isOnYouTubePlayer. A value of 1 opens
	 * linkRedirect itself with ACTION_VIEW. A missing or null typeApp parses as 0.
	 */
	private int typeApp;
	/**
	 * Filled from the answer's appId key. With no getter, OtherAppsTest checks it by reflection.
	 */
	private String appId;
	private String developperId;
	private String relatedAppId;
	private String version;
	private String linkUpdate;
	private String messageUpdate;
	private int isAdsBanner;
	private int isAdsFull;
	private int isAdsFirst;
	private int isAdsLocal;
	private int isAdsRelated;
	private int timeAds;
	private int numberAdsLocal;
	private int numberAds;
	private int isForceUpdate;
	private int isAlbum;
	private int numberDayInstall;
	private String analyticsId;
	private String youtubeId;
	private String adFullId;
	private String adBannerId;
	private int isAlert;
	private String alertMessage;
	private String linkAlert;

	public String getNameApp() {
		return nameApp;
	}

	public void setNameApp(String nameApp) {
		this.nameApp = nameApp;
	}

	public String getDesApp() {
		return desApp;
	}

	public void setDesApp(String desApp) {
		this.desApp = desApp;
	}

	public String getLinkIcon() {
		return linkIcon;
	}

	public void setLinkIcon(String linkIcon) {
		this.linkIcon = linkIcon;
	}

	public String getLinkRedirect() {
		return linkRedirect;
	}

	public void setLinkRedirect(String linkRedirect) {
		this.linkRedirect = linkRedirect;
	}

	public void setNumDownload(int numDownload) {
		this.numDownload = numDownload;
	}

	public void setNumRate(int numRate) {
		this.numRate = numRate;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public void setNumberClickAds(int numberClickAds) {
		this.numberClickAds = numberClickAds;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setDateStartAds(String dateStartAds) {
		this.dateStartAds = dateStartAds;
	}

	public void setDateEndAds(String dateEndAds) {
		this.dateEndAds = dateEndAds;
	}

	public void setOrderDisplay(int orderDisplay) {
		this.orderDisplay = orderDisplay;
	}

	public int getTypeApp() {
		return typeApp;
	}

	public void setTypeApp(int typeApp) {
		this.typeApp = typeApp;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setDevelopperId(String developperId) {
		this.developperId = developperId;
	}

	public void setRelatedAppId(String relatedAppId) {
		this.relatedAppId = relatedAppId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setLinkUpdate(String linkUpdate) {
		this.linkUpdate = linkUpdate;
	}

	public void setMessageUpdate(String messageUpdate) {
		this.messageUpdate = messageUpdate;
	}

	public void setIsAdsBanner(int isAdsBanner) {
		this.isAdsBanner = isAdsBanner;
	}

	public void setIsAdsFull(int isAdsFull) {
		this.isAdsFull = isAdsFull;
	}

	public void setIsAdsFirst(int isAdsFirst) {
		this.isAdsFirst = isAdsFirst;
	}

	public void setIsAdsLocal(int isAdsLocal) {
		this.isAdsLocal = isAdsLocal;
	}

	public void setIsAdsRelated(int isAdsRelated) {
		this.isAdsRelated = isAdsRelated;
	}

	public void setTimeAds(int timeAds) {
		this.timeAds = timeAds;
	}

	public void setNumberAdsLocal(int numberAdsLocal) {
		this.numberAdsLocal = numberAdsLocal;
	}

	public void setNumberAds(int numberAds) {
		this.numberAds = numberAds;
	}

	public void setIsForceUpdate(int isForceUpdate) {
		this.isForceUpdate = isForceUpdate;
	}

	public void setIsAlbum(int isAlbum) {
		this.isAlbum = isAlbum;
	}

	public void setNumberDayInstall(int numberDayInstall) {
		this.numberDayInstall = numberDayInstall;
	}

	public void setAnalyticsId(String analyticsId) {
		this.analyticsId = analyticsId;
	}

	public void setYoutubeId(String youtubeId) {
		this.youtubeId = youtubeId;
	}

	public void setAdFullId(String adFullId) {
		this.adFullId = adFullId;
	}

	public void setAdBannerId(String adBannerId) {
		this.adBannerId = adBannerId;
	}

	public void setIsAlert(int isAlert) {
		this.isAlert = isAlert;
	}

	public void setAlertMessage(String alertMessage) {
		this.alertMessage = alertMessage;
	}

	public void setLinkAlert(String linkAlert) {
		this.linkAlert = linkAlert;
	}
}

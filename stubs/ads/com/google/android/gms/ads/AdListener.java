/*
 * Stand-in for Google's ad service, which is not rebuilt here: the listener that the
 * InterstitialAd stand-in tells of its ad's life.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}

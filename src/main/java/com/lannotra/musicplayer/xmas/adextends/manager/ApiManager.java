/*
 * Posts the other-apps request: the parameters come from WebServiceUtility, the URL from
 * WebServiceConfig, and an AsyncHttpPost sends them. The anonymous AsyncHttpResponseProcess
 * forwards either a successful response body or a failure code, unchanged, to the caller's
 * IApiCallback.
 */
package com.lannotra.musicplayer.xmas.adextends.manager;

import android.content.Context;

import com.lannotra.musicplayer.xmas.adextends.myinterface.IApiCallback;
import com.lannotra.musicplayer.xmas.adextends.network.AsyncHttpPost;
import com.lannotra.musicplayer.xmas.adextends.network.AsyncHttpResponseProcess;
import com.lannotra.musicplayer.xmas.adextends.utility.WebServiceUtility;
import com.lannotra.musicplayer.xmas.appConfig.WebServiceConfig;

import java.util.List;

import org.apache.http.NameValuePair;

public final class ApiManager {

	/**
	 * request the list of other apps
	 * 
	 * @param context
	 * @param apiCallback
	 */
	public static void callGetOtherApps(final Context context,
			final IApiCallback apiCallback) {
		List<NameValuePair> params = WebServiceUtility.getOtherAppsParams();
		AsyncHttpPost otherAppsPost = new AsyncHttpPost(context,
				new AsyncHttpResponseProcess(context) {
					@Override
					public void processIfResponseSuccess(String response) {
						// The raw response string is passed through as is; decrypting and parsing
						// are left to the callback.
						apiCallback.responseSuccess(response);					
					}

					@Override
					public void processIfResponseFailWithCode(int responseCode) {
						apiCallback.responseFailWithCode(responseCode);
					}
				}, params);
		otherAppsPost.execute(WebServiceConfig.getOtherAppsServices());
	}

}

package com.lannotra.musicplayer.xmas.adextends.network;

import android.content.Context;

/**
 * Takes the result of an AsyncHttpPost on the main thread: the body of an HTTP 200 answer, or the
 * status of any other answer (NO_RESPONSE where none came).
 */
public abstract class AsyncHttpResponseProcess {
	public static final int NO_RESPONSE = -1;
	protected Context context;

	public AsyncHttpResponseProcess(Context context) {
		this.context = context;
	}

	public abstract void processIfResponseSuccess(String response);

	public abstract void processIfResponseFailWithCode(int responseCode);
}

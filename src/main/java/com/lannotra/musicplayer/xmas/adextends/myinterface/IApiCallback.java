/*
 * Gets the outcome of an other-apps fetch: the answer's body on success, otherwise a status code.
 */
package com.lannotra.musicplayer.xmas.adextends.myinterface;

public interface IApiCallback {

	void responseSuccess(String response);

	void responseFailWithCode(int responseCode);
}

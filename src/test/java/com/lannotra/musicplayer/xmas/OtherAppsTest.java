/*
 * Checks the other-apps fetch and the parsing of its answer against the test server. answers
 * collects, in order of arrival, each body the callback gets on success and each code it gets on
 * failure. The success path also asserts that it runs on the main looper. field reads MoreApp
 * fields that have no getter by reflection.
 */
package com.lannotra.musicplayer.xmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lannotra.musicplayer.xmas.adextends.manager.ApiManager;
import com.lannotra.musicplayer.xmas.adextends.manager.ParserManager;
import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;
import com.lannotra.musicplayer.xmas.adextends.myinterface.IApiCallback;
import com.lannotra.musicplayer.xmas.adextends.network.AsyncHttpResponseProcess;
import com.lannotra.musicplayer.xmas.appConfig.WebServiceConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.OtherAppsServer;

public class OtherAppsTest extends AppTest {
	private final List<Object> answers = new ArrayList<Object>();
	private final IApiCallback callback = new IApiCallback() {
		@Override
		public void responseSuccess(String response) {
			// Callbacks are expected on the main looper's thread, where AsyncHttpPost's
			// onPostExecute runs.
			assertEquals(Looper.getMainLooper(), Looper.myLooper());
			answers.add(response);
		}

		@Override
		public void responseFailWithCode(int responseCode) {
			answers.add(responseCode);
		}
	};

	private static Object field(MoreApp app, String name) throws Exception {
		Field field = MoreApp.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(app);
	}

	@Test
	public void fetchesAndReadsTheOtherApps() throws Exception {
		// The server answers 400 to a form without WebServiceUtility's appId.
		ApiManager.callGetOtherApps(RuntimeEnvironment.getApplication(), callback);
		waitFor(() -> !answers.isEmpty());
		// The parser takes the body as it was sent, in the encrypted form that
		// OtherAppsServer.encrypt produces, and returns the three listed apps in order.
		ArrayList<MoreApp> apps = ParserManager.parseGetMoreAppResponse((String) answers.get(0));
		assertEquals(3, apps.size());
		MoreApp first = apps.get(0);
		assertEquals("Snow Piano", first.getNameApp());
		assertEquals("Play carols on a snowy keyboard", first.getDesApp());
		assertEquals(WebServiceConfig.SERVER_ADDRESS + "/icon_red.png", first.getLinkIcon());
		// The link is kept whole, including parameters other than id.
		assertEquals("https://play.google.com/store/apps/details?id=com.example.snowpiano&hl=en",
				first.getLinkRedirect());
		assertEquals(0, first.getTypeApp());
		// numDownload, rate and appId have no getters, so field reads them by reflection.
		assertEquals(12000, field(first, "numDownload"));
		assertEquals(4.5f, field(first, "rate"));
		assertEquals("com.example.snowpiano", field(first, "appId"));
		assertEquals("Carol Radio", apps.get(1).getNameApp());
		assertEquals(1, apps.get(1).getTypeApp());
		assertEquals("Gift Tracker", apps.get(2).getNameApp());
	}

	@Test
	public void otherStatusOrNoServerFailsWithACode() throws Exception {
		// An unknown path answers 404. Once the server is stopped, no answer comes and the code is
		// NO_RESPONSE (-1). The second call waits for the first to finish, so the codes arrive in
		// that order.
		WebServiceConfig.SERVER_ADDRESS += "/missing";
		ApiManager.callGetOtherApps(RuntimeEnvironment.getApplication(), callback);
		waitFor(() -> answers.size() == 1);
		server.stop(0);
		ApiManager.callGetOtherApps(RuntimeEnvironment.getApplication(), callback);
		waitFor(() -> answers.size() == 2);
		assertEquals(Arrays.asList(404, AsyncHttpResponseProcess.NO_RESPONSE), answers);
	}

	@Test
	public void badAnswersGiveNoAppsAndMissingKeysDefaults() throws Exception {
		// Plain JSON, a null body and an encrypted array instead of an object each give an empty
		// list rather than an error.
		assertTrue(ParserManager.parseGetMoreAppResponse("{\"otherapps\":[]}").isEmpty());
		assertTrue(ParserManager.parseGetMoreAppResponse(null).isEmpty());
		assertTrue(ParserManager.parseGetMoreAppResponse(OtherAppsServer.encrypt("[]")).isEmpty());
		// An app without a number as rate is kept.
		ArrayList<MoreApp> apps = ParserManager.parseGetMoreAppResponse(OtherAppsServer.encrypt(
				"{\"otherapps\":[{\"app\":{\"rate\":1,\"typeApp\":null}},{\"app\":{\"nameApp\":\"x\"}},"
						+ "{\"app\":{\"rate\":2}}]}"));
		// All three entries are kept. The first has no nameApp or linkIcon and a null typeApp, so
		// it reads as empty strings and 0, and its whole-number rate reads as 1f.
		assertEquals(3, apps.size());
		assertEquals("", apps.get(0).getNameApp());
		assertEquals("", apps.get(0).getLinkIcon());
		assertEquals(0, apps.get(0).getTypeApp());
		assertEquals(1f, field(apps.get(0), "rate"));
	}
}

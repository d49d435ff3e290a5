package com.lannotra.musicplayer.xmas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lannotra.musicplayer.xmas.activities.BaseActivity;
import com.lannotra.musicplayer.xmas.adextends.manager.AdsManager;
import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;
import com.lannotra.musicplayer.xmas.appConfig.ConstantConfig;
import com.lannotra.musicplayer.xmas.appConfig.WebServiceConfig;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.OtherAppsServer;

/** Starts the stubs/ server for each test, with the app's shared state as at its start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected HttpServer server;

	@Before
	public void startServer() throws Exception {
		server = OtherAppsServer.start(0);
		WebServiceConfig.SERVER_ADDRESS = "http://localhost:" + server.getAddress().getPort();
		BaseActivity.moreAppList = new ArrayList<MoreApp>();
		AdsManager.instance = null;
		AdsManager.numberDisplayAds = 0;
		ConstantConfig.isOnYouTubePlayer = false;
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Apps of the given typeApp, whose links name the packages app0, app1, ... */
	protected static ArrayList<MoreApp> apps(int... typeApps) {
		ArrayList<MoreApp> apps = new ArrayList<MoreApp>();
		for (int typeApp : typeApps) {
			MoreApp app = new MoreApp();
			app.setNameApp("App " + apps.size());
			app.setLinkIcon("");
			app.setLinkRedirect("https://play.google.com/store/apps/details?id=app" + apps.size());
			app.setTypeApp(typeApp);
			apps.add(app);
		}
		return apps;
	}

	/** Runs the main looper's due tasks. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds, while background work goes on. */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}
}

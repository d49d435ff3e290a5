/*
 * Starts MainActivity against the test server and checks the more-apps screen it adds. The checks
 * cover three rows with names, descriptions and icons, taps that open a market page or show an
 * error toast, and the empty message when the fetch fails. The fetch and the icons load in the
 * background, so waitFor runs the main looper until the view under test exists.
 */
package com.lannotra.musicplayer.xmas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannotra.musicplayer.xmas.activities.MainActivity;
import com.lannotra.musicplayer.xmas.adextends.adapter.MoreAppAdapter;
import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;
import com.lannotra.musicplayer.xmas.appConfig.WebServiceConfig;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
	/**
	 * The pixel colour that the second app's icon is expected to have.
	 */
	private static final int BLUE = 0xff1e88e5;

	@Test
	public void startShowsTheOtherAppsAndOpensTheirMarketPage() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		waitFor(() -> activity.findViewById(R.id.listApps) != null);
		ListView list = activity.findViewById(R.id.listApps);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.txt_empty_message).getVisibility());
		// The server's answer lists three apps, and the texts of the second row are read from a
		// freshly built view.
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Carol Radio", ((TextView) row.findViewById(R.id.txt_nameApp)).getText().toString());
		assertEquals("Holiday songs all day", ((TextView) row.findViewById(R.id.txt_desApp)).getText().toString());
		ImageView icon = row.findViewById(R.id.iconAppImage);
		waitFor(() -> icon.getDrawable() != null);
		assertEquals(BLUE, pixel(icon));
		// A recycled row keeps the icon of the app it shows now, though the load for the app it
		// showed before ends later.
		MoreApp uncached = new MoreApp();
		// The query string makes this url differ from every cached key, so its image must come
		// over the network and arrives after the row has been reused.
		uncached.setLinkIcon(WebServiceConfig.SERVER_ADDRESS + "/icon_red.png?uncached");
		MoreAppAdapter adapter = new MoreAppAdapter(activity,
				Arrays.asList(uncached, (MoreApp) list.getAdapter().getItem(1)));
		// Row 0 is built for the uncached app, then the same view is reused for row 1, whose icon
		// is already cached and set at once. The late load must not replace that icon, because the
		// view's tag now names the second app's url.
		ImageView recycled = adapter.getView(1, adapter.getView(0, null, list), list)
				.findViewById(R.id.iconAppImage);
		// Gives the background load time to finish before its posted result runs on the looper.
		Thread.sleep(500);
		idle();
		assertEquals(BLUE, pixel(recycled));

		// Row 0's link carries an id parameter followed by another parameter, and only the id
		// reaches the market url.
		shadowOf(list).performItemClick(0);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.example.snowpiano", market.getDataString());

		// With activity checking on and no app to handle the intent, the tap shows the market
		// error toast instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(list).performItemClick(1);
		assertEquals(activity.getString(R.string.text_error_market), ShadowToast.getTextOfLatestToast());
	}

	private static int pixel(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
	}

	@Test
	public void failedFetchShowsTheEmptyMessage() throws Exception {
		// With the server stopped the fetch fails, and the screen shows the empty message in place
		// of the list.
		server.stop(0);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		waitFor(() -> activity.findViewById(R.id.txt_empty_message) != null);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_empty_message).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.listApps).getVisibility());
		controller.pause().stop().destroy();
	}
}

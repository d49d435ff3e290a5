/*
 * Drives DialogManager's static dialogs on a plain BaseActivity. The first test checks the
 * more-apps dialog's look, its row taps, its replacement by a later call and its empty form. The
 * second checks that only one message alert shows at a time and that its button, its cancelable
 * flag and closeAlertDialog behave as expected.
 */
package com.lannotra.musicplayer.xmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListView;

import com.lannotra.musicplayer.xmas.activities.BaseActivity;
import com.lannotra.musicplayer.xmas.adextends.manager.DialogManager;
import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;
import com.lannotra.musicplayer.xmas.appConfig.ConstantConfig;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogManagerTest extends AppTest {
	private BaseActivity activity;

	@Before
	public void startActivity() {
		activity = Robolectric.setupActivity(BaseActivity.class);
	}

	@Test
	public void moreAppsDialogOpensRowsAndCloses() {
		DialogManager.showMoreAppsDialog(activity, apps(0, 1));
		Dialog dialog = DialogManager.regionDialog;
		assertTrue(dialog.isShowing());
		// The dialog uses the app's dialog theme and the recommend title. While apps are given,
		// the close image is shown and the empty message is hidden.
		assertEquals(R.style.X_XmasActionBarDialog,
				((ContextThemeWrapper) dialog.getContext()).getThemeResId());
		assertEquals(activity.getString(R.string.text_tittle_dialog_recomend), shadowOf(dialog).getTitle());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_close_ads_dialog).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.txt_empty_message).getVisibility());
		ListView list = dialog.findViewById(R.id.listApps);
		// There is one list row for each app given.
		assertEquals(2, list.getAdapter().getCount());

		// Row 0 has typeApp 0: its tap sets isOnYouTubePlayer and opens the market url of the
		// package named by the link's id parameter, here app0.
		list.performItemClick(null, 0, 0);
		assertTrue(ConstantConfig.isOnYouTubePlayer);
		assertEquals("market://details?id=app0", shadowOf(activity).getNextStartedActivity().getDataString());
		// Row 1 has typeApp 1: its tap opens the store link itself as an ACTION_VIEW intent.
		list.performItemClick(null, 1, 0);
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=app1", link.getDataString());
		// With no app to open the link, the tap does nothing.
		shadowOf(activity.getApplication()).checkActivities(true);
		list.performItemClick(null, 1, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Showing the dialog again dismisses the earlier one. With an empty list, the new dialog
		// shows the empty message and hides the list.
		DialogManager.showMoreAppsDialog(activity, new ArrayList<MoreApp>());
		assertFalse(dialog.isShowing());
		Dialog empty = DialogManager.regionDialog;
		assertTrue(empty.isShowing());
		assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_empty_message).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.listApps).getVisibility());
		// The close image dismisses the dialog and sets regionDialog back to null.
		empty.findViewById(R.id.img_close_ads_dialog).performClick();
		assertFalse(empty.isShowing());
		assertNull(DialogManager.regionDialog);
	}

	@Test
	public void alertsShowOneMessageAtATime() {
		// alert builds a dialog with the text_tittle title, the given message and an OK button.
		DialogManager.alert(activity, R.string.text_error_market);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.text_tittle), shadowOf(alert).getTitle());
		assertEquals(activity.getString(R.string.text_error_market), shadowOf(alert).getMessage());
		assertEquals(activity.getString(R.string.text_ok),
				alert.getButton(DialogInterface.BUTTON_POSITIVE).getText());

		boolean[] clicked = { false };
		// Shows a message dialog that cannot be cancelled and whose OK button runs the given
		// listener.
		DialogManager.alertMessageDialog(activity, "Title", "Message", false, (d, which) -> clicked[0] = true);
		AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(message).getTitle());
		assertEquals("Message", shadowOf(message).getMessage());
		assertFalse(shadowOf(message).isCancelable());
		// While that dialog shows, a second request is dropped: the latest dialog is still the
		// first one.
		DialogManager.alertMessageDialog(activity, "Other", "Dropped", true, null);
		assertSame(message, ShadowAlertDialog.getLatestAlertDialog());
		// After the click and a looper run, the listener has run and the dialog is gone.
		message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(clicked[0]);
		assertFalse(message.isShowing());

		// Once the first dialog is gone, a new message shows again, cancelable as asked, and
		// closeAlertDialog dismisses it.
		DialogManager.alertMessageDialog(activity, "Again", "Shown", true, null);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again.isShowing());
		assertTrue(shadowOf(again).isCancelable());
		DialogManager.closeAlertDialog();
		assertFalse(again.isShowing());
	}
}

/*
 * Shows a short toast whose text is the string resource messageId, using the given context.
 */
package com.lannotra.musicplayer.xmas.adextends.manager;

import android.content.Context;
import android.widget.Toast;

public final class ToastManager {

	public static void showShortToastMessage(Context context, int messageId) {
		Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
	}
}

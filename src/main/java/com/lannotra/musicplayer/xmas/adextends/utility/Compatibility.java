package com.lannotra.musicplayer.xmas.adextends.utility;

import android.os.StrictMode;

public final class Compatibility {

	/**
	 * log what StrictMode finds on this thread and in the VM
	 */
	public static void enableStrictMode() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog()
				.build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
	}
}

package com.lannotra.musicplayer.xmas.appConfig;

public final class WebServiceConfig {
	// The other-apps server's address: the stubs/ server on this machine unless the system
	// property otherapps.server names another.
	public static String SERVER_ADDRESS = System.getProperty("otherapps.server",
			"http://localhost:8077");

	public static String getOtherAppsServices() {
		return SERVER_ADDRESS + "/otherapps";
	}
}

package com.lannotra.musicplayer.xmas.adextends.utility;

/**
 * Calls dalvik.system.VMRuntime's method of the same name by reflection where the platform has
 * it, and does nothing where it has not.
 */
public class VMRuntimeHack {

	public static VMRuntimeHack getRuntime() {
		return new VMRuntimeHack();
	}

	public static void gcSoftReferences() {
		invoke("gcSoftReferences", new Class<?>[0]);
	}

	public static void runFinalizationSync() {
		invoke("runFinalizationSync", new Class<?>[0]);
	}

	public static void setMinimumHeapSize(long size) {
		invoke("setMinimumHeapSize", new Class<?>[] { long.class }, size);
	}

	private static void invoke(String name, Class<?>[] types, Object... args) {
		try {
			Class<?> vmRuntime = Class.forName("dalvik.system.VMRuntime");
			Object runtime = vmRuntime.getMethod("getRuntime").invoke(null);
			vmRuntime.getMethod(name, types).invoke(runtime, args);
		} catch (Exception e) {
		}
	}
}

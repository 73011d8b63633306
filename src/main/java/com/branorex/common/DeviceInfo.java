package com.branorex.common;

/**
 * The device's id, sent with every request; HWApp sets it from the device at start.
 */
public final class DeviceInfo {
	/**
	 * Null until HWApp.onCreate sets it.
	 */
	public static String deviceId;
}

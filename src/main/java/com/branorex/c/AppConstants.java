/*
 * Mutable global static values: an app identifier and extra data.
 */
package com.branorex.c;

/**
 * <p>
 * App全局静态常量<br />
 * </p>
 * 
 */
public final class AppConstants {
	public static String extraData = "";
	public static String appId = "1000002";
}

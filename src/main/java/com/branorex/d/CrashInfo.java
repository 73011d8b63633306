package com.branorex.d;

/**
 * Where CrashHandler writes its reports and the two lines each report starts with.
 */
public final class CrashInfo {
	/**
	 * All four are null until set; nothing here gives them a default.
	 */
	public static String fileNamePrefix;
	public static String filesPath;
	public static String headerLine;
	public static String detailLine;
}

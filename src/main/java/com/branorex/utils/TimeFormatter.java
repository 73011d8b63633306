/*
 * Formats epoch milliseconds or Time objects into strings in the default time zone, using patterns
 * held in AppConstants.
 */
package com.branorex.utils;

import android.text.format.Time;

public final class TimeFormatter {
	public static String formatMillis(long millis) {
		Time time = new Time();
		time.set(millis);
		return formatTime(time);
	}

	public static String formatTime(Time time) {
		String str = null;
		// A null Time gives null instead of throwing.
		if (null != time) {
			str = time.format(AppConstants.dateTimeFormat);
		}
		return str;
	}

	/**
	 * The Long is unboxed when passed to set, so a null argument throws NullPointerException.
	 */
	public static String formatLongDate(Long millis) {
		Time time = new Time();
		time.set(millis);
		return time.format(AppConstants.chineseDateTimeFormat);
	}

	public static String formatShortTime(Time time) {
		String str = null;
		if (null != time) {
			str = time.format(AppConstants.shortDateTimeFormat);
		}
		return str;
	}
}

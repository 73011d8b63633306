/*
 * An ID string with begin, end and award Times, each created up front.
 */
package com.branorex.services;

import android.text.format.Time;

public class LottoIssue {
	public String ID;
	public Time BeginTime = new Time();
	public Time EndTime = new Time();
	public Time AwardTime = new Time();
}

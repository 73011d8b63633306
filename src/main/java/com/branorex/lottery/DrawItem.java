package com.branorex.lottery;

import android.text.format.Time;

/**
 * A match of the football slip: its number, league, kick-off, teams and handicap.
 */
public class DrawItem {
	public int number;
	public String name;
	/**
	 * Each item starts with its own Time, so the field is never null unless replaced.
	 */
	public Time time = new Time();
	public String title;
	public String tag;
	public int count;
}

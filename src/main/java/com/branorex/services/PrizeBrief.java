/*
 * Lottery id, issue, long sales and pool, a prize number and two Times created up front.
 */
package com.branorex.services;

import android.text.format.Time;

public class PrizeBrief {
	public int LottID;
	public String Issue;
	public long Sales;
	public long NextPool;
	public String PrizeNum;
	public Time PrizeTime = new Time();
	public Time EndAwardTime = new Time();
}

/*
 * Lottery id, double cast and bingo amounts, raw code, and two Times created up front.
 */
package com.branorex.services;

import android.text.format.Time;

public class WinInfo {
	public int LottID;
	public double CastMoney;
	public double BingoMoney;
	public String RawCode;
	public Time CastTime = new Time();
	public Time BingoTime = new Time();
}

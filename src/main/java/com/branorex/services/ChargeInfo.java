/*
 * A charge record whose ChargeTime starts as a new, unset Time.
 */
package com.branorex.services;

import android.text.format.Time;

public class ChargeInfo {
	public Time ChargeTime = new Time();
	public double ChargeMoney;
	public int ChargeStatus;
}

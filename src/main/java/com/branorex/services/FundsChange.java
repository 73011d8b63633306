/*
 * Reason text, a double amount, and a CreateTime that starts unset.
 */
package com.branorex.services;

import android.text.format.Time;

public class FundsChange {
	public String ChangeReason;
	public double AccountMoney;
	public Time CreateTime = new Time();
}

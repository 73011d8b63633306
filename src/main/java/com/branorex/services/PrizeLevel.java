/*
 * One level's index, name, long amount and long winner count.
 */
package com.branorex.services;

public class PrizeLevel {
	public int Index;
	public String Name;
	public long AddMoney;
	public long WinCount;
}

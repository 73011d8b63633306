/*
 * Holds two double amounts, UserMoney and UserWinMoney, both starting at zero.
 */
package com.branorex.services;

public class Account {
	public double UserMoney;
	public double UserWinMoney;
}

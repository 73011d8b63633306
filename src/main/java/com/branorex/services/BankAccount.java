/*
 * Holds one string, BankCard, which is null until assigned.
 */
package com.branorex.services;

public class BankAccount {
	public String BankCard;
}

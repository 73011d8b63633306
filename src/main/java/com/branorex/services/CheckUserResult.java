/*
 * Holds one string, UserID, which is null until assigned.
 */
package com.branorex.services;

public class CheckUserResult {
	public String UserID;
}

/*
 * A Succed flag, an integer ErrorCode and a Memo string.
 */
package com.branorex.services;

public class TResponse {
	public boolean Succed;
	public int ErrorCode;
	public String Memo;
}

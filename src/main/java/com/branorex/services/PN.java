/*
 * Two strings, Issue and Num, both null until assigned.
 */
package com.branorex.services;

public class PN {
	public String Issue;
	public String Num;
}

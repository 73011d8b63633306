/*
 * Plain data holder with a public ID, a Name and an untyped SellingIssue list.
 */
package com.branorex.services;

import java.util.List;

public class Lotto {

	public int ID;
	public String Name;
	public List SellingIssue;
	
	public Lotto() {
		
	}
	
}

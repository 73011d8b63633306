/*
 * Front-zone column of the super lotto that splits its values into three named ranges: up to 12,
 * 13 to 24, and 25 up to the column maximum.
 */
package com.branorex.lottery;

import java.util.List;

final class FrontZone extends BallColumn {
	
	final SuperLotto owner;

	public FrontZone(SuperLotto owner, String label) {
		super(0, label, 1, 35, 5, 16);
		this.owner = owner;
	}
	
	@Override
	protected final void addEntries(List entries) {
		entries.add(new ValueRange("一区",getOffset(),12));
		entries.add(new ValueRange("二区",13,24));
		entries.add(new ValueRange("三区",25,getMaxValue()));
	}
	
}

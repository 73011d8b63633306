/*
 * Red zone of the double color ball, split into three named ranges: up to 11, 12 to 22, and 23 up
 * to the column maximum.
 */
package com.branorex.lottery;

import java.util.List;

final class RedBallZone extends BallColumn {
	
	final DoubleColorBall owner;

	public RedBallZone(DoubleColorBall owner, String label) {
		super(0, label, 1, 33, 6, 12);
		this.owner = owner;
	}
	
	@Override
	protected final void addEntries(List entries) {
		entries.add(new ValueRange("一区",getOffset(),11));
		entries.add(new ValueRange("二区",12,22));
		entries.add(new ValueRange("三区",23,getMaxValue()));
	}
	
}

/*
 * Group game with one column whose bet count is read from a table indexed by how many numbers were
 * picked.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class Pick3Group3 extends ThreeDBase {
	
	public Pick3Group3() {
		super();
		this.gameName = "排列3组选3";
		this.gameCode = 401;
	}

	@Override
	public final long countBets(BetSelection game) {
		int len = game.getPosition(0).size();
		// Entry n equals n times (n minus one), so 4 picked numbers give 12.
		int[] counts = new int[]{0,0,2,6,12,20,30,42,56,72,90};
		return counts[len];
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "号码", 0, 9, 2, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[] {Color.RED};
	}

	
}

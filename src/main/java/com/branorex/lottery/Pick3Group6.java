/*
 * Group game with one column whose bet count is read from a table indexed by how many numbers were
 * picked.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class Pick3Group6 extends ThreeDBase {
	
	public Pick3Group6() {
		super();
		this.gameName = "排列3组选6";
		this.gameCode = 402;
	}

	@Override
	public final long countBets(BetSelection game) {
		int len = game.getPosition(0).size();
		// Entry n is n choose 3, so 5 picked numbers give 10; fewer than three give 0.
		int[] counts = new int[]{0,0,0,1,4,10,20,35,56,84,120};
		return counts[len];
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "号码", 0, 9, 3, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[] {Color.RED};
	}


	
}

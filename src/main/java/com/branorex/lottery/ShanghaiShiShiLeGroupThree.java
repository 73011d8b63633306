/*
 * One 0..9 column from which a bet picks 2; bets are read from a table indexed by the selected
 * count.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class ShanghaiShiShiLeGroupThree extends LotteryGame {

	public ShanghaiShiShiLeGroupThree() {
		gameName = "上海时时乐-组选3";
		gameCode = 5701;
	}

	@Override
	public final long countBets(BetSelection selection) {
		// Selecting 4 digits reads index 4, giving 12; fewer than 2 give 0.
		return new int[]{0, 0, 2, 6, 12, 20, 30, 42, 56, 72, 90}[selection.getPosition(0)
				.size()];
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "号码", 0, 9, 2, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{Color.RED };
	}

}

/*
 * One 0..9 column from which a bet picks 3; bets are read from a table indexed by the selected
 * count.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class ShanghaiShiShiLeGroupSix extends LotteryGame {

	public ShanghaiShiShiLeGroupSix() {
		gameName = "上海时时乐组选6";
		gameCode = 5702;
	}

	@Override
	public final long countBets(BetSelection selection) {
		// Selecting 5 digits reads index 5, giving 10; fewer than 3 give 0.
		return new int[]{0, 0, 0, 1, 4, 10, 20, 35, 56, 84, 120}[selection.getPosition(0)
				.size()];
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "号码", 0, 9, 3, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{Color.RED};
	}

}

/*
 * Tens and units columns of 0..9, one pick each; bets are the product of both selection sizes.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class ShanghaiShiShiLeBackTwo extends LotteryGame {

	public ShanghaiShiShiLeBackTwo() {
		gameName = "上海时时乐-后二";
		gameCode = 5706;
	}

	@Override
	public final long countBets(BetSelection selection) {
		// For example 3 tens digits and 2 units digits give 6 bets.
		return countProduct(selection);
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "十位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "个位", 0, 9, 1, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{Color.RED, Color.RED };
	}
}

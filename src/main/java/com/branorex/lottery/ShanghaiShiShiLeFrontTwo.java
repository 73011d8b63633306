/*
 * Hundreds and tens columns of 0..9, one pick each; bets are the product of both selection sizes.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class ShanghaiShiShiLeFrontTwo extends LotteryGame {

	public ShanghaiShiShiLeFrontTwo() {
		gameName = "上海时时乐-前二";
		gameCode = 5705;
	}

	@Override
	public final long countBets(BetSelection selection) {
		// For example 3 hundreds digits and 2 tens digits give 6 bets.
		return countProduct(selection);
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "百位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "十位", 0, 9, 1, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{Color.RED, Color.RED };
	}
}

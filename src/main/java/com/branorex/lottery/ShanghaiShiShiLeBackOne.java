/*
 * Single units-digit column of 0..9 with one pick per bet.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class ShanghaiShiShiLeBackOne extends LotteryGame {

	public ShanghaiShiShiLeBackOne() {
		gameName = "上海时时乐-后一";
		gameCode = 5704;
	}

	@Override
	public final long countBets(BetSelection selection) {
		// Each chosen digit is one bet, so selecting 4 digits gives 4.
		return 1 * selection.getPosition(0).size();
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "个位", 0, 9, 1, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{Color.RED };
	}

}

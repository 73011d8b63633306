/*
 * One column showing 1..30 from which a bet picks 7, counted through countArrangements.
 */
package com.branorex.lottery;

import android.graphics.Color;

/**
 * 七乐彩，每注投注号码由1—30中选择7个号码组成。
 */
public final class SevenLottery extends LotteryGame {

	public SevenLottery() {
		gameName = "七乐彩";
		gameCode = 600;
	}

	@Override
	public final long countBets(BetSelection bs) {
		return countArrangements(bs);
	}

	@Override
	protected final void initBalls() {
		// Offset 1 and maxValue 30 give 30 indexes, shown as 01 to 30.
		this.balls.add(new BallColumn(0, "号码", 1, 30, 7, 16));
	}

	@Override
	public final int[] getColors() {
		return new int[]{
			Color.RED, Color.BLUE
		};
	}

}

/*
 * Seven-digit game with columns from millions down to units, each 0 to 9, whose bets are counted
 * by the inherited countProduct rule. getColors returns one red per column, in the same order the
 * columns are added.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class SevenStarLottery extends LotteryGame {
	
	public SevenStarLottery() {
		super();
		this.gameName = "七星彩";
		this.gameCode = 900;
	}

	@Override
	public final long countBets(BetSelection game) {
		return countProduct(game);
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "百万", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "十万", 0, 9, 1, 10));
		this.balls.add(new BallColumn(2, "万位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(3, "千位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(4, "百位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(5, "十位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(6, "个位", 0, 9, 1, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[] {Color.RED, Color.RED, Color.RED, Color.RED, Color.RED, Color.RED, Color.RED};
	}

}

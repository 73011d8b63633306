/*
 * Five-digit game with columns from ten thousands down to units, each 0 to 9, whose bets are
 * counted by the inherited countProduct rule. getColors returns one red per column, in column
 * order.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class Pick5 extends LotteryGame {
	
	public Pick5() {
		super();
		this.gameName = "排列5";
		this.gameCode = 500;
	}

	@Override
	public final long countBets(BetSelection game) {
		return countProduct(game);
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "万位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "千位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(2, "百位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(3, "十位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(4, "个位", 0, 9, 1, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[] {Color.RED, Color.RED, Color.RED, Color.RED, Color.RED};
	}

}

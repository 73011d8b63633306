/*
 * One column showing 1..15 from which a bet picks 5; bets are counted through countArrangements.
 */
package com.branorex.lottery;

import android.graphics.Color;

// 15选5：从1～15个号码中选出5个号码

public final class Pick15Choose5 extends LotteryGame {

	public Pick15Choose5() {
		gameName = "15选5";
		gameCode = 5800;
	}

	@Override
	public final long countBets(BetSelection selection) {
		return countArrangements(selection);
	}

	@Override
	protected final void initBalls() {
		// Offset 1 shifts indexes 0..14 to shown values 1..15.
		this.balls.add(new BallColumn(0, "号码", 1, 15, 5, 15));
	}

	@Override
	public final int[] getColors() {
		return new int[]{
			Color.RED ,	Color.BLUE
		};
	}
}

/*
 * Two-position game with a red zone and a blue column; its bet count multiplies, over the
 * positions, the ways each position's picks can fill its required pick count.
 */
package com.branorex.lottery;

import android.graphics.Color;

import java.util.ArrayList;

public final class DoubleColorBall extends LotteryGame {
	
	public DoubleColorBall() {
		super();
		this.gameName = "双色球";
		this.gameCode = 100;
	}
	
	@Override
	public final long countBets(BetSelection selection) {
		final int size = selection.getPositionCount();
		long[] counts = new long[selection.getPositionCount()];
		for(int i = 0; i < size; i++) {
			ArrayList list = selection.getPosition(i);
			// If the red pick count is 6 and the blue one 1, picking 7 reds and 2 blues gives 7
			// and 2, so 14 bets; a position below its pick count gives 0.
			counts[i] = Combinations.combinations(list.size(), this.getBall(i).getPickCount());
		}
		long result = 1L;
		for(int i = 0; i < counts.length; i++) {
			result *= counts[i];
		}
		return result;
	}

	@Override
	protected final void initBalls() {
		RedBallZone zone = new RedBallZone(this, "红球");
		this.balls.add(zone );
		this.balls.add(new BallColumn(1, "蓝球", 1, 16, 1, 16));
	}

	@Override
	public final int[] getColors() {
		return new int[] {Color.RED, Color.BLUE};
	}

	
}

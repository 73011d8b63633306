/*
 * Two-zone game, front and back, whose bet count multiplies the ways each zone's picks can fill
 * its required pick count.
 */
package com.branorex.lottery;

import android.graphics.Color;

import java.util.ArrayList;

public final class SuperLotto extends LotteryGame {
	
	public SuperLotto() {
		super();
		this.gameName = "大乐透";
		this.gameCode = 200;
	}
	
	@Override
	public final long countBets(BetSelection selection) {
		final int size = selection.getPositionCount();
		long[] counts = new long[selection.getPositionCount()];
		for(int i = 0; i < size; i++) {
			ArrayList list = selection.getPosition(i);
			// If the front pick count is 5 and the back 2, picking 6 and 3 gives 6 times 3, so 18
			// bets.
			counts[i] = Combinations.combinations(list.size(), getBall(i).getPickCount());
		}
		long result = 1L;
		for(int i = 0; i < counts.length; i++) {
			result *= counts[i];
		}
		return result;
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new FrontZone(this, "前区"));
		this.balls.add(new BallColumn(1, "后区", 1, 12, 2, 12));
	}

	@Override
	public final int[] getColors() {
		return new int[] {Color.RED, Color.BLUE};
	}

	
}

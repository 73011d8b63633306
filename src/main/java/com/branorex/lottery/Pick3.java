/*
 * Three-digit game with hundreds, tens and units columns of 0 to 9, counted by the inherited
 * countProduct rule. getOptions lists the straight pick and the two group variants as labels in
 * that order, and getColors gives one red per column.
 */
package com.branorex.lottery;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class Pick3 extends LotteryGame {
	
	public Pick3() {
		super();
		this.gameName = "排列3";
		this.gameCode = 400;
	}

	@Override
	public final long countBets(BetSelection game) {
		return countProduct(game);
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "百位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "十位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(2, "个位", 0, 9, 1, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[] {Color.RED, Color.RED, Color.RED};
	}

	@Override
	public final List getOptions() {
		List list = new ArrayList();
		list.add("直选");
		list.add("组3");
		list.add("组6");
		return list;
	}

	
}

/*
 * Three digit columns, hundreds to units, each 0..9 with one pick, counted as a product of
 * selection sizes; the group variants subclass it.
 */
package com.branorex.lottery;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ThreeDBase extends LotteryGame {
	public ThreeDBase() {
		gameName = "3D";
		gameCode = 300;
	}

	@Override
	public long countBets(BetSelection selection) {
		return countProduct(selection);
	}

	@Override
	protected void initBalls() {
		this.balls.add(new BallColumn(0, "百位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "十位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(2, "个位", 0, 9, 1, 10));
	}

	@Override
	public int[] getColors() {
		return new int[] {
			Color.RED, Color.RED, Color.RED
		};
	}

	@Override
	public final int[] getCodes() {
		// Parallel to getOptions; being final, both subclasses return these codes, which are their
		// own and this class's.
		return new int[] { 300, 301, 302 };
	}

	@Override
	public final List getOptions() {
		List ls = new ArrayList();
		ls.add("直选");
		ls.add("组3");
		ls.add("组6");
		return ls;
	}

}

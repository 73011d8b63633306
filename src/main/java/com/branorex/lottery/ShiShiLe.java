/*
 * Three digit columns, hundreds to units, each 0..9 with one pick; bets are the product of
 * selection sizes. It also lists its play variants.
 */
package com.branorex.lottery;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ShiShiLe extends LotteryGame {

	public ShiShiLe() {
		gameName = "时时乐";
		gameCode = 5700;
	}

	@Override
	public final long countBets(BetSelection selection) {
		return countProduct(selection);
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "百位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "十位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(2, "个位", 0, 9, 1, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{Color.RED, Color.RED, Color.RED};
	}

	@Override
	public final int[] getCodes() {
		// Parallel to getOptions: entry i is the code of option i, so 5701, the code of
		// ShanghaiShiShiLeGroupThree, pairs with "组3".
		return new int[]{ 5700, 5701, 5702, 5703, 5704, 5705, 5706 };
	}

	@Override
	public final List getOptions() {
		List ls = new ArrayList();
		ls.add("直选");
		ls.add("组3");
		ls.add("组6");
		ls.add("前一");
		ls.add("后一");
		ls.add("前二");
		ls.add("后二");
		return ls;
	}
}

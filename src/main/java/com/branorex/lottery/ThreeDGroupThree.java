/*
 * Group-three 3D variant with one pick-2 column; after ThreeDBase's constructor sets its name and
 * code, this constructor overwrites them.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class ThreeDGroupThree extends ThreeDBase {
	public ThreeDGroupThree() {
		gameName = "3D组选3";
		gameCode = 301;
	}

	@Override
	public final long countBets(BetSelection selection) {
		// Selecting 4 digits gives 12; fewer than 2 give 0.
		return new int[]{0, 0, 2, 6, 12, 20, 30, 42, 56, 72, 90}[selection.getPosition(0)
				.size()];
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "号码", 0, 9, 2, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{Color.RED};
	}

}

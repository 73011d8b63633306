/*
 * Group-six 3D variant with one pick-3 column; after ThreeDBase's constructor sets its name and
 * code, this constructor overwrites them.
 */
package com.branorex.lottery;

import android.graphics.Color;

public final class ThreeDGroupSix extends ThreeDBase {
	public ThreeDGroupSix() {
		gameName = "3D组选6";
		gameCode = 302;
	}

	@Override
	public final long countBets(BetSelection selection) {
		// Selecting 5 digits gives 10; fewer than 3 give 0.
		return new int[]{0, 0, 0, 1, 4, 10, 20, 35, 56, 84, 120}[selection.getPosition(0)
				.size()];
	}
	
	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "号码", 0, 9, 3, 10));
	}

	@Override
	public final int[] getColors() {
		return new int[]{
			Color.RED
		};
	}
	
}

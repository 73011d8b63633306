package com.branorex.lottery;

public final class FootballPick9 extends FootballGame {
	
	public FootballPick9() {
		super();
		this.gameName = "足彩任选9";
		this.gameCode = 1200;
	}

	/**
	 * Same layout as FootballFourteen: 14 matches with a shared column that picks 2 from 3.
	 */
	@Override
	protected final BallColumn[] createPositions() {
		itemCount = 14;
		positions = new WinDrawLossBall[1];
		positions[0] = new WinDrawLossBall("第1场", 2, 3);
		labels = new String[itemCount];
		for(int i = 0; i < itemCount; i++) {
			labels[i] = String.format("第%02d场", i + 1);
		}
		return positions;
	}

	/**
	 * A ticket takes nine of the matches, so the count sums the products over every nine of the
	 * picked matches; matches left empty take no part.
	 */
	@Override
	public final long countBets(BetSelection game) {
		// sums[k]: the sum of the products over every k of the positions seen so far
		long[] sums = new long[10];
		sums[0] = 1;
		for(int i = 0; i < game.getPositionCount(); i++) {
			long size = game.getPosition(i).size();
			for(int k = 9; k > 0; k--) {
				sums[k] += sums[k - 1] * size;
			}
		}
		return sums[9];
	}
	
}

/*
 * Sets up fourteen match positions sharing one column, labelled with two-digit numbers so position
 * 0 reads "第01场" and position 13 "第14场".
 */
package com.branorex.lottery;

public final class FootballFourteen extends FootballGame {
	
	public FootballFourteen() {
		super();
		this.gameName = "足彩14场";
		this.gameCode = 1100;
	}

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
	
}

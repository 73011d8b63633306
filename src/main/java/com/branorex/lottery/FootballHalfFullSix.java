/*
 * Lays out six matches as twelve positions, half-time then full-time per match, sharing one
 * column; even indexes are half-time, so position 3 is "第2场全".
 */
package com.branorex.lottery;

public final class FootballHalfFullSix extends FootballGame {
	
	public FootballHalfFullSix() {
		super();
		this.gameName = "足彩6场半全场";
		this.gameCode = 1400;
	}

	@Override
	protected final BallColumn[] createPositions() {
		itemCount = 12;
		positions = new WinDrawLossBall[1];
		positions[0] = new WinDrawLossBall("第1场半", 3, 4);
		labels = new String[itemCount];
		for(int i = 0; i < 6; i++) {
			labels[i * 2] = String.format("第%d场半", i + 1);
			labels[i * 2 + 1] = String.format("第%d场全", i + 1);
		}
		return positions;
	}
	
}

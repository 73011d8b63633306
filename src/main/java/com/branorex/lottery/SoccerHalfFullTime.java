/*
 * Game with 999 match positions sharing one column of nine two-character result codes; getBall
 * relabels that column with a three-digit match number, so position 0 reads "第001场".
 */
package com.branorex.lottery;

public final class SoccerHalfFullTime extends FootballGame {
	
	public static final String[] scoreCodes = new String[] {
		"33", "31", "30", "13","11","10","03","01","00"
	};
	
	public SoccerHalfFullTime() {
		super();
		this.gameName = "竞彩足球-半全场胜平负";
		this.gameCode = 1503;
		itemCount = 999;
	}

	@Override
	protected final BallColumn[] createPositions() {
		positions = new OptionPosition[1];
		// Passes 8, one less than the nine codes, like the other option games that pass the last
		// index format can read.
		positions[0] = new OptionPosition("第1场", 8,
				scoreCodes.length, 
				scoreCodes);
		return positions;
	}

	@Override
	public final BallColumn getBall(int position) {
		if(position >= 0 && position < itemCount) {
			positions[0].setLabel(String.format("第%03d场", position + 1));
			positions[0].setSequence(position);
			return positions[0];
		}else {
			return null;
		}
	}


	
}

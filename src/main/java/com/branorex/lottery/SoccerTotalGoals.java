/*
 * Game with 999 match positions sharing one column of eight goal-count options from 0 to 7+;
 * getBall relabels it with a three-digit match number, so position 9 reads "第010场".
 */
package com.branorex.lottery;

public final class SoccerTotalGoals extends FootballGame {
	
	public static final String[] totalGoalLabels = new String[] {
		"0", "1", "2", "3","4","5","6","7+"
	};
	
	public SoccerTotalGoals() {
		super();
		this.gameName = "竞彩足球-总进球数";
		this.gameCode = 1502;
		itemCount = 999;
	}

	@Override
	protected final BallColumn[] createPositions() {
		positions = new OptionPosition[1];
		// The value passed is the length minus one, 7, the last index that format can read.
		positions[0] = new OptionPosition("第1场", 
				totalGoalLabels.length - 1, 
				totalGoalLabels.length, 
				totalGoalLabels);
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

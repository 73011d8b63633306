/*
 * Describes four matches as eight positions, a home and an away goal count per match, all served
 * by one shared option column whose choices are 0, 1, 2 and 3+.
 */
package com.branorex.lottery;

public final class FootballFourGoals extends FootballGame {
	
	public static final String[] goalLabels = new String[] {"0","1","2","3+"}; 
	
	public FootballFourGoals() {
		super();
		this.gameName = "足彩4场进球";
		this.gameCode = 1300;
	}

	@Override
	protected final BallColumn[] createPositions() {
		itemCount = 8;
		positions = new OptionPosition[1];
		positions[0] = new OptionPosition("第1场主", 3, 4, goalLabels);
		labels = new String[itemCount];
		for(int i = 0; i < 4; i++) {
			// Even indexes label the home side and odd ones the away side, so position 5 is
			// "第3场客".
			labels[i * 2] = String.format("第%d场主", i + 1);
			labels[i * 2 + 1] = String.format("第%d场客", i + 1);
		}
		return positions;
	}
	
}

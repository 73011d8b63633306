/*
 * Game with 999 match positions sharing one column, with itemCount set in createPositions instead
 * of the constructor. getOptions and getCodes line up by index, so option 0 pairs with 1500,
 * option 1 with 1502, the total goals game, and option 2 with 1503, the half/full game.
 */
package com.branorex.lottery;

import java.util.ArrayList;
import java.util.List;

public final class SoccerWinDrawLose extends FootballGame {
	
	public SoccerWinDrawLose() {
		super();
		this.gameName = "竞彩足球-胜平负";
		this.gameCode = 1500;
	}

	@Override
	protected final BallColumn[] createPositions() {
		itemCount = 999;
		positions = new WinDrawLossBall[1];
		positions[0] = new WinDrawLossBall("第1场", 2, 3);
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

	@Override
	public final List getOptions() {
		List list = new ArrayList();
		list.add("胜平负");
		list.add("总进球数");
		list.add("半全胜平负");
		return list;
	}

	@Override
	public final int[] getCodes() {
		return new int[] {1500, 1502, 1503};
	}
	
}

/*
 * Selection that creates a position's list only when a number is first added there and drops it
 * when its last number is removed, so the map holds only positions with picks and getPositionCount
 * counts those.
 */
package com.branorex.lottery;

import java.util.ArrayList;

public final class SparseBetSelection extends BetSelection {

	public SparseBetSelection(LotteryGame game) {
		super(game);
	}
	
	@Override
	public int addSelection(int pos, String num) {
		int index = -1;
		int existing;
		ArrayList list = getPosition(pos);
		if(list == null) {
			list = new ArrayList();
			positions.put(pos, list);
			existing = -1;
		}else {
			existing = list.indexOf(num);
		}
		if(existing == -1) {
			index = list.size();
			list.add(num);
		}
		return index;
	}
	
	/**
	 * don't create any ArrayList as the base class do.
	 */
	@Override
	protected final void initPositions(int size) {
	}
	
	@Override
	public final void removeSelection(int pos, String num) {
		super.removeSelection(pos, num);
		if(getPosition(pos).size() == 0) {
			positions.remove(Integer.valueOf(pos));
		}
	}
	
}

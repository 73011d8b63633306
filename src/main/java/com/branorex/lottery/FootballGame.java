/*
 * Base for football games that serve every position from one shared column, relabelled on each
 * getBall call, and count bets with the inherited countProduct rule.
 */
package com.branorex.lottery;

public abstract class FootballGame extends LotteryGame {
	
	protected BallColumn[] positions;
	protected int itemCount;
	protected String[] labels;
	
	public FootballGame() {
		super();
	}
	
	@Override
	public long countBets(BetSelection game) {
		return countProduct(game);
	}

	@Override
	protected final void initBalls() {
		positions = createPositions();
	}
	
	protected abstract BallColumn[] createPositions();

	@Override
	public final int getBallCount() {
		return itemCount;
	}

	@Override
	public BallColumn getBall(int position) {
		// The same object comes back for every position with its label and sequence overwritten,
		// so a caller holding it sees only the last position asked for.
		if(position >= 0 && position < itemCount) {
			positions[0].setLabel(labels[position]);
			positions[0].setSequence(position);
			return positions[0];
		}else {
			return null;
		}
	}
	
}

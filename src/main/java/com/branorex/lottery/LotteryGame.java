/*
 * Base for a lottery game: name, code, an ordered BallColumn list and a bet counter. The
 * constructor calls initBalls, so columns are built before the subclass constructor sets gameName
 * and gameCode and before subclass field initializers run.
 */
package com.branorex.lottery;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏描述
 * 
 */

public abstract class LotteryGame {
	public String gameName;
	public int gameCode;
	
	final public String pairSeparator = "|";
	final public String itemSeparator = ",";
	final public char pairSeparatorChar = '|';
	final public char itemSeparatorChar = ',';

	protected ArrayList balls = new ArrayList(0);

	public LotteryGame() {
		initBalls();
	}

	abstract public long countBets(BetSelection bs);

	public BallColumn getBall(int i) {
		return (BallColumn) balls.get(i);
	}

	/**
	 * 构造Lottery 对象时所需要的球类型
	 */
	abstract protected void initBalls();

	public int[] getColors() {
		return new int[] { Color.RED };
	}

	public int[] getCodes() {
		return null;
	}

	public List getOptions() {
		return null;
	}

	/**
	 * Multiplies the selection sizes of all positions, so picks of 2, 3 and 1 values give 6 bets
	 * and any empty position gives 0.
	 */
	protected static long countProduct(BetSelection nc) {

		int ballSize = nc.getPositionCount();
		long[] ballpos = new long[nc.getPositionCount()];

		long result = 1;

		for (int i = 0; i < ballSize; i++) {
			ballpos[i] = nc.getPosition(i).size();
		}

		for (int i = 0; i < ballpos.length; i++) {
			result *= ballpos[i];
		}

		return result;
	}

	/**
	 * Per position, multiplies Combinations.combinations of the selected count and that column's
	 * pickCount; positions must not outnumber columns.
	 */
	protected final long countArrangements(BetSelection nc) {

		int ballSize = nc.getPositionCount();
		long[] ballpos = new long[nc.getPositionCount()];

		long result = 1;

		for (int i = 0; i < ballSize; i++) {
			ballpos[i] = Combinations.combinations(nc.getPosition(i).size(),
					getBall(i).getPickCount());
		}

		for (int i = 0; i < ballpos.length; i++) {
			result *= ballpos[i];
		}

		return result;
	}

	public int getBallCount() {
		return balls.size();
	}
}

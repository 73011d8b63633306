/*
 * Six digit columns of 0..9, one pick each, plus a twelve-value zodiac column; bets are the
 * product of selection sizes.
 */
package com.branorex.lottery;

import android.graphics.Color;

// 东方6+1：6个基本号码加1个生肖

public final class OrientalSixPlusOne extends LotteryGame {

	/**
	 * Twelve names, one per ZodiacBall index 0..11; read only in format, so being set after
	 * initBalls runs does no harm.
	 */
	final String[] zodiacNames = { "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴",
			"鸡", "狗", "猪"};
	
	public OrientalSixPlusOne() {
		gameName = "东方6+1";
		gameCode = 6300;
	}

	@Override
	public final long countBets(BetSelection selection) {
		return countProduct(selection);
	}

	@Override
	protected final void initBalls() {
		this.balls.add(new BallColumn(0, "十万", 0, 9, 1, 10));
		this.balls.add(new BallColumn(1, "万位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(2, "千位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(3, "百位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(4, "十位", 0, 9, 1, 10));
		this.balls.add(new BallColumn(5, "个位", 0, 9, 1, 10));
		this.balls.add(new ZodiacBall(this, "生肖"));
	}

	/**
	 * One color per column, blue for the zodiac.
	 */
	@Override
	public final int[] getColors() {
		return new int[]{
			Color.RED, Color.RED, Color.RED, Color.RED, Color.RED, Color.RED, Color.BLUE
		};
	}

}

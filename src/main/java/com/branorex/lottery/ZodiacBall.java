/*
 * The seventh column of OrientalSixPlusOne: indexes 0..11, one pick, shown as the owner's zodiac
 * names.
 */
package com.branorex.lottery;

final class ZodiacBall extends BallColumn {
	final OrientalSixPlusOne owner;

	public ZodiacBall(OrientalSixPlusOne game, String label) {
		super(6, label, 0, 11, 1,12);
		this.owner = game;
	}

	@Override
	public final String format(int value) {
		return owner.zodiacNames[value];
	}
}

/*
 * A one-pick column of result indexes whose shown text depends on GameRegistry.displayMode.
 */
package com.branorex.lottery;

public final class WinDrawLossBall extends BallColumn {
	public WinDrawLossBall(String label, int maxValue, int poolSize)	{
		super(0, label, 0, maxValue, 1, poolSize);
	}

	@Override
	public final String format(int value) {
		// Indexes 0, 1 and 2 show "3", "1" and "0" in mode 0, the labels in mode 1, and null
		// otherwise.
		return GameRegistry.displayMode == 0 ? winDrawLossCodes[value]
				: (GameRegistry.displayMode == 1 ? winDrawLossLabels[value]
						: null);
	}

	public static final String[] winDrawLossLabels = { "胜", "平", "负" };
	public static final String[] winDrawLossCodes = { "3", "1", "0" };
}

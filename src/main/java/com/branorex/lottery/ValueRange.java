/*
 * Plain holder for a labeled inclusive range of values.
 */
package com.branorex.lottery;

public final class ValueRange {

	public ValueRange() {

	}

	public ValueRange(String name, int min, int max) {
		this.max = max;
		this.min = min;
		this.label = name;
	}

	public String label;
	
	/**
	 * 最小值
	 */
	public int min;
	/**
	 * 最大值
	 */
	public int max;

	/**
	 * Min 0 and max 9 give 10; min 1 and max 15 give 15.
	 */
	public final int countValues() {
		if (min == 0)
			return max + 1;
		return max - (min - 1);
	}
}

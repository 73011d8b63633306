/*
 * Column whose values are indexes into a fixed array of option texts; format returns the text for
 * an index and optionCount the array length.
 */
package com.branorex.lottery;

public final class OptionPosition extends BallColumn {
	
	private String[] options;
	

	public OptionPosition(String label, int pick, int size, String[] options) {
		super(0, label, 0, pick, 1, size);
		this.options = options;
	}

	@Override
	public final String format(int value) {
		return options[value];
	}

	@Override
	public final int optionCount() {
		return this.options.length;
	}
}

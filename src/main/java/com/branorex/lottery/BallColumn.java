/*
 * Describes one ticket column: its value range, how many values a bet picks, and how a value is
 * shown. Values are zero-based indexes that format shifts by offset for display.
 */
package com.branorex.lottery;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BallColumn {
	/**
	 * 列序号，从0开始
	 */
	private int sequence;
	private String label;
	private int pickCount; // 选几个
	private int offset;
	private int maxValue; // 原始最大值
	private int poolSize;

	public BallColumn(int sequence, String label, int offset,
			int maxValue, int pickCount, int poolSize) {
		this.sequence = sequence;
		this.label = label;
		this.offset = offset;
		this.maxValue = maxValue;
		this.pickCount = pickCount;
		this.poolSize = poolSize;
	}

	public final int getSequence() {
		return sequence;
	}

	/**
	 * Offset 1 and value 4 give "05"; offset 0 prints the value unpadded.
	 */
	public String format(int value) {
		return offset == 0 ? Integer.toString(value) : String.format("%02d", offset + value);
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	// 首次访问时生成的取值范围列表
	private List entries;

	/**
	 * Subclasses may override to add further ranges; the base adds one range with offset as its
	 * minimum.
	 */
	protected void addEntries(List list) {
		list.add(new ValueRange(label, offset, maxValue));
	}

	public final String getLabel() {
		return label;
	}

	public final void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public final int getOffset() {
		return offset;
	}

	public final int getPickCount() {
		return pickCount;
	}

	public final int getPoolSize() {
		return poolSize;
	}

	public final int getMaxValue() {
		return maxValue;
	}
	
	/**
	 * Range 0..9 gives 10 indexes; range 1..15 gives 15.
	 */
	public int optionCount(){
		if (offset == 0)
			return maxValue + 1;
		return maxValue;
	}

	/**
	 * Duplicate draws are retried, so pickCount must not exceed optionCount() or the loop never
	 * ends.
	 */
	public final ArrayList pickRandom() {
		ArrayList result = new ArrayList(pickCount);
		Random rd = new Random();

		while (result.size() < pickCount) {
			int value = rd.nextInt(optionCount());
			if (result.indexOf(value) == -1) {
				result.add(value);
			}
		}
		return result;
	}

	/**
	 * Filled once through the overridable addEntries; later label changes are not reflected in the
	 * cached list.
	 */
	public final List getEntries() {
		if (entries == null) {
			entries = new ArrayList();
			addEntries(entries);
		}
		return entries;
	}

}

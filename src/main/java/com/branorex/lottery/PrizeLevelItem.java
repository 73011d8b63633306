package com.branorex.lottery;

/**
 * One prize level of an issue, as the prize table shows it.
 */
public class PrizeLevelItem {
	public int lotteryId;
	public String issueKey;
	public int index;
	public String name;
	public long amount;
	public long winnerCount;

	public PrizeLevelItem(int lotteryId, String issueKey, int index, String name, long amount, long winnerCount) {
		this.lotteryId = lotteryId;
		this.issueKey = issueKey;
		this.index = index;
		this.name = name;
		this.amount = amount;
		this.winnerCount = winnerCount;
	}
}

/*
 * One saved pick: a numeric id, a lottery id and four strings. The constructors set them and
 * getters only read them.
 */
package com.branorex.news.model;

/**
 * A saved pick of TB_NUMBER: the numbers, the issue they are for, when and how they were saved.
 */
public class FavoriteRecord {
	private int id;
	private int lotteryId;
	private String betNum;
	private String issue;
	private String betTime;
	private String betWay;

	/**
	 * With no id given, the record's id is 0.
	 */
	public FavoriteRecord(int lotteryId, String betNum, String issue, String betTime, String betWay) {
		this(0, lotteryId, betNum, issue, betTime, betWay);
	}

	public FavoriteRecord(int id, int lotteryId, String betNum, String issue, String betTime, String betWay) {
		this.id = id;
		this.lotteryId = lotteryId;
		this.betNum = betNum;
		this.issue = issue;
		this.betTime = betTime;
		this.betWay = betWay;
	}

	public int getId() {
		return id;
	}

	public int getLotteryId() {
		return lotteryId;
	}

	public String getBetNum() {
		return betNum;
	}

	public String getIssue() {
		return issue;
	}

	public String getBetTime() {
		return betTime;
	}

	public String getBetWay() {
		return betWay;
	}
}

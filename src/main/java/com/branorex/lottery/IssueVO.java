/*
 * Holds one lottery issue's data in public fields: its IDs, key, sales and next-pool amounts,
 * prize result, sale state and several Android Time values. Each constructor fills only its own
 * subset and leaves the rest null or zero.
 */
package com.branorex.lottery;

import android.text.format.Time;

public class IssueVO {
	public int LotteryID;			//彩种ID
	public String IssueKey;			//期号
	public long SalesAmount;		//投注总额
	public long NextBonus;			//预计下一期奖池
	public Time PrizeTime;			//开奖时间
	public String PrizeResult;			//开奖结果
	public Time BeginTime;				//进入销售状态的时间
	public Time EndTime;				//结束销售的时间
	public int IssueState;				//当前的销售状态
	public Time EndAwardTime;			//彩期结束开奖的日期
	public int IssueID;				//期ID
	
	public IssueVO() {
	}
	
	
	public IssueVO(int lotteryId, String issueKey, long salesAmount, long nextBonus, String prizeResult,
			Time prizeTime) {
		this.LotteryID = lotteryId;
		this.IssueKey = issueKey;
		this.SalesAmount = salesAmount;
		this.NextBonus = nextBonus;
		this.PrizeResult = prizeResult;
		this.PrizeTime = prizeTime;
	}
	public IssueVO(int lotteryId, String issueKey, long salesAmount, long nextBonus, String prizeResult,
			Time prizeTime, Time endAwardTime) {
		this.LotteryID = lotteryId;
		this.IssueKey = issueKey;
		this.SalesAmount = salesAmount;
		this.NextBonus = nextBonus;
		this.PrizeResult = prizeResult;
		this.PrizeTime = prizeTime;
		this.EndAwardTime = endAwardTime;
	}
	
	public IssueVO(int lotteryId, String issueKey, long salesAmount, long nextBonus, String prizeResult,
			String prizeTimeStr) {
		this.LotteryID = lotteryId;
		this.IssueKey = issueKey;
		this.SalesAmount = salesAmount;
		this.NextBonus = nextBonus;
		this.PrizeResult = prizeResult;
		
		// parse3339 reads an RFC 3339 string and throws TimeFormatException on bad input; the
		// appended suffix adds milliseconds and a UTC marker to the given text.
		Time prizeTime = new Time();
		prizeTime.parse3339(prizeTimeStr + ".000Z");
		this.PrizeTime = prizeTime;
		// Both fields refer to the same Time object, so changing one changes the other.
		this.EndAwardTime = this.PrizeTime;
	}
	
	/**
	 * Leaves both amounts at zero and every time null.
	 */
	public IssueVO(int lotteryId, String issueKey, String prizeResult) {
		this.LotteryID = lotteryId;
		this.IssueKey = issueKey;
		this.PrizeResult = prizeResult;
	}
}

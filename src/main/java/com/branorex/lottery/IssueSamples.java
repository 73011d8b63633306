/*
 * Builds canned issue records keyed by game code, each with an issue key, amounts, a prize result
 * and a draw time. sampleFor returns one record for a code, while samplesFor returns a list of
 * count records, each a fresh object. Prize results use commas between numbers and bars between
 * positions, the same text form that BetSelection.parseSelection reads.
 */
package com.branorex.lottery;

import java.util.ArrayList;

public final class IssueSamples {

	/**
	 * A code with no case returns null.
	 */
	public static IssueVO sampleFor(int lotteryId) {
		IssueVO vo = null;
		switch(lotteryId) {
		case 100:
			vo = sample100();
			break;
		case 200:
			vo = sample200();
			break;
		case 400:
			vo = sample400();
			break;
		case 500:
			vo = sample500();
			break;
		case 900:
			vo = sample900();
			break;
		case 300:
			vo = sample300();
			break;
		case 5700:
			vo = sample5700();
			break;
		case 5800:
			vo = sample5800();
			break;
		case 600:
			vo = sample600();
			break;
		case 6300:
			vo = sample6300();
			break;
		// The three football codes share one record shape with zero amounts and an empty prize
		// result, differing only in their ID.
		case 1500:
			vo = sampleWithId(1500);
			break;
		case 1502:
			vo = sampleWithId(1502);
			break;
		case 1503:
			vo = sampleWithId(1503);
			break;
		}
		return vo;
	}
	
	/**
	 * A code without a case adds nothing, so the list comes back empty whatever count is; a count
	 * of zero or less also gives an empty list.
	 */
	public static ArrayList samplesFor(int lotteryId, int count) {
		ArrayList list = new ArrayList();
		for(int i = 0; i < count; i++) {
			switch(lotteryId) {
			case 100:
				list.add(sample100());
				break;
			case 200:
				list.add(sample200());
				break;
			case 400:
				list.add(sample400());
				break;
			case 500:
				list.add(sample500());
				break;
			case 900:
				list.add(sample900());
				break;
			case 300:
				list.add(sample300());
				break;
			case 5700:
				list.add(sample5700());
				break;
			case 5800:
				list.add(sample5800());
				break;
			case 600:
				list.add(sample600());
				break;
			case 6300:
				list.add(sample6300());
				break;
			case 1500:
				list.add(sampleWithId(1500));
				break;
			}
		}
		return list;
	}
	
	/**
	 * The time string has no zone, so the IssueVO constructor appends ".000Z" and it is read as
	 * UTC.
	 */
	private static IssueVO sample100() {
		return new IssueVO(100, 
				"2011001", 
				99989889L, 
				978978987L,
				"01,02,03,04,05,06|07",
				"2011-12-31T12:54:56");	
	}
	
	private static IssueVO sample200() {
		return new IssueVO(200, 
				"2012888", 
				888888888L, 
				888888888L,
				"01,02,03,04,05|01,02",
				"2012-01-01T12:59:59.000Z");
	}
	
	private static IssueVO sample300() {
		return new IssueVO(300, 
				"2011001", 
				0, 
				0,
				"1|2|3",
				"2011-12-31T12:54:56");
	}
	
	private static IssueVO sample400() {
		return new IssueVO(400, 
				"2012888", 
				888888888L, 
				888888888L,
				"0,0,0",
				"2012-01-01T12:59:59.000Z");
	}
	
	private static IssueVO sample900() {
		return new IssueVO(900, 
				"2012888", 
				888888888L, 
				888888888L,
				"0,0,0,0,0,0,0",
				"2012-01-01T12:59:59.000Z");
	}
	
	private static IssueVO sample500() {
		IssueVO vo = new IssueVO(500, "2012888", 
				888888888L, 
				888888888L,
				"0,0,0,0,0",
				"2012-01-01T12:59:59.000Z");
		return vo;
	}
	
	private static IssueVO sampleWithId(int id) {
		return new IssueVO(id, "2012888", 
				0, 
				0,
				"",
				"2012-01-01T12:59:59.000Z");
	}
	
	private static IssueVO sample600() {
		return new IssueVO(600, 
				"2011001", 
				99989889L, 
				978978987L,
				"01,02,03,04,05,06,09|07",
				"2011-12-31T12:54:56");	
	}
	
	private static IssueVO sample5700() {
		return new IssueVO(5700, 
				"2011001", 
				99989889L, 
				978978987L,
				"1|2|3",
				"2011-12-31T12:54:56");	
	}
	
	private static IssueVO sample5800() {
		return new IssueVO(5800, 
				"2011001", 
				99989889L, 
				978978987L,
				"01,02,03,04,05",
				"2011-12-31T12:54:56");	
	}
	
	private static IssueVO sample6300() {
		return new IssueVO(6300, 
				"2011001", 
				99989889L, 
				978978987L,
				"0|1|2|3|4|5|兔", //开奖结果
				"2011-12-31T12:54:56");	
	}
}

/*
 * Holds a list of game objects and looks them up by numeric code. The registry is created on the
 * first getInstance call and reused; the constructor adds each game once, in a fixed order.
 * displayMode is shared state read by WinDrawLossBall.format to choose how results are shown.
 */
package com.branorex.lottery;

import java.util.ArrayList;

public final class GameRegistry {
	private static GameRegistry instance;
	public static final Integer[] primaryCodes =  new Integer[]{ 100, 300, 600, 6300, 5800, 5700, 200, 400, 500, 900 };
	public static final Integer[] secondaryCodes = new Integer[]{ 301, 402, 5701, 5702, 5703, 5704, 5705, 5706};
	public static final Integer[] pairCodes = new Integer[]{ 5700, 900 };
	
	/**
	 * 0 shows result codes, 1 shows result labels, and any other value makes
	 * WinDrawLossBall.format return null.
	 */
	public static int displayMode = 0;

	public ArrayList games = new ArrayList();

	GameRegistry() {
		games.add(new DoubleColorBall());
		games.add(new ThreeDBase());
		games.add(new ThreeDGroupThree());
		games.add(new ThreeDGroupSix());
		games.add(new SevenLottery());
		games.add(new OrientalSixPlusOne());
		games.add(new Pick15Choose5());
		games.add(new ShiShiLe());
		games.add(new SuperLotto());
		games.add(new Pick3());
		games.add(new Pick3Group3());
		games.add(new Pick3Group6());
		games.add(new Pick5());
		games.add(new SevenStarLottery());
		games.add(new ShanghaiShiShiLeGroupThree());
		games.add(new ShanghaiShiShiLeGroupSix());
		games.add(new ShanghaiShiShiLeFrontOne());
		games.add(new ShanghaiShiShiLeBackOne());
		games.add(new ShanghaiShiShiLeFrontTwo());
		games.add(new ShanghaiShiShiLeBackTwo());
		games.add(new FootballFourteen());
		games.add(new FootballPick9());
		games.add(new FootballFourGoals());
		games.add(new FootballHalfFullSix());
		games.add(new SoccerWinDrawLose());
		games.add(new SoccerTotalGoals());
		games.add(new SoccerHalfFullTime());
	}

	public static GameRegistry getInstance() {
		if (instance == null)
			instance = new GameRegistry();
		return instance;
	}

	/**
	 * Throws NullPointerException when no game has the code, since findGame then returns null.
	 */
	public static String getGameName(int code) {
		return getInstance().findGame(code).gameName;
	}

	/**
	 * Linear scan in insertion order; if two games shared a code the first added would win, and an
	 * unknown code returns null.
	 */
	final public LotteryGame findGame(int code) {
		int size = this.games.size();
		for (int j = 0;; ++j) {
			if (j >= size)
				return null;
			LotteryGame game = (LotteryGame) this.games.get(j);
			if (game.gameCode == code)
				return game;
		}
	}
}

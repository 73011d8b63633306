/*
 * Splits a draw string into numbers: games 6300, 300, 900, 500 and 400 split "1,2|3" into three
 * parts, and other games into "1,2" and "3".
 */
package com.branorex.utils;

public final class NumberSplitter {
	// 这些玩法同时按 "|" 和 "," 拆分
	public static String[] splitByType(int gameId, String codeStr) {
		String[] names = null;
		if ((gameId != 6300) && (300 != gameId) && (900 != gameId)
				&& (500 != gameId) && (400 != gameId)) {
			names = codeStr.split("\\|");
		} else {
			names = codeStr.split("\\||,");
		}
		return names;
	}
}

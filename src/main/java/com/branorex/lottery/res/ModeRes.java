/*
 * Maps numeric game codes to mode drawable ids, keeping each id as a named constant copied from
 * DrawableIds. mapCodeToId is a plain switch lookup, and PromptText.getMessage is keyed by the
 * same codes.
 */
package com.branorex.lottery.res;

import com.branorex.lottery.DrawableIds;

public final class ModeRes {
	
	public final static int pick5 = DrawableIds.modePick5;
	public final static int positionPick = DrawableIds.modePositionPick;
	public final static int perPositionMin = DrawableIds.modePerPositionMin;
	public final static int pick7 = DrawableIds.modePick7;
	public final static int thirtyMinutes = DrawableIds.modeThirtyMinutes;
	public final static int redBlueSixSet = DrawableIds.modeRedBlueSixSet;
	public final static int maxPrize = DrawableIds.modeMaxPrize;
	public final static int smallDisc = DrawableIds.modeSmallDisc;
	public final static int dailyPrize10w = DrawableIds.modeDailyPrize10w;
	public final static int twoYuanPrize = DrawableIds.modeTwoYuanPrize;
	
	public static int mapCodeToId(int code){
		int id = 0;
		switch(code){
		case 5800:
			id = pick5;
			break;
		case 5700:
			id = thirtyMinutes;
			break;
		case 300:
			id = positionPick;
			break;
		case 600:
			id = pick7;
			break;
		case 6300:
			id = perPositionMin;
			break;
		case 100:
			id = redBlueSixSet;
			break;
		case 200:
			id = maxPrize;
			break;
		case 400:
			id = smallDisc;
			break;
		case 500:
			id = dailyPrize10w;
			break;
		case 900:
			id = twoYuanPrize;
			break;
		// Any code not listed falls through and returns 0, the initial value of id; PromptText
		// also accepts 301 and 302, but this method does not.
		default:
			break;
		}
		return id;
	}
	
}

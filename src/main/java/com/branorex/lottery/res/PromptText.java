/*
 * Returns the prompt or slogan text for a game code, using the same codes as ModeRes plus 301 and
 * 302 for the two- and three-number prompts.
 */
package com.branorex.lottery.res;

public final class PromptText {
	
	public static String getMessage(final int key){
		String text = "";
		switch(key){
		case 100:
			text = "请您至少选择6个红球，1个蓝球";
			break;
		case 200:
			text = "最高奖金1600万";
			break;
		case 300:
			text = "请在百位、十位、个位，至少选择1个号码";
			break;
		case 301:
			text = "请您选择2个号码";
			break;
		case 302:
			text = "请您选择3个号码";
			break;
		case 400:
			text = " 天天开奖 小盘数字玩法";
			break;
		case 500:
			text = "天天开奖 奖金10万元";
			break;
		case 600:
			text = "请您选择7个号码";
			break;
		case 900:
			text = "2元赢取500万";
			break;
		case 5700:
			text = "30分钟1期";
			break;
		case 5800:
			text = "请您选择5个号码";
			break;
		case 6300:
			text = "每位最少选择1个号码";
			break;
		// Unlisted keys leave text at its initial value.
		default:
			break;
		}
		return text;
	}
	
}

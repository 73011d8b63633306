/*
 * Maps competition names to Android color ints for display. The table is built into a static
 * HashMap on the first call and reused afterwards; any name not in it, including null, gets one
 * default color. Entries mix Color constants with raw int literals in the same packed color
 * format, and several names share a color.
 */
package com.branorex.lottery;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class CompetitionColors {
	/**
	 * Stays null until colorOf first runs.
	 */
	private static Map color;

	public static int colorOf(String name) {
		// Filled only once; later calls go straight to the lookup.
		if (color == null) {
			color = new HashMap();
			color.put("世界俱乐部冠军杯", -3368704);
			color.put("东南亚锦标赛", Color.BLACK);
			color.put("亚洲杯", Color.BLUE);
			color.put("亚运会男足", Color.BLACK);
			color.put("俱乐部友谊赛", -16734040);
			color.put("国际赛", -16753058);
			color.put("巴西甲级联赛", -2237184);
			color.put("德国乙级联赛", -2412050);
			color.put("德国杯", -6267744);
			color.put("德国甲级联赛", -6750055);
			color.put("意大利杯", -12829441);
			color.put("意大利甲级联赛", -16750849);
			color.put("意大利足球甲级联赛", Color.BLUE);
			color.put("挪威超级联赛", -10066330);
			color.put("日本乙级联赛", -14499546);
			color.put("日本天皇杯", -16764154);
			color.put("日本职业联赛", -16738048);
			color.put("杯赛", -3394663);
			color.put("欧洲冠军联赛", -569344);
			color.put("欧洲锦标赛预选赛", -14652988);
			color.put("欧罗巴联赛", -3368653);
			color.put("法国乙级联赛", -10761838);
			color.put("法国杯", -14058331);
			color.put("法国甲级联赛", -9753813);
			color.put("法国联赛杯", -10079437);
			color.put("澳大利亚超级联赛", -36864);
			color.put("美国职业大联盟", -10092493);
			color.put("苏格兰超级联赛", -11032453);
			color.put("苏格兰足总杯", -12468618);
			color.put("英格兰冠军联赛", -3394816);
			color.put("英格兰甲级联赛", -31477);
			color.put("英格兰联赛杯", -8355712);
			color.put("英格兰超级联赛", -52429);
			color.put("英格兰足总杯", -16764058);
			color.put("英格兰足球冠军联赛", -3394816);
			color.put("英格兰足球超级联赛", -52429);
			color.put("荷兰乙级联赛", -4314225);
			color.put("荷兰杯", -39271);
			color.put("荷兰甲级联赛", -39271);
			color.put("葡萄牙杯", -16737946);
			color.put("葡萄牙联赛杯", -3466932);
			color.put("葡萄牙超级联赛", -16742264);
			color.put("西班牙国王杯", -6763265);
			color.put("西班牙甲级联赛", -16751053);
			color.put("阿根廷甲级联赛", -15943196);
			color.put("韩国职业联赛", -15344722);
			color.put("美国职业篮球联盟", -16751002);
			color.put("欧洲篮球联盟杯", -10079437);
			color.put("亚运会男篮", -11685023);
			color.put("欧洲篮球联赛", -5461652);
		}

		Integer value;
		
		// The raw map returns Object, so the stored boxed int is cast back.
		value = (Integer) color.get(name);
		// Unmatched names fall back to this default rather than to a map entry.
		return value == null ? -13408615 : value.intValue();
	}
}

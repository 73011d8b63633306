/*
 * Exposes the two coloured ball drawable ids under short resource names.
 */
package com.branorex.lottery.res;

import com.branorex.lottery.DrawableIds;

public final class ColorRes {
	public final static int primaryColorRes = DrawableIds.primaryColorBall;
	public final static int secondaryColorRes = DrawableIds.secondaryColorBall;
}

/*
 * Re-exports the grid, bubble and tag drawable ids as named constants.
 */
package com.branorex.lottery.res;

import com.branorex.lottery.DrawableIds;

public final class ThemeRes {
	public final static int gridRes = DrawableIds.grid;
	public final static int bubbleRes = DrawableIds.bubble;
	public final static int tagRes = DrawableIds.tag;
}

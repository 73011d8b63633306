/*
 * Re-exports drawable ids for the section widgets; DrawSectionBalls reads ballImageRes and
 * DrawSectionOptions reads patchRes for their cell images.
 */
package com.branorex.lottery.res;

import com.branorex.lottery.DrawableIds;

public final class SectionRes {
	public final static int ballLargeRes = DrawableIds.ballLarge;
	public static final int ballSelectedRes = DrawableIds.ballSelected;
	public static final int ballImageRes = DrawableIds.ballImage;
	public static final int patchRes = DrawableIds.optionPatch;
	public static final int textRes = DrawableIds.optionText;
}

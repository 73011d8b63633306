/*
 * Drawable ids from com.branorex.recommend.R under camelCase names for the lottery package. Each
 * constant is a resource id meant for calls such as setImageResource, not a number to compute
 * with.
 */
package com.branorex.lottery;

import com.branorex.recommend.R;

public final class DrawableIds {
    /**
     * Names drop the resource's underscores: ballImage is ball_image, and modeDailyPrize10w is
     * mode_daily_prize10w.
     */
    public static final int ballImage = R.drawable.ball_image;
    public static final int ballLarge = R.drawable.ball_large;
    public static final int ballSelected = R.drawable.ball_selected;
    public static final int bubble = R.drawable.bubble;
    public static final int grid = R.drawable.grid;
    /**
     * The values come from the R class generated by the Android build, so they can differ between
     * builds and shouldn't be persisted.
     */
    public static final int modeDailyPrize10w = R.drawable.mode_daily_prize10w;
    public static final int modeMaxPrize = R.drawable.mode_max_prize;
    public static final int modePerPositionMin = R.drawable.mode_per_position_min;
    public static final int modePick5 = R.drawable.mode_pick5;
    public static final int modePick7 = R.drawable.mode_pick7;
    public static final int modePositionPick = R.drawable.mode_position_pick;
    public static final int modeRedBlueSixSet = R.drawable.mode_red_blue_six_set;
    public static final int modeSmallDisc = R.drawable.mode_small_disc;
    public static final int modeThirtyMinutes = R.drawable.mode_thirty_minutes;
    public static final int modeTwoYuanPrize = R.drawable.mode_two_yuan_prize;
    public static final int optionPatch = R.drawable.option_patch;
    public static final int optionText = R.drawable.option_text;
    public static final int primaryColorBall = R.drawable.primary_color_ball;
    public static final int secondaryColorBall = R.drawable.secondary_color_ball;
    public static final int tag = R.drawable.tag;
}

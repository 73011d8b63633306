/*
 * Rebuilds a LinearLayout as a row of coloured ball TextViews from a draw string, taking per-zone
 * colours from the game's entry in GameRegistry. Zones are split on "|" and each zone's numbers on
 * ",", and the zone index picks the colour.
 */
package com.branorex.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.res.ColorRes;

public final class BallLayoutFiller {
  /**
   * 填写(通用)小球布局
   */
  public static void fillBalls(Context context, LinearLayout resultsLayout,
		  int gameId, String codeStr) {
    resultsLayout.removeAllViewsInLayout();
    int totalBalls = 0;
    int[] ballColors = GameRegistry.getInstance().findGame(gameId).getColors();
    totalBalls = ballColors.length;

    // 按区拆分号码
    String[] splits = null;
    // For game 6300 commas also split zones, so each number becomes its own zone and takes the
    // colour at its own position; "1,2|3" gives three zones.
    if (gameId == 6300) {
    	splits = codeStr.split("\\||,");
    } else {
    	splits = codeStr.split("\\|");
    }
    
    for (int range = 0; range < splits.length; range++) {
      String[] nums = splits[range].split("\\,");
      for (int i = 0; i < nums.length; i++) {
        // More zones than colours means the string does not fit the game, so the row is cleared
        // rather than left half-filled. With 2 colours, "1|2|3" clears at the third zone.
        if (range >= totalBalls) {
          // 重新初始化球区号码布局
          resultsLayout.removeAllViewsInLayout();
          return;
        }
        String num = nums[i];
        int ballColor = ballColors[range];
        TextView ballView = new TextView(context);
        ballView.setText(num);
        ballView.setTypeface(Typeface.DEFAULT_BOLD);
        ballView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        ballView.setGravity(Gravity.CENTER);
        // setHeight takes pixels, unlike the text size set in dip above.
        ballView.setHeight(20);
        ballView.setTextColor(Color.WHITE);
        // Only a value exactly equal to Color.RED gets the primary background; every other colour
        // falls to the secondary one.
        boolean isRed = ballColor == Color.RED;
        // 小球样式
        int ballRes = isRed ? ColorRes.primaryColorRes
            : ColorRes.secondaryColorRes;
        // 填充到布局文件
        ballView.setBackgroundResource(ballRes);
        resultsLayout.addView(ballView);
      }
    }
  }
}

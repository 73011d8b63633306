package com.branorex.utils;

/**
 * Analytics switch ("0" is off) and the lottery the news list is filtered by (below 0: none).
 */
public final class AppSettings {
  /**
   * Stored as a string; only "0" switches analytics off.
   */
  public static String analyticsFlag = "1";
  /**
   * Any negative value means the news list is not filtered.
   */
  public static int selectedLotteryId = -1;
}

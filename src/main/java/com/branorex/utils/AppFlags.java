package com.branorex.utils;

/**
 * Switches of the user centre; on where the screen behind them exists in the app.
 */
public final class AppFlags {
  /**
   * Static and mutable: a change affects every screen for the rest of the process.
   */
  public static boolean passwordResetEnabled = true;
  public static boolean rechargeEnabled = false;
  public static boolean withdrawEnabled = false;
  public static boolean showOptionalSections = true;
  public static boolean showAllSections = true;
  public static boolean fetchAccountOnLogin = true;
}

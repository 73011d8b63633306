package com.branorex.utils;

/**
 * Switches of the draw screens.
 */
public final class FeatureFlags {
  /**
   * Static switches, read by the draw screens at the time each one is shown.
   */
  public static boolean messageEnabled = true;
  public static boolean drawSlipEnabled = true;
  public static boolean betSlipEnabled = true;
}

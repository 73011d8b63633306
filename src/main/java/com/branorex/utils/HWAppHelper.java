package com.branorex.utils;

/**
 * Switches of the login screen.
 */
public final class HWAppHelper {
  /**
   * Static switches, read when the login screen builds its layout.
   */
  public static boolean phoneLogin = true;
  public static boolean showRegisterButton = true;
  public static boolean showFindPasswordButton = true;
}

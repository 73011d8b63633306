package com.branorex.utils;

/**
 * Switches of the login screen.
 */
public final class HWAppHelper {
  public static boolean phoneLogin = true;
  public static boolean showForgotButton = true;
  public static boolean showQuickLoginButton = true;
}

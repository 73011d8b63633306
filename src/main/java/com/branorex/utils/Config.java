package com.branorex.utils;

/**
 * Whether a bet asks for the fund password.
 */
public final class Config {
  /**
   * Static for the whole process; changing it affects every later bet.
   */
  public static boolean passwordRequired = true;
}

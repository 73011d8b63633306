/*
 * Makes calls into the Flurry library only while AppSettings.analyticsFlag is not "0". reportEvent
 * joins its string arguments into one event name and attaches a description that carries the
 * static userName.
 */
package com.branorex.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsHelper {
  public static String userName = "";
  public static String secondaryName = "";

  // 统计开关为 "0" 时不上报
  public static void reportResume(Context context) {
    if (!AppSettings.analyticsFlag
        .equals("0")) {
      com.flurry.android.e.a(
          context);
    }
  }

  /**
   * Example: {"Open", "Main"} becomes event name "Open_Main" with description "username
   * [<userName>]: Open_Main" under key hwkj_desc. An empty array skips the event call but still
   * reaches the no-argument call at the end.
   */
  public static void reportEvent(String[] args) {
    if (!AppSettings.analyticsFlag
        .equals("0")) {
      int count = args.length;
      if (count > 0) {
        StringBuilder builder = new StringBuilder();
        String eventName = args[0];
        builder.append(eventName);
        for (int i = 1; i < count; i++) {
          builder.append("_").append(args[i]);
        }
        eventName = builder.toString();
        Map<String, String> param = new HashMap<String, String>();
        String desc = "username [" + userName + "]: " + eventName;
        param.put("hwkj_desc", desc);
        com.flurry.android.e.a(
            eventName, param);
      }
      com.flurry.android.e.a();
    }
  }
}

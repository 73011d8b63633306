/*
 * Makes Flurry calls for one key/value event using the static apiKey and userName set by callers.
 * reportEvent wraps logEvent between a call with context and apiKey and a no-argument call;
 * logEvent alone makes only the event call.
 */
package com.branorex.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ReportHelper {
  public static String apiKey;
  public static String userName;

  public static void reportEvent(Context context, String key, String value) {
    com.flurry.android.e.a(
        context, apiKey);
    logEvent(key, value);
    com.flurry.android.e.a();
  }

  public static void logEvent(String key, String value) {
    Map<String, String> param = new HashMap<String, String>();
    // A null userName shows as "Unknow" in the hwcp_desc description. value is the first argument
    // of the call, and key appears only inside the description.
    if (userName == null) {
      String desc = "username [Unknow]: " + key;
      param.put("hwcp_desc", desc);
    } else {
      String desc = "username [" + userName + "]: " + key;
      param.put("hwcp_desc", desc);
    }
    com.flurry.android.e.a(value,
        param);
  }
}

package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics library: the app's four calls, each only written to the log.
 */
public final class e {
    private static final String TAG = "Analytics";

    public static void a(Context context) {
        Log.i(TAG, "session end");
    }

    public static void a(Context context, String apiKey) {
        Log.i(TAG, "session start " + apiKey);
    }

    public static void a(String event, Map<String, String> params) {
        Log.i(TAG, "event " + event + " " + params);
    }

    public static void a() {
        Log.i(TAG, "flush");
    }
}

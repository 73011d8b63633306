/*
 * Reports whether at least one network listed by the system is in the CONNECTED state.
 */
package com.branorex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {
  public static boolean isNetworkConnected(Context context) {
    // The literal "connectivity" is the same key as Context.CONNECTIVITY_SERVICE.
    ConnectivityManager  connectivity  = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
    int count  = 0;
    if(connectivity   != null){
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    count++;
                }
            }
        }
    }
    // A null manager or a null network list counts as no connection and gives false.
    return count > 0;
  }
}

package com.branorex.testing;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/**
 * Lets the framework's TabActivity set up its TabHost (see TabHostShadow).
 */
@Implements(TabActivity.class)
public class TabActivityShadow extends ActivityGroupShadow {
}

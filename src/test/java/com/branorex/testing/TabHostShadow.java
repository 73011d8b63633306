package com.branorex.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow never starts a tab's intent content; this empty one
 * lets the framework's TabHost run.
 */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowViewGroup {
}

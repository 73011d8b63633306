package com.branorex.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Lets the framework's TabSpec keep its intent content (see TabHostShadow).
 */
@Implements(TabHost.TabSpec.class)
public class TabSpecShadow {
}

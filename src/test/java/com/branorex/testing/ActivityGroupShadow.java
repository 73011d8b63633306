package com.branorex.testing;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;

/**
 * Lets the framework's ActivityGroup run its LocalActivityManager (see TabHostShadow).
 */
@Implements(ActivityGroup.class)
public class ActivityGroupShadow extends ActivityShadow {
}

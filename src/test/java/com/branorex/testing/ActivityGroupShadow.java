package com.branorex.testing;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;

/**
 * Host gap: lets the framework's ActivityGroup run its LocalActivityManager (see TabHostShadow).
 */
@Implements(ActivityGroup.class)
public class ActivityGroupShadow extends ActivityShadow {
}

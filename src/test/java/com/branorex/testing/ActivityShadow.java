package com.branorex.testing;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's Activity shadow answers getParent() from a field of its own that only
 * tests set, so a tab's activity never saw the TabActivity that hosts it; this one answers with
 * the parent Android attached.
 */
@Implements(Activity.class)
public class ActivityShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected Activity getParent() {
        // Reads Activity's private mParent by name, so a rename in the framework breaks this; an
        // activity started on its own gets no parent.
        return ReflectionHelpers.getField(activity, "mParent");
    }
}

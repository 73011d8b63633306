package com.branorex.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.branorex.recommend.activity.MainActivity;
import com.branorex.testing.AppTest;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashGivesWayToTheTabs() {
        TabHostActivity host = startApp();
        assertTrue(currentTab(host) instanceof MainActivity);
        RadioGroup bar = (RadioGroup) host.findViewById(com.branorex.widget.IdRes.radio_group);
        assertEquals(5, bar.getChildCount());
    }
}

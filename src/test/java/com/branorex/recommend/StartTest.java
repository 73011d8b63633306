/*
 * Robolectric tests of the tab host: the splash gives way to five labelled bottom buttons, each
 * button opens its own tab, and the back key is handled in stages. Back on any other tab returns
 * home, and back on home asks before leaving. Confirming that exit calls System.exit, so the last
 * test installs a SecurityManager that turns the exit into an exception and restores the previous
 * manager afterwards.
 */
package com.branorex.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.branorex.news.activity.NewsActivity;
import com.branorex.news.activity.RecommendActivity;
import com.branorex.news.activity.StoreListActivity;
import com.branorex.recommend.activity.MainActivity;
import com.branorex.recommend.activity.MoreActivity;
import com.branorex.testing.AppTest;
import com.branorex.widget.IdRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {
    private static RadioGroup bar(TabHostActivity host) {
        return (RadioGroup) host.findViewById(IdRes.radio_group);
    }

    /**
     * Once startApp returns, home is the current tab and the splash flipper is gone or hidden.
     */
    @Test
    public void splashGivesWayToTheTabsOnceHomeHasLoaded() {
        TabHostActivity host = startApp();
        assertTrue(currentTab(host) instanceof MainActivity);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar(host).getChildCount(); i++) {
            labels.add(((RadioButton) bar(host).getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("首页", "资讯", "推荐", "收藏", "更多"), labels);
        assertFalse(host.findViewById(IdRes.view_flipper) != null && host.findViewById(IdRes.view_flipper).isShown());
    }

    /**
     * Buttons are clicked from last to first. Every click then leaves a different tab, and home,
     * which is current at start, is checked last.
     */
    @Test
    public void eachBottomButtonOpensItsTab() {
        TabHostActivity host = startApp();
        Class<?>[] tabs = {MainActivity.class, NewsActivity.class, RecommendActivity.class, StoreListActivity.class,
                MoreActivity.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar(host).getChildAt(i).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(tabs[i], currentTab(host).getClass());
        }
    }

    /**
     * Only the key-up event is sent; this is the event the host handles.
     */
    private static void back(TabHostActivity host) {
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Back from the "more" tab returns to tab 0 and checks its button without asking. Back on home
     * shows a leave dialog, and its neutral 取消 button dismisses it while the host keeps running.
     */
    @Test
    public void backOnAnotherTabReturnsHomeAndBackHomeAsksBeforeLeaving() {
        TabHostActivity host = startApp();
        bar(host).getChildAt(4).performClick();
        back(host);
        assertEquals(0, ((TabHost) host.findViewById(android.R.id.tabhost)).getCurrentTab());
        assertTrue(((RadioButton) bar(host).getChildAt(0)).isChecked());

        back(host);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("一定要离开吗？", shadowOf(dialog).getMessage().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(host.isFinishing());

        back(host);
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        SecurityManager previous = System.getSecurityManager();
        // Every permission check is allowed so that the test keeps running, but checkExit throws.
        // System.exit(0) thus surfaces as a SecurityException carrying the status, instead of
        // stopping the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Reached only if confirming did not call System.exit.
            fail("确定 should end the app");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is restored even when an assertion fails, so later tests can
            // exit normally.
            System.setSecurityManager(previous);
        }
    }
}

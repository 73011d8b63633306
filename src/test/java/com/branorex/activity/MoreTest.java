/*
 * Exercises the More tab and the screens reached from it under Robolectric, against the server
 * that AppTest runs as server. Tests either start from the tab host or open one activity directly
 * with open(), then act through clicks. Network work finishes asynchronously, so they wait with
 * waitUntil for a toast, a dialog or a started intent. Each test compares nextStarted()'s intent
 * with the screen a click should open. Tests that call server.stop() check the failure path last,
 * after their online steps.
 */
package com.branorex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.recommend.TabHostActivity;
import com.branorex.recommend.activity.MoreActivity;
import com.branorex.services.AppService;
import com.branorex.testing.AppTest;
import com.branorex.utils.AppConstants;
import com.branorex.widget.IdRes;
import com.branorex.widget.ShareDialog;
import com.branorex.widget.ViewIds;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class MoreTest extends AppTest {
    /**
     * Runs every task queued on the main looper, so work posted by a click, such as a tab switch,
     * has finished before the test reads the result.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static MoreActivity moreTab() {
        // startApp, then a click on the fifth child (index 4) of radio_group, which is the More
        // tab.
        TabHostActivity host = startApp();
        ((android.widget.RadioGroup) host.findViewById(IdRes.radio_group)).getChildAt(4).performClick();
        idle();
        // The cast fails if the current tab is not a MoreActivity.
        return (MoreActivity) currentTab(host);
    }

    private static void tapRow(MoreActivity more, int position) {
        ListView list = (ListView) more.findViewById(android.R.id.list);
        // Builds a fresh, unattached row with getView and passes position as both the position and
        // the id when performing the item click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void moreRowsOpenTheirScreens() {
        MoreActivity more = moreTab();
        ListView list = (ListView) more.findViewById(android.R.id.list);
        String[] labels = {"查看留言", "我要留言", "检查更新", "关于"};
        // Row 2 has no screen because it runs the update check, which the next tests cover; for
        // that row the loop only checks the label.
        Class<?>[] screens = {HWFeedBack.class, HWFeedBackCommit.class, null, HWAbout.class};
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(labels[i], ((TextView) row.findViewById(ViewIds.itemTitle)).getText().toString());
            if (screens[i] != null) {
                tapRow(more, i);
                assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            }
        }
    }

    @Test
    public void updateCheckByHandSaysWhenThereIsNothingNew() {
        MoreActivity more = moreTab();
        tapRow(more, 2);
        // The progress message is read right after the tap, before the check's answer arrives.
        assertEquals("正在检查版本......", shadowOf(more.getProgressDialog()).getMessage().toString());
        waitUntil(() -> "当前已是最新版本！".equals(lastToast()));
        assertFalse(more.getProgressDialog().isShowing());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        // latestVersion is set before the app starts so the check sees a newer version. The
        // mounted storage state lets the download write its file.
        server.content.latestVersion = "1300";
        ShadowEnvironment.setExternalStorageState("mounted");
        MoreActivity more = moreTab();
        tapRow(more, 2);
        // The latest dialog can still be the progress dialog, so the wait also requires the update
        // view inside it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.updateSizeText) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文件大小：40K", ((TextView) dialog.findViewById(ViewIds.updateSizeText)).getText().toString());
        assertEquals("更新内容\n修正已知问题，提升稳定性", ((TextView) dialog.findViewById(ViewIds.updateMemoText)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(ViewIds.sdCardSpaceText)).getText().toString().startsWith("SD卡剩余容量："));
        dialog.findViewById(ViewIds.updateDownloadButton).performClick();
        assertFalse(dialog.isShowing());
        // The wait keeps calling nextStarted until an intent with the APK MIME type appears.
        waitUntil(() -> {
            Intent install = nextStarted();
            return install != null && "application/vnd.android.package-archive".equals(install.getType());
        });
        File apk = new File(more.getExternalFilesDir(null), AppConstants.apkName);
        // 40960 bytes is 40 × 1024, which matches the 40K shown in the dialog.
        assertEquals(40960, apk.length());
    }

    @Test
    public void withoutStorageTheDownloadAsksForACard() {
        server.content.latestVersion = "1300";
        // With storage removed, the same button ends in a toast instead of a download.
        ShadowEnvironment.setExternalStorageState("removed");
        MoreActivity more = moreTab();
        tapRow(more, 2);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.updateDownloadButton) != null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.updateDownloadButton).performClick();
        waitUntil(() -> "请插入SD卡".equals(lastToast()));
    }

    @Test
    public void aMessageIsCheckedSentAndListed() {
        HWFeedBackCommit form = open(HWFeedBackCommit.class, intent(HWFeedBackCommit.class));
        EditText input = (EditText) form.findViewById(IdRes.feedback_input);
        // Title action 1 submits the form. The inputs walk the checks in order: empty, 3
        // characters (below 5), 501 characters (above 500), then a valid 10-character text.
        tapTitleAction(form, 1);
        assertEquals("留言内容为空，请输入您的留言!", lastToast());
        input.setText("太短了");
        tapTitleAction(form, 1);
        assertEquals("留言内容至少要5字!", lastToast());
        // 501 zero chars, each replaced, give a string one character past the 500 limit.
        input.setText(new String(new char[501]).replace('\0', '长'));
        tapTitleAction(form, 1);
        assertEquals("留言内容请在500字以内!", lastToast());
        input.setText("希望增加更多开奖提醒");
        tapTitleAction(form, 1);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog && progress.isShowing());
        waitUntil(() -> "留言成功, 感谢您的留言!".equals(lastToast()));
        assertEquals("", input.getText().toString());
        assertEquals(HWFeedBack.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(form.isFinishing());

        // With the server stopped, a fresh form with valid text ends in the failure toast.
        server.stop();
        HWFeedBackCommit offline = open(HWFeedBackCommit.class, intent(HWFeedBackCommit.class));
        ((EditText) offline.findViewById(IdRes.feedback_input)).setText("希望增加更多开奖提醒");
        tapTitleAction(offline, 1);
        waitUntil(() -> "留言失败，请重试!".equals(lastToast()));
    }

    @Test
    public void messagesAreListedTenAtATime() {
        for (int i = 0; i < 12; i++) {
            // Twelve messages are added directly through AppService, two more than the first page
            // holds.
            assertTrue(AppService.addFeedback(1000002, "第" + i + "条留言内容", "晨星推荐").Succed);
        }
        ActivityController<HWFeedBack> screen = Robolectric.buildActivity(HWFeedBack.class, intent(HWFeedBack.class)).setup();
        HWFeedBack list = screen.get();
        ExpandableListView groups = (ExpandableListView) list.findViewById(IdRes.feedback_list);
        waitUntil(() -> "已加载 10 条数据".equals(lastToast()));
        assertEquals(10, groups.getExpandableListAdapter().getGroupCount());
        View group = groups.getExpandableListAdapter().getGroupView(0, true, null, groups);
        // The first row shows the last message added (i = 11), so the list runs newest first.
        assertEquals("第11条留言内容", ((TextView) group.findViewById(IdRes.feedback_question)).getText().toString());
        assertEquals("----晨星推荐", ((TextView) group.findViewById(IdRes.feedback_app_name)).getText().toString());
        View answer = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups);
        assertEquals("暂未回复", ((TextView) answer.findViewById(IdRes.feedback_answer)).getText().toString());
        assertEquals(1, groups.getFooterViewsCount());
        // Tapping the footer loads the last 2 messages; once all 12 are shown, the footer is
        // removed.
        list.footer.rootView.performClick();
        waitUntil(() -> "数据全部加载完毕".equals(lastToast()));
        assertEquals(12, groups.getExpandableListAdapter().getGroupCount());
        assertEquals(0, groups.getFooterViewsCount());
        list.headerView.rightButton.performClick();
        assertEquals(HWFeedBackCommit.class.getName(), nextStarted().getComponent().getClassName());
        // Going through pause, stop, restart, start and resume reloads the first page, so the
        // count toast repeats and the footer returns.
        screen.pause().stop().restart().start().resume();
        waitUntil(() -> "已加载 10 条数据".equals(lastToast()));
        assertEquals("back on the screen, the footer leads on again", 1, groups.getFooterViewsCount());

        // The server stops only after the online checks, so the new screen meets the failure
        // toast.
        server.stop();
        open(HWFeedBack.class, intent(HWFeedBack.class));
        waitUntil(() -> "获取数据失败, 请检查网络连接!".equals(lastToast()));
    }

    @Test
    public void aboutCallsVisitsSharesAndLeadsToTheForm() {
        HWAbout about = open(HWAbout.class, intent(HWAbout.class));
        // Each action is checked through the intent it starts. The share button instead shows a
        // ShareDialog whose button labels come from its layout.
        about.findViewById(IdRes.about_call).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4006668888", call.getDataString());
        about.findViewById(IdRes.about_website).performClick();
        assertEquals("http://www.chenguang.example/", nextStarted().getDataString());
        about.findViewById(IdRes.about_share).performClick();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认分享", share.confirmButton.getText().toString());
        assertEquals("取消分享", share.cancelButton.getText().toString());
        // Confirm starts a chooser. The wrapped send intent is read back from EXTRA_INTENT to
        // check that the share text carries the share URL.
        share.confirmButton.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(AppConstants.shareUrl));
        about.findViewById(IdRes.about_feedback).performClick();
        assertEquals(HWFeedBackCommit.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void helpPagesOpenInTheWebView() {
        HWLotteryHelp help = open(HWLotteryHelp.class, intent(HWLotteryHelp.class));
        ExpandableListView groups = (ExpandableListView) help.findViewById(IdRes.HW_ExpandableListView);
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        assertEquals("3D", ((TextView) groups.getExpandableListAdapter().getChildView(0, 1, false, null, groups)).getText().toString());
        // Expanding group 0 first puts its children into the flat list, so the flat position of
        // child (0, 1) points at the 3D row.
        groups.expandGroup(0);
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        Intent page = nextStarted();
        assertEquals("file:///android_asset/help/f_3d.html", page.getStringExtra("URL"));
        HWWebView web = open(HWWebView.class, page);
        assertEquals("file:///android_asset/help/f_3d.html", shadowOf((WebView) web.findViewById(IdRes.webview)).getLastLoadedUrl());
        // Title action 1 reloads the page, and title action 0 closes the screen.
        tapTitleAction(web, 1);
        assertEquals(1, shadowOf((WebView) web.findViewById(IdRes.webview)).getReloadInvocations());
        tapTitleAction(web, 0);
        assertTrue(web.isFinishing());
        // Without a URL extra, the web view loads about:blank.
        HWWebView blank = open(HWWebView.class, intent(HWWebView.class));
        assertEquals("about:blank", shadowOf((WebView) blank.findViewById(IdRes.webview)).getLastLoadedUrl());
    }

    @Test
    public void productsCaipiaoAndApplicationsOpen() {
        HWProducts products = open(HWProducts.class, intent(HWProducts.class));
        ListView list = (ListView) products.findViewById(IdRes.products_list);
        assertEquals(7, list.getAdapter().getCount());
        // Position 2 of the seven products opens its link, which arrives as the data of the
        // started intent.
        list.performItemClick(null, 2, 2);
        assertEquals("http://apps.example/mobile/apk/hwdlt.apk", nextStarted().getDataString());

        HWCaipiao caipiao = open(HWCaipiao.class, intent(HWCaipiao.class));
        caipiao.findViewById(IdRes.caipiao_download).performClick();
        assertEquals("http://apps.example/mobile/apk/kaijiang.apk", nextStarted().getDataString());
        caipiao.findViewById(IdRes.caipiao_close).performClick();
        assertTrue(caipiao.isFinishing());

        HWApplications applications = open(HWApplications.class, intent(HWApplications.class));
        ListView apps = (ListView) applications.findViewById(android.R.id.list);
        assertEquals(7, apps.getAdapter().getCount());
        // Only the first application row's title is checked; the count covers the other six rows.
        View row = apps.getAdapter().getView(0, null, apps);
        assertEquals("示例双色球", ((TextView) row.findViewById(ViewIds.itemTitle)).getText().toString());
    }
}

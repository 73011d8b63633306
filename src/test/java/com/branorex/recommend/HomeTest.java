/*
 * Robolectric tests of the home tab: the notice line, the six lottery cards and their cache,
 * refresh, offline start-up and the update check. Most tests begin with loadedHome, which starts
 * the app and waits until both the news data and the card adapter hold six entries. Other tests
 * first stop the server or take the device offline through AppTest helpers to reach the fallback
 * paths. A test that needs cached data loads the home tab once before going offline.
 */
package com.branorex.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.activity.ArticleContentBranorex;
import com.branorex.activity.HWAbout;
import com.branorex.activity.HWApp;
import com.branorex.news.activity.ArticleContentTV;
import com.branorex.news.activity.RecommendActivity;
import com.branorex.news.database.NewsDao;
import com.branorex.recommend.activity.MainActivity;
import com.branorex.testing.AppTest;
import com.branorex.widget.IdRes;
import com.branorex.widget.lottery.HWPrizeDetail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {
    private static ListView cards(MainActivity home) {
        return (ListView) home.findViewById(android.R.id.list);
    }

    /**
     * Builds the card row at a position directly from the adapter, so rows off screen can be read
     * and clicked.
     */
    private static View card(MainActivity home, int position) {
        return cards(home).getAdapter().getView(position, null, cards(home));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Both counts are awaited because the data list and the adapter can reach six at different
     * moments.
     */
    private static MainActivity loadedHome() {
        MainActivity home = (MainActivity) currentTab(startApp());
        waitUntil(() -> home.newsList.size() == 6 && cards(home).getAdapter().getCount() == 6);
        return home;
    }

    /**
     * The notice line shows the latest notice and carries its id N001. The page opened from it
     * shows title, date, editor and body, and an '@' inside the body text is kept.
     */
    @Test
    public void noticeLineOpensTheNotice() {
        MainActivity home = loadedHome();
        TextView notice = (TextView) home.findViewById(IdRes.page_text);
        waitUntil(() -> notice.getText().toString().equals("双色球第2012060期开奖公告已发布"));
        notice.performClick();
        Intent intent = nextStarted();
        assertEquals("N001", intent.getStringExtra("newsid"));
        ArticleContentBranorex page = open(ArticleContentBranorex.class, intent);
        TextView content = (TextView) page.findViewById(com.branorex.news.ViewIds.content_text);
        waitUntil(() -> content.getText().length() > 0);
        assertEquals("双色球第2012060期开奖公告已发布", text(page.getWindow().getDecorView(), com.branorex.news.ViewIds.title_text));
        assertEquals("日期：2012-05-20", text(page.getWindow().getDecorView(), com.branorex.news.ViewIds.article_date));
        assertEquals("编辑：客服中心", text(page.getWindow().getDecorView(), com.branorex.news.ViewIds.article_author));
        assertTrue(content.getText().toString().contains("感谢您的支持"));
        assertTrue("an '@' in a value stays", content.getText().toString().contains("kefu@example.com"));
    }

    /**
     * Without the server the notice falls back to a fixed welcome line, and clicking it starts
     * nothing.
     */
    @Test
    public void theFallbackNoticeOpensNothing() {
        server.stop();
        MainActivity home = (MainActivity) currentTab(startApp());
        TextView notice = (TextView) home.findViewById(IdRes.page_text);
        waitUntil(() -> notice.getText().toString().equals("欢迎来到晨光彩票！"));
        notice.performClick();
        assertNull(nextStarted());
    }

    /**
     * After loading, the application's issue map and the DAO cache both hold six entries, and the
     * cards follow a fixed lottery order. Only the first four centre areas are clickable; the
     * sixth card shows a placeholder text.
     */
    @Test
    public void drawsAndCardsLoadAndAreCached() {
        MainActivity home = loadedHome();
        assertTrue(lastToast().startsWith("数据加载") || lastToast().startsWith("开奖数据更新于："));
        assertEquals(6, ((HWApp) RuntimeEnvironment.getApplication()).getIssueMap().size());
        String[] lotteries = {"双色球", "3D", "大乐透", "排列3", "七星彩", "七乐彩"};
        for (int i = 0; i < 6; i++) {
            View row = card(home, i);
            assertEquals(lotteries[i], text(row, R.id.tv_lotteryName));
            assertEquals(i < 4, row.findViewById(R.id.lin_centre).isClickable());
        }
        assertTrue(text(card(home, 0), R.id.tv_title).startsWith("双色球推荐"));
        assertEquals("本彩种资讯尚在开发中，敬请期待！", text(card(home, 5), R.id.tv_content));
        NewsDao dao = new NewsDao(home);
        assertEquals(6, dao.getCache().size());
        dao.close();
    }

    /**
     * Each card area starts something different. The draw button opens prize details for code 100
     * and issue 2012060, and the centre opens article 1018. The 3D card's right area switches to
     * the recommendation tab.
     */
    @Test
    public void aCardOpensItsDrawItsArticleAndItsRecommendations() {
        MainActivity home = loadedHome();
        View row = card(home, 0);
        row.findViewById(R.id.btn_lottery).performClick();
        Intent draw = nextStarted();
        assertEquals(HWPrizeDetail.class.getName(), draw.getComponent().getClassName());
        assertEquals(100, draw.getIntExtra("lotteryid", 0));
        assertEquals("2012060", draw.getStringExtra("issuekey"));

        row.findViewById(R.id.lin_centre).performClick();
        Intent article = nextStarted();
        assertEquals(ArticleContentTV.class.getName(), article.getComponent().getClassName());
        assertEquals("1018", article.getStringExtra("articleID"));

        card(home, 1).findViewById(R.id.lin_right).performClick();
        TabHostActivity host = (TabHostActivity) home.getParent();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(RecommendActivity.class, currentTab(host).getClass());
        // The switch is passed through the static selectedLotteryCode; the 3D card sets it to 300.
        assertEquals(300, RecommendActivity.selectedLotteryCode);
    }

    /**
     * Refresh (title action 1) must first show the progress dialog and then close it, so the wait
     * checks that the dialog was shown as well as that it is hidden. The earlier toast is read
     * away first, so the success toast checked after the wait comes from this refresh.
     */
    @Test
    public void refreshReloadsWithAProgressDialogAndAboutOpens() {
        MainActivity home = loadedHome();
        lastToast();
        tapTitleAction(home, 1);
        waitUntil(() -> ShadowDialog.getShownDialogs().contains(home.getProgressDialog())
                && !home.getProgressDialog().isShowing());
        assertEquals("提示", shadowOf(home.getProgressDialog()).getTitle().toString());
        assertEquals("数据加载成功", lastToast());
        tapTitleAction(home, 0);
        assertEquals(HWAbout.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Offline with no cache, two alerts appear. The latest asks to open network settings; the
     * first-load failure alert is found by scanning every dialog shown.
     */
    @Test
    public void offlineWithoutCacheSaysSoAndOffersTheNetworkSettings() {
        server.stop();
        goOffline();
        startApp();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("网络异常！去设置网络？", shadowOf(confirm).getMessage().toString());
        boolean first = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                first |= "网络异常，首次获取数据失败！".equals(shadowOf((AlertDialog) dialog).getMessage().toString());
            }
        }
        assertTrue(first);
        // Accepting the confirmation starts the system wireless-settings action.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIRELESS_SETTINGS", nextStarted().getAction());
    }

    /**
     * The first load fills the cache, so a later offline start still builds six cards from it.
     */
    @Test
    public void offlineTheCardsComeFromTheCache() {
        loadedHome();
        server.stop();
        goOffline();
        MainActivity home = (MainActivity) currentTab(startApp());
        assertEquals(6, cards(home).getAdapter().getCount());
        assertTrue(text(card(home, 2), R.id.tv_title).startsWith("大乐透推荐"));
    }

    /**
     * With the default version no update dialog appears. Once the server reports version "1300",
     * the next start shows the download prompt.
     */
    @Test
    public void theSilentUpdateCheckSpeaksOnlyOfANewerVersion() {
        loadedHome();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        server.content.latestVersion = "1300";
        loadedHome();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(com.branorex.widget.ViewIds.updateMessageText);
        assertEquals("检测到新版本，是否下载?", message.getText().toString());
    }
}

/*
 * Robolectric tests that drive the news list, recommendations, article pages, favourites and
 * saved-number history through their real views. A local server and the app's database back these
 * screens. The tests rely on helpers inherited from AppTest: they start the app or open one
 * activity, poll with waitUntil until asynchronous loads land, then tap rows, footers and
 * title-bar actions. They check toasts, started intents, dialogs and database contents. Articles
 * favourited through one screen are read back by the favourites screens, so the order of steps
 * within a test matters.
 */
package com.branorex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.news.activity.ArticleContentTV;
import com.branorex.news.activity.ArticleContentTV2;
import com.branorex.news.activity.LocalCodeHistory;
import com.branorex.news.activity.NewsActivity;
import com.branorex.news.activity.RecommendActivity;
import com.branorex.news.activity.StoreList;
import com.branorex.news.activity.StoreListActivity;
import com.branorex.news.database.NewsDao;
import com.branorex.news.model.FavoriteRecord;
import com.branorex.recommend.R;
import com.branorex.recommend.TabHostActivity;
import com.branorex.recommend.activity.MainActivity;
import com.branorex.testing.AppTest;
import com.branorex.widget.ActionBar;
import com.branorex.widget.IdRes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class NewsTest extends AppTest {
    /**
     * Runs the tasks queued on the main looper, so that tab switches and dialog callbacks take
     * effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the titles of data rows only. The adapter count includes header and footer rows, so
     * those are subtracted, and positions are shifted past the headers before each row is built.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount(); i++) {
            View row = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
            titles.add(((TextView) row.findViewById(ViewIds.news_title)).getText().toString());
        }
        return titles;
    }

    private static ListView list(android.app.Activity activity) {
        return (ListView) activity.findViewById(android.R.id.list);
    }

    @Test
    public void newsListsATypeAPageAtATimeWithoutRepeats() {
        TabHostActivity host = startApp();
        NewsActivity news = (NewsActivity) tabActivity(host, 1);
        ListView list = list(news);
        waitUntil(() -> titles(list).size() == 8);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(((TextView) row.findViewById(ViewIds.news_title)).getText().toString().startsWith("双色球资讯"));
        assertEquals("彩市观察", ((TextView) row.findViewById(ViewIds.news_info)).getText().toString());
        assertEquals("2012-05-20", ((TextView) row.findViewById(ViewIds.news_date)).getText().toString());
        assertEquals(1, list.getFooterViewsCount());
        news.helper.footerView.performClick();
        waitUntil(() -> titles(list).size() == 10);
        assertEquals(10, new HashSet<>(titles(list)).size());
        assertEquals("last page: no footer", 0, list.getFooterViewsCount());

        // Switching to the second category replaces the list with its four titles.
        news.findViewById(ViewIds.category_second).performClick();
        waitUntil(() -> titles(list).size() == 4);
        assertTrue(titles(list).get(0).contains("媒体"));
        // The returned toast is discarded here; the wait below expects the success toast from the
        // reload triggered by title action 1.
        lastToast();
        tapTitleAction(news, 1);
        waitUntil(() -> "数据加载成功".equals(lastToast()) && titles(list).size() == 4);

        row = list.getAdapter().getView(1, null, list);
        // Tapping a news row opens the second article screen, not ArticleContentTV.
        row.performClick();
        Intent article = nextStarted();
        assertEquals(ArticleContentTV2.class.getName(), article.getComponent().getClassName());

        // Title action 0 leaves the news tab for the home tab.
        tapTitleAction(news, 0);
        idle();
        assertTrue(currentTab(host) instanceof MainActivity);
    }

    /**
     * Bottom bar indexes: 0 home, 1 news, 2 recommendations, 3 favourites, 4 more. After the click
     * the looper is idled, because the tab changes only once queued work runs.
     */
    private static android.app.Activity tabActivity(TabHostActivity host, int index) {
        ((android.widget.RadioGroup) host.findViewById(IdRes.radio_group)).getChildAt(index).performClick();
        idle();
        return currentTab(host);
    }

    /**
     * The recommendation tab keeps its instance. A home card's right-hand area switches back to it
     * and narrows the list to that card's lottery. Card 3 is 排列3 and gives two recommendations.
     */
    @Test
    public void recommendationsFollowThePreselectedLottery() {
        TabHostActivity host = startApp();
        RecommendActivity recommend = (RecommendActivity) tabActivity(host, 2);
        ListView list = list(recommend);
        waitUntil(() -> titles(list).size() == 8);
        recommend.findViewById(ViewIds.category_second).performClick();
        waitUntil(() -> titles(list).size() == 4 && titles(list).get(0).contains("看点"));

        tabActivity(host, 0);
        MainActivity home = (MainActivity) currentTab(host);
        waitUntil(() -> home.newsList.size() == 6);
        ListView cards = list(home);
        cards.getAdapter().getView(3, null, cards).findViewById(R.id.lin_right).performClick();
        idle();
        assertTrue(currentTab(host) == recommend);
        waitUntil(() -> titles(list).size() == 2);
        for (String title : titles(list)) {
            assertTrue(title, title.startsWith("排列3推荐"));
        }
        // With the server stopped, the next category load reports failure by toast.
        server.stop();
        recommend.findViewById(ViewIds.category_second).performClick();
        waitUntil(() -> "数据加载失败".equals(lastToast()));
    }

    /**
     * Opens an article by id and waits until its progress dialog closes, so the load has finished
     * before the test reads any view.
     */
    private ArticleContentTV article(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleContentTV.class).putExtra("articleID", id);
        ArticleContentTV page = open(ArticleContentTV.class, intent);
        waitUntil(() -> !page.getProgressDialog().isShowing());
        return page;
    }

    /**
     * Works for both article screens through their shared titleBar. The save button is the first
     * child of the bar's third child.
     */
    private static void favourite(android.app.Activity page) {
        ActionBar bar = ((com.branorex.activity.HWCustomActivity) page).titleBar;
        ((android.view.ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick();
    }

    /**
     * An article is saved only once: a repeat save from the same page, or from a freshly opened
     * page with the same id, reports that it was already saved.
     */
    @Test
    public void anArticleIsShownAndKeptOnceAmongTheFavourites() {
        ArticleContentTV page = article("1002");
        TextView title = (TextView) page.findViewById(ViewIds.title_text);
        assertTrue(title.getText().toString().startsWith("3D资讯"));
        assertEquals("编辑：张强", ((TextView) page.findViewById(ViewIds.article_author)).getText().toString());
        favourite(page);
        assertEquals("收藏成功，返回主页即可查看！", lastToast());
        favourite(page);
        assertEquals("本文章已保存过！", lastToast());
        favourite(article("1002"));
        assertEquals("本文章已保存过！", lastToast());
        tapTitleAction(page, 0);
        assertTrue(page.isFinishing());

        // An id the server does not know fails to load, and saving that empty page fails too.
        ArticleContentTV missing = article("9999");
        assertEquals("数据加载失败，请重试！", lastToast());
        favourite(missing);
        assertEquals("收藏失败！", lastToast());

        // The stored favourite is serialised back to JSON and reopened through the "ArticleJson"
        // extra. It shows the same title without a network load, and refresh answers that the
        // local copy needs none.
        NewsDao dao = new NewsDao(page);
        String json = ((com.branorex.news.model.ArticleItem) dao.getFavourites().get(0)).toJson();
        // The DAO is closed once the JSON has been read.
        dao.close();
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), ArticleContentTV.class).putExtra("ArticleJson", json);
        ArticleContentTV local = open(ArticleContentTV.class, saved);
        assertEquals(title.getText().toString(), ((TextView) local.findViewById(ViewIds.title_text)).getText().toString());
        tapTitleAction(local, 1);
        assertEquals("本地缓存，无需刷新...", lastToast());
    }

    /**
     * The second article screen fills its date asynchronously with a "日期：" prefix. Its refresh
     * action shows the progress dialog and closes it again.
     */
    @Test
    public void theSecondArticleScreenShowsAndKeepsAnArticleToo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleContentTV2.class).putExtra("articleID", "1005");
        ArticleContentTV2 page = open(ArticleContentTV2.class, intent);
        TextView date = (TextView) page.findViewById(ViewIds.article_date);
        waitUntil(() -> date.getText().length() > 0);
        assertEquals("日期：2012-05-16", date.getText().toString());
        favourite(page);
        assertEquals("收藏成功，返回主页即可查看！", lastToast());
        tapTitleAction(page, 1);
        waitUntil(() -> !page.getProgressDialog().isShowing());
    }

    /**
     * Articles 1001 then 1003 are saved, and the later one is listed first. Delete with nothing
     * checked only warns. A checked row is confirmed with a count before it is removed.
     */
    @Test
    public void favouritesAreListedNewestFirstAndDeletedWhenChecked() {
        favourite(article("1001"));
        favourite(article("1003"));
        TabHostActivity host = startApp();
        StoreListActivity store = (StoreListActivity) tabActivity(host, 3);
        ListView list = list(store);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertTrue(((TextView) first.findViewById(ViewIds.check_item_title)).getText().toString().startsWith("大乐透资讯"));

        tapTitleAction(store, 1);
        assertEquals("没有选中文章，请选中后再删除！", lastToast());

        ((CheckBox) first.findViewById(ViewIds.item_check)).setChecked(true);
        // Checking the row's box counts as a selection, so delete now opens a confirmation dialog
        // instead of the warning toast.
        tapTitleAction(store, 1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认要删除1条被选中的文章吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1条记录删除成功!", lastToast());
        // The list is fetched again before counting.
        assertEquals(1, list(store).getAdapter().getCount());

        View last = list(store).getAdapter().getView(0, null, list(store));
        // Tapping the remaining title reopens the saved article (1001) from its stored JSON.
        last.findViewById(ViewIds.check_item_title).performClick();
        assertTrue(nextStarted().getStringExtra("ArticleJson").contains("双色球资讯"));

        ((CheckBox) last.findViewById(ViewIds.item_check)).setChecked(true);
        // Deleting the last favourite empties the list, and the text1 view then shows the
        // empty-list hint.
        tapTitleAction(store, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TextView hint = (TextView) store.findViewById(android.R.id.text1);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("还有没收藏记录，快去浏览文章然后收藏吧~~", hint.getText().toString());

        // Title action 0 goes back to the home tab.
        tapTitleAction(store, 0);
        idle();
        assertTrue(currentTab(host) instanceof MainActivity);
    }

    /**
     * The plain favourites screen checks rows through the ListView's own item-check state. Its
     * action bar uses child 1 to delete and child 0 to finish.
     */
    @Test
    public void theFavouritesListScreenDeletesTheCheckedTitles() {
        favourite(article("1001"));
        favourite(article("1004"));
        StoreList store = open(StoreList.class, new Intent(RuntimeEnvironment.getApplication(), StoreList.class));
        ListView list = store.getListView();
        assertEquals(2, list.getAdapter().getCount());
        ActionBar bar = (ActionBar) store.findViewById(ViewIds.action_bar);
        bar.getChildAt(1).performClick();
        assertEquals("没有选中文章，请选中后再删除！", lastToast());
        // Newest-first order puts 1004 at position 0, so checking position 1 deletes 1001 and
        // leaves the 排列3 title.
        list.setItemChecked(1, true);
        bar.getChildAt(1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1条记录删除成功!", lastToast());
        assertEquals(1, store.getListView().getAdapter().getCount());
        assertTrue(((String) store.getListView().getAdapter().getItem(0)).startsWith("排列3资讯"));
        bar.getChildAt(0).performClick();
        assertTrue(store.isFinishing());
    }

    /**
     * Two saved bets are written straight through the DAO. The later one (3D, code 300) heads the
     * groups, and its "1|2|3" shows as three number views.
     */
    @Test
    public void savedNumbersAreGroupedAndTheCheckedOnesDeleted() {
        NewsDao dao = new NewsDao(RuntimeEnvironment.getApplication());
        dao.insertBet(new FavoriteRecord(100, "01,02,03,04,05,06|07", "2012061", "2012-05-21 10:00", "0"));
        dao.insertBet(new FavoriteRecord(300, "1|2|3", "2012061", "2012-05-21 10:01", "0"));
        dao.close();
        LocalCodeHistory history = open(LocalCodeHistory.class, new Intent(RuntimeEnvironment.getApplication(), LocalCodeHistory.class));
        ExpandableListView list = (ExpandableListView) history.findViewById(IdRes.HW_ExpandableListView);
        View group = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertEquals("3D  2012061期", ((TextView) group.findViewById(ViewIds.bet_group_title)).getText().toString());
        View numbers = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals(3, ((android.view.ViewGroup) numbers.findViewById(ViewIds.ssq_number_list)).getChildCount());
        ((CheckBox) group.findViewById(ViewIds.bet_group_check)).setChecked(true);
        // Checking a group's box and taking title action 1 deletes that group, leaving only the
        // 双色球 record.
        tapTitleAction(history, 1);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        View left = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertEquals("双色球  2012061期", ((TextView) left.findViewById(ViewIds.bet_group_title)).getText().toString());
    }
}

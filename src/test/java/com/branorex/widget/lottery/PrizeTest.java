/*
 * Drives the draw-result screens against the server AppTest starts: the draw list, the per-issue
 * detail, the paged history and the two trend diagrams. Each screen is opened with an issue bundle
 * for lottery 100. The test waits for the toast or view text that marks the load, then checks rows
 * and the intents their clicks start. Stopping the server partway checks what each screen does
 * when loading fails: it shows saved draws, keeps its sample data, or asks again for the same
 * page.
 */
package com.branorex.widget.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import com.branorex.activity.HWAbout;
import com.branorex.news.database.NewsDao;
import com.branorex.news.model.FavoriteRecord;
import com.branorex.testing.AppTest;
import com.branorex.widget.HWModeGroup;
import com.branorex.widget.ViewIds;
import com.branorex.widget.WidgetIds;
import com.branorex.widget.drawslip.HWCustomBetSlip;
import com.branorex.widget.user.Login;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PrizeTest extends AppTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every screen here is opened for lottery 100, and only the issue key varies.
     */
    private static Intent intent(Class<?> type, String issue) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtras(HWCustomLotteryListView.buildBundle(100, issue));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theDrawListShowsSamplesThenTheLatestDraws() {
        // The list is expected to show 6 rows before any answer arrives; the toast starting
        // 开奖数据更新于 marks that the fetched data is in place.
        HWLotteryListPrize list = open(HWLotteryListPrize.class, new Intent(RuntimeEnvironment.getApplication(), HWLotteryListPrize.class));
        ListView rows = list.listView;
        assertEquals(6, rows.getAdapter().getCount());
        waitUntil(() -> lastToast() != null && lastToast().startsWith("开奖数据更新于："));
        View first = rows.getAdapter().getView(0, null, rows);
        // The title separates name and issue with an ideographic space, so an ASCII space would
        // not match.
        assertEquals("双色球　2012060", text(first, ViewIds.issueTitle));
        assertEquals("奖池:30,000,000 元", text(first, ViewIds.pool));
        String drawTime = text(first, ViewIds.prizeTime);
        // Tapping the top part of a row starts the bet slip for that row's issue, and tapping the
        // detail part starts the draw detail.
        first.findViewById(ViewIds.topLayout).performClick();
        Intent slip = nextStarted();
        assertEquals(HWCustomBetSlip.class.getName(), slip.getComponent().getClassName());
        assertEquals("2012060", slip.getStringExtra("issuekey"));
        first.findViewById(ViewIds.detailLayout).performClick();
        assertEquals(HWPrizeDetail.class.getName(), nextStarted().getComponent().getClassName());

        // The left title action opens the about screen. The second button of the action group goes
        // to Login with 查看消息 as the page to open afterwards, since no account logs in during this
        // test.
        tapTitleAction(list, 0);
        assertEquals(HWAbout.class.getName(), nextStarted().getComponent().getClassName());
        ViewGroup actions = (ViewGroup) list.titleBar.getChildAt(2);
        actions.getChildAt(1).performClick();
        Intent login = nextStarted();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("查看消息", login.getStringExtra("forwardFlag"));

        // With the server stopped, a new list is expected to fill from saved data: 6 rows, the
        // first still for 2012060, with the draw time read earlier.
        server.stop();
        HWLotteryListPrize cached = open(HWLotteryListPrize.class, new Intent(RuntimeEnvironment.getApplication(), HWLotteryListPrize.class));
        waitUntil(() -> cached.listView.getAdapter().getCount() == 6
                && text(cached.listView.getAdapter().getView(0, null, cached.listView), ViewIds.issueTitle).endsWith("2012060"));
        assertEquals("the saved draw keeps its time", drawTime, text(cached.listView.getAdapter().getView(0, null, cached.listView), ViewIds.prizeTime));
    }

    @Test
    public void theDrawDetailShowsThePrizeTableAndSummary() {
        HWPrizeDetail detail = open(HWPrizeDetail.class, intent(HWPrizeDetail.class, "2012058"));
        TextView issue = (TextView) detail.findViewById(WidgetIds.issueKeyText);
        waitUntil(() -> issue.getText().toString().equals("第2012058期"));
        TableLayout table = (TableLayout) detail.findViewById(WidgetIds.prizeTable);
        // The prize table is expected to hold 8 children, counted as 1 + 1 + 6, with 一等奖 in child
        // 2. The result layout holds one child more than its 6 entries.
        assertEquals(1 + 1 + 6, table.getChildCount());
        assertEquals("一等奖", text(table.getChildAt(2), WidgetIds.cellText1));
        ViewGroup info = (ViewGroup) detail.findViewById(WidgetIds.infoLayout);
        assertEquals("兑奖截止日期", text(info.getChildAt(0), WidgetIds.cellText1));
        assertEquals("奖池滚存", text(info.getChildAt(4), WidgetIds.cellText1));
        assertEquals(6, ((ViewGroup) detail.findViewById(WidgetIds.prizeResultLayout)).getChildCount() - 1);

        ((ViewGroup) detail.titleBar.getChildAt(2)).getChildAt(0).performClick();
        // Refreshing through the first title action must leave the table at 8 children once the
        // load task stops running, so a reload replaces rows instead of adding to them.
        waitUntil(() -> !(detail.loadTask.getStatus() == android.os.AsyncTask.Status.RUNNING));
        assertEquals(8, table.getChildCount());
        detail.findViewById(WidgetIds.actionButton).performClick();
        assertEquals(HWPrizeHistory.class.getName(), nextStarted().getComponent().getClassName());

        // For an issue the server does not have, the load ends with the sample issue 2011001 still
        // shown.
        HWPrizeDetail missing = open(HWPrizeDetail.class, intent(HWPrizeDetail.class, "2011999"));
        waitUntil(() -> missing.loadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertEquals("the sample stays", "第2011001期", text(missing.getWindow().getDecorView(), WidgetIds.issueKeyText));
    }

    @Test
    public void theHistoryPagesOlderDraws() throws Exception {
        HWPrizeHistory history = open(HWPrizeHistory.class, intent(HWPrizeHistory.class, "2012060"));
        // Opened from 2012060, the history starts at the previous issue, 2012059.
        waitUntil(() -> "数据加载成功!".equals(lastToast()));
        assertEquals("第2012059期", text(history.getWindow().getDecorView(), WidgetIds.issueKeyText));
        // With the server stopped, a footer click fails, and the page index stays at 1 so the same
        // page is asked for again.
        server.stop();
        history.helper.footerView.performClick();
        waitUntil(() -> "数据加载失败!".equals(lastToast()));
        assertEquals("the failed page is asked for again", 1, history.page.PageIndex);
        // startServer is called by hand to bring up a new server and point the app at it; the
        // @After stopServer then stops this one.
        startServer();
        // Each footer press must add rows and leave the footer visible while fewer than 7 draws
        // are loaded; if a press adds nothing, the waitUntil time limit ends the loop with an
        // error.
        while (history.prizes.size() < 7) {
            assertEquals(View.VISIBLE, history.helper.footerView.getVisibility());
            int before = history.prizes.size();
            history.helper.footerView.performClick();
            waitUntil(() -> history.prizes.size() > before);
        }
        // The 7 draws run from 2012059 down to 2012053, so row 2 is 2012057.
        assertEquals("the last page hides the footer", View.GONE, history.helper.footerView.getVisibility());
        assertEquals("2012053", ((com.branorex.lottery.IssueVO) history.prizes.get(6)).IssueKey);
        ListView rows = history.listView;
        rows.getAdapter().getView(2, null, rows).performClick();
        Intent detail = nextStarted();
        assertEquals("2012057", detail.getStringExtra("issuekey"));
        history.findViewById(WidgetIds.issueHeader).performClick();
        assertEquals(HWCustomBetSlip.class.getName(), nextStarted().getComponent().getClassName());

        ((ViewGroup) history.titleBar.getChildAt(2)).getChildAt(0).performClick();
        // A refresh through the first title action must still leave 7 draws, not 14.
        waitUntil(() -> history.actionButton.isEnabled());
        assertEquals(7, history.prizes.size());

        // A history opened while the server is down reports the failure by toast.
        server.stop();
        open(HWPrizeHistory.class, intent(HWPrizeHistory.class, "2012060"));
        waitUntil(() -> "数据加载失败!".equals(lastToast()));
    }

    /**
     * Counts the mode buttons that are visible; hidden ones are left out.
     */
    private static int modes(HWModeGroup group) {
        int shown = 0;
        for (int id : HWModeGroup.modeButtonIds) {
            shown += group.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void theTrendDiagramHasAModePerBallAndRange() {
        HWPrizeDiagram diagram = open(HWPrizeDiagram.class, intent(HWPrizeDiagram.class, "2012060"));
        HWModeGroup group = (HWModeGroup) diagram.findViewById(WidgetIds.modeGroup);
        // For lottery 100 the diagram is expected to offer 4 modes, the first labeled 一区, and to
        // load 8 points.
        assertEquals(4, modes(group));
        assertEquals("一区", ((RadioButton) group.findViewById(HWModeGroup.modeButtonIds[0])).getText().toString());
        waitUntil(() -> "加载成功！".equals(lastToast()));
        assertEquals(8, diagram.points.size());
        View row = diagram.listView.getAdapter().getView(1, null, diagram.listView);
        assertEquals("053", text(row, ViewIds.issueKey));
        View bubbles = row.findViewById(ViewIds.bubbleDiagram);
        // The bubble row is measured at an exact 600 by 40 and must keep the height of 40.
        bubbles.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(40, bubbles.getMeasuredHeight());
        ((RadioButton) group.findViewById(HWModeGroup.modeButtonIds[3])).setChecked(true);
        // Checking the fourth mode sets mode index 0 and prize index 1, and each point then
        // carries a single value.
        assertEquals(0, diagram.modeIndex);
        assertEquals(1, diagram.prizeIndex);
        assertEquals(1, ((String[]) ((android.util.Pair) diagram.points.get(0)).second).length);
        // All 8 draws fit in one page, so the footer is hidden.
        assertEquals("one page holds every draw", View.GONE, diagram.helper.footerView.getVisibility());
    }

    @Test
    public void theDiagramWithPicksSavesTheNumbers() {
        HWPrizeDiagram2 diagram = open(HWPrizeDiagram2.class, intent(HWPrizeDiagram2.class, "2012060"));
        waitUntil(() -> "加载成功！".equals(lastToast()));
        assertEquals(8, diagram.points.size());
        View save = diagram.findViewById(WidgetIds.saveButton);
        // Saving with no picks gives a hint, and the select button is expected to show the bet
        // list.
        save.performClick();
        assertEquals("忘记选号了，快试试手气吧 ^o^！", lastToast());
        diagram.findViewById(WidgetIds.selectButton).performClick();
        assertEquals(View.VISIBLE, diagram.findViewById(WidgetIds.betList).getVisibility());
        // Picks are fed to the manager as text, with reds separated by commas and the blue after
        // |.
        diagram.betSlipManager.parseSelection("01,02,03,04,05,06|07");
        save.performClick();
        assertEquals("保存成功", lastToast());
        // The saved bet is read back through NewsDao, which is closed after reading. It is stored
        // for issue 2012061, the one after the 2012060 the screen was opened with, and the manager
        // encodes to null once the save is done.
        NewsDao dao = new NewsDao(diagram);
        List bets = dao.getBets();
        dao.close();
        FavoriteRecord saved = (FavoriteRecord) ((android.util.Pair) bets.get(0)).second;
        assertEquals(100, saved.getLotteryId());
        assertEquals("2012061", saved.getIssue());
        assertEquals("01,02,03,04,05,06|07", saved.getBetNum());
        assertEquals("cleared after saving", null, diagram.betSlipManager.encode());
    }
}

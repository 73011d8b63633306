/*
 * Drives the bet slips end to end against the server AppTest starts. A slip is opened with a
 * lottery and issue bundle, and the test waits for its countdown. Balls are then picked, either
 * directly through the order manager or by simulated touches, and the test checks the summary
 * text, the toasts and the intents the slip starts. Betting tests register and fund an account on
 * the server and log in. They then follow the confirm dialog through a wrong password, a success
 * and a refusal, reading the server balance to see what was charged.
 */
package com.branorex.widget.drawslip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branorex.lottery.widget.CustomDrawBalls;
import com.branorex.testing.AppTest;
import com.branorex.widget.HWModeGroup;
import com.branorex.widget.Ids;
import com.branorex.widget.NumberPickerDialog;
import com.branorex.widget.ViewIds;
import com.branorex.widget.lottery.HWCustomLotteryListView;
import com.branorex.widget.user.Login;
import com.branorex.widget.user.UserAddedInf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class BetTest extends AppTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the intent for a slip activity of the given type; every slip here gets issue key
     * 2012060 in its bundle, and only the lottery number varies.
     */
    private static Intent slip(Class<?> type, int lottery) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtras(HWCustomLotteryListView.buildBundle(lottery, "2012060"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps ball p of a grid as a finger would.
     */
    static void tap(CustomDrawBalls balls, int p) {
        // A grid that has never been laid out is measured at an exact 300 px width with free
        // height, then laid out at that size. This keeps the pitch below from being zero, and
        // later getWidth calls in the test return the real width.
        if (balls.getWidth() == 0) {
            balls.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            balls.layout(0, 0, balls.getMeasuredWidth(), balls.getMeasuredHeight());
        }
        // square cells: the pitch across is the pitch down
        int pitch = balls.getMeasuredWidth() / balls.columns;
        // The touch lands a third of a pitch into the cell from its top-left corner, past the
        // padding. For example, with 10 columns on 300 px the pitch is 30, so ball 12 is touched
        // at x = left padding + 2*30 + 10 and y = top padding + 1*30 + 10.
        int x = balls.getPaddingLeft() + (p % balls.columns) * pitch + pitch / 3;
        int y = balls.getPaddingTop() + (p / balls.columns) * pitch + pitch / 3;
        // Only an ACTION_UP event is sent, with no DOWN before it, and down time and event time
        // are both now; the test expects the grid to act on that event alone.
        long now = SystemClock.uptimeMillis();
        balls.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Opens the slip and waits until its issue has arrived and the top line has switched to the
     * cutoff countdown, the point from which the tests start picking.
     */
    private static HWCustomBetSlip openBetSlip(int lottery) {
        HWCustomBetSlip slip = open(HWCustomBetSlip.class, slip(HWCustomBetSlip.class, lottery));
        waitUntil(() -> slip.issue != null && text(slip, ViewIds.topText).startsWith("距离截止："));
        return slip;
    }

    @Test
    public void theBetSlipCountsPicksAndChecksThem() {
        // The slip for lottery 100 is expected to be titled 双色球 followed by the loaded issue key.
        HWCustomBetSlip slip = openBetSlip(100);
        assertEquals("双色球 " + slip.issue.IssueKey + "期",
                ((TextView) slip.titleBar.findViewById(com.branorex.news.ViewIds.titleText)).getText().toString());
        // Six reds, 01 to 06, go to position 0 and blue 07 to position 1, directly through the
        // order manager. fireChanged is called once after the adds, and the summary read after it
        // counts 1 bet at 2 yuan.
        for (int i = 0; i < 6; i++) {
            slip.orderManager.addSelection(0, String.format("%02d", i + 1));
        }
        slip.orderManager.addSelection(1, "07");
        slip.orderManager.fireChanged();
        assertEquals("您已选择 1注 1倍 共1期共2元", text(slip, ViewIds.summaryText));
        // Tapping index 10 adds a seventh red. Seven reds taken six at a time make 7 bets, and 7
        // bets at 2 yuan each give the 14 yuan expected.
        tap(slip.adapter.sections[0].ballsView, 10);
        assertEquals(7, slip.orderManager.getPosition(0).size());
        assertEquals("您已选择 7注 1倍 共1期共14元", text(slip, ViewIds.summaryText));
        CustomDrawBalls red = slip.adapter.sections[0].ballsView;
        // Right and bottom padding of one pitch leave the measured width unchanged, so tap skips
        // its measuring and touches the same kind of point as before. Index columns+1 is the
        // second ball of the second row, and its label is columns+2 because labels count from 1.
        int pitch = red.getWidth() / red.columns;
        red.setPadding(0, 0, pitch, pitch);
        tap(red, red.columns + 1);
        assertTrue("padding on the right and bottom moves no ball",
                slip.orderManager.containsSelection(0, String.format("%02d", red.columns + 2)));
        // An exact height spec is expected to win over the grid's own height.
        red.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(200, red.getMeasuredHeight());

        ((ViewGroup) slip.titleBar.getChildAt(2)).getChildAt(1).performClick();
        // The second button in the title bar's action group is expected to clear the picks, as the
        // prompt for at least six reds and one blue shows; submitting after that is refused with a
        // toast.
        assertEquals("请您至少选择6个红球，1个蓝球", text(slip, ViewIds.summaryText));
        slip.findViewById(ViewIds.submit).performClick();
        assertEquals("红球最少选择6号码", lastToast());

        // Reset is expected to leave a single one-bet pick, which the betting tests below rely on.
        slip.findViewById(ViewIds.reset).performClick();
        assertEquals("您已选择 1注 1倍 共1期共2元", text(slip, ViewIds.summaryText));

        // Help, prize history and bet records each start an activity. nextStarted takes the
        // started intent off Robolectric's queue, so each check reads the intent from the click
        // just made.
        slip.findViewById(ViewIds.help).performClick();
        assertEquals("file:///android_asset/help/f_ssq.html", nextStarted().getStringExtra("URL"));
        slip.findViewById(ViewIds.prizeHistory).performClick();
        assertEquals(100, nextStarted().getIntExtra("lotteryid", 0));
        slip.findViewById(ViewIds.betRecords).performClick();
        assertEquals("投注记录", nextStarted().getStringExtra("forwardFlag"));

        // No account is logged in here, so submit leaves the bet button reading 登录 and disables
        // submit. The bet button then starts Login with 确认投注 as the page to come back to.
        slip.findViewById(ViewIds.submit).performClick();
        assertEquals("登录", slip.betButton.getText().toString());
        assertFalse(slip.submitButton.isEnabled());
        slip.betButton.performClick();
        Intent login = nextStarted();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("确认投注", login.getStringExtra("forwardFlag"));
        // onResume is called directly in place of the return from login. The order dialog must
        // still be showing after it, and its secondary button is expected to enable submit again.
        slip.onResume();
        assertTrue("back from login, the dialog still shows", slip.orderDialog.isShowing());
        slip.secondaryButton.performClick();
        assertTrue(slip.submitButton.isEnabled());

        // On the slip for lottery 300, the first list row is the mode group. Checking the third
        // mode changes the game code to 302, while help, reached from the help view or from the
        // first title-bar action, keeps the same page.
        HWCustomBetSlip group6 = openBetSlip(300);
        HWModeGroup modes = (HWModeGroup) group6.listView.getAdapter().getView(0, null, group6.listView);
        ((RadioButton) modes.findViewById(HWModeGroup.modeButtonIds[2])).setChecked(true);
        assertEquals(302, group6.lottery.gameCode);
        group6.findViewById(ViewIds.help).performClick();
        assertEquals("file:///android_asset/help/f_3d.html", nextStarted().getStringExtra("URL"));
        ((ViewGroup) group6.titleBar.getChildAt(2)).getChildAt(0).performClick();
        assertEquals("file:///android_asset/help/f_3d.html", nextStarted().getStringExtra("URL"));
    }

    /**
     * Submits to open the confirm dialog, then presses bet. With a password, the password field
     * must be visible and is filled first. With null, the field is left alone; the test uses this
     * for the bet that follows a successful one, where the next toast is the server's answer
     * rather than a password prompt.
     */
    private static void confirm(HWCustomBetSlip slip, String password) {
        slip.findViewById(ViewIds.submit).performClick();
        BetConfirmDialog dialog = slip.orderDialog;
        if (password != null) {
            assertEquals(View.VISIBLE, dialog.passwordInput.getVisibility());
            dialog.passwordInput.setText(password);
        }
        slip.betButton.performClick();
    }

    /**
     * A logged-in account holding 10 yuan, on a 双色球 slip with one random pick.
     */
    private HWCustomBetSlip fundedSlipWithAPick() throws Exception {
        // The account is funded with 10 yuan on the server before login, and reset gives the slip
        // its one-bet pick at 2 yuan.
        registerAccount("张三", "110101199001011234");
        server.accounts.credit(PHONE, 10);
        login("", PASSWORD);
        HWCustomBetSlip slip = openBetSlip(100);
        slip.findViewById(ViewIds.reset).performClick();
        return slip;
    }

    @Test
    public void aBetGoesOutWithItsMultipleAndTheServerSaysWhenItRefuses() throws Exception {
        HWCustomBetSlip slip = fundedSlipWithAPick();

        slip.findViewById(ViewIds.submit).performClick();
        BetConfirmDialog dialog = slip.orderDialog;
        assertEquals("确认投注", slip.betButton.getText().toString());
        // Betting with the password field empty is stopped in the app with a prompt.
        slip.betButton.performClick();
        assertEquals("请输入资金密码", lastToast());

        dialog.findViewById(Ids.picker_layout).performClick();
        NumberPickerDialog picker = dialog.pickerDialog;
        assertTrue(picker.isShowing());
        // The multiple section is reached by position inside the picker's content view: the second
        // child of the layout under content, then its second row. The row's third child is
        // expected to raise the multiple by one per click, from 1 to 2 to 3, so one 2 yuan bet
        // becomes 6 yuan.
        ViewGroup multiple = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        ViewGroup multipleRow = (ViewGroup) multiple.getChildAt(1);
        multipleRow.getChildAt(2).performClick();
        multipleRow.getChildAt(2).performClick();
        assertEquals(3, slip.multiplier);
        assertEquals("3", dialog.multipleButton.getText().toString());
        assertTrue(slip.moneyView.getText().toString().contains("6元"));

        // A wrong trade password goes to the server, which refuses it, and afterwards the app
        // holds no trade password.
        dialog.passwordInput.setText("000000");
        slip.betButton.performClick();
        waitUntil(() -> "资金密码错误".equals(lastToast()));
        assertEquals(null, slip.app.getTradePassword());

        // With the right password, the dialog opened again still shows the multiple of 3, and the
        // 6 yuan bet takes the balance from 10 to 4.
        confirm(slip, PASSWORD);
        assertTrue("the dialog opened again shows the kept multiple", slip.moneyView.getText().toString().contains("6元"));
        waitUntil(() -> "投注成功".equals(lastToast()));
        assertEquals(4.0, server.accounts.balance(PHONE), 0.001);

        // A second 6 yuan bet is more than the 4 left, so the server refuses it and the balance
        // stays at 4.
        confirm(slip, null);
        waitUntil(() -> lastToast().startsWith("余额不足"));
        assertEquals(4.0, server.accounts.balance(PHONE), 0.001);
    }

    @Test
    public void anIncompleteProfileLeadsToTheIdForm() {
        // An account registered with an empty name and ID number is sent to the ID form instead of
        // betting, once the trade password is given.
        registerAccount("", "");
        login("", PASSWORD);
        HWCustomBetSlip slip = openBetSlip(100);
        slip.findViewById(ViewIds.reset).performClick();
        slip.findViewById(ViewIds.submit).performClick();
        assertEquals("完善资料", slip.betButton.getText().toString());
        slip.orderDialog.passwordInput.setText(PASSWORD);
        slip.betButton.performClick();
        assertEquals(UserAddedInf.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anIssuePastItsCutoffTakesNoBet() throws Exception {
        HWCustomBetSlip slip = fundedSlipWithAPick();
        // A negative cutoff makes the slip refuse the bet at once with a toast.
        slip.cutoffTime = -1000;
        confirm(slip, PASSWORD);
        assertEquals("投注时间已经截止！", lastToast());

        // After a positive cutoff and one second of main-looper time, the test waits for the
        // countdown line again. It expects exactly 2 selected issues, so the reloaded list must
        // replace the old one rather than be appended to it.
        slip.cutoffTime = 500;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> text(slip, ViewIds.topText).startsWith("距离截止："));
        assertEquals("the issues on sale now, not added to the old ones", 2, slip.selectedItems.size());
    }

    @Test
    public void theDrawSlipSwitchesPlaysAndPicks() {
        // The draw slip for lottery 300 starts in its first mode, 直选, whose prompt asks for a
        // number in each of three places. The second mode switches the game code to 301 with a
        // two-number prompt, and reset followed by the clear action brings that prompt back.
        HWCustomDrawSlip slip = open(HWCustomDrawSlip.class, slip(HWCustomDrawSlip.class, 300));
        waitUntil(() -> slip.issue != null && text(slip, ViewIds.topText).startsWith("距离截止："));
        assertTrue(text(slip, ViewIds.bottomText).startsWith("开奖时间:"));
        HWModeGroup modes = (HWModeGroup) slip.listView.getAdapter().getView(0, null, slip.listView);
        assertEquals("直选", ((RadioButton) modes.findViewById(HWModeGroup.modeButtonIds[0])).getText().toString());
        assertEquals("请在百位、十位、个位，至少选择1个号码", text(slip, ViewIds.summaryText));
        ((RadioButton) modes.findViewById(HWModeGroup.modeButtonIds[1])).setChecked(true);
        assertEquals(301, slip.lottery.gameCode);
        assertEquals("请您选择2个号码", text(slip, ViewIds.summaryText));
        slip.findViewById(ViewIds.reset).performClick();
        assertTrue(text(slip, ViewIds.summaryText).startsWith("您已选择 "));
        ((ViewGroup) slip.titleBar.getChildAt(2)).getChildAt(1).performClick();
        assertEquals("请您选择2个号码", text(slip, ViewIds.summaryText));

        // As with the bet slip, after totalAmount is set and a second of looper time has run, the
        // test waits for the countdown line again and expects exactly 2 items.
        slip.totalAmount = 500;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> text(slip, ViewIds.topText).startsWith("距离截止："));
        assertEquals(2, slip.items.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMatchSlipStarsMatchesAndPicksOptions() {
        // The match slip for lottery 1500 lists 90 matches, and pressing select with none starred
        // gives a hint. Tapping the number of the third row, 003, stars it and labels the button
        // with one match. The first press then filters the list to that match, and the second
        // press restores all 90.
        HWCustomBetMatchSlip slip = open(HWCustomBetMatchSlip.class, slip(HWCustomBetMatchSlip.class, 1500));
        assertEquals(90, slip.matchAdapter.getCount());
        Button select = (Button) slip.findViewById(ViewIds.selectButton);
        select.performClick();
        assertEquals("没有选择赛程啊，按赛事编号前边的五角星试试。", lastToast());
        View row = slip.matchAdapter.getView(2, null, slip.listView);
        assertEquals("003", ((TextView) row.findViewById(com.branorex.recommend.R.id.match_number)).getText().toString());
        row.findViewById(com.branorex.recommend.R.id.match_number).performClick();
        assertEquals("选择1场", select.getText().toString());
        select.performClick();
        assertEquals(1, slip.matchAdapter.getCount());
        select.performClick();
        assertEquals(90, slip.matchAdapter.getCount());
        assertEquals("全部赛程", select.getText().toString());
        // The row view made before filtering is still used here. Its holder's option grid is
        // tapped at index 0, and the match selector is expected to hold [3] for key 3.
        DrawOptionHolder holder = (DrawOptionHolder) row.getTag();
        tap(holder.options, 0);
        assertEquals("[3]", String.valueOf(slip.matchSelector.getPosition(3)));
    }
}

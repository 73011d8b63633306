/*
 * Drives the account screens against the server AppTest starts: registration, login, password
 * reset by SMS code, the user centre, the ID details form and the records an account builds up.
 * Each form is first fed bad input, field by field, to check the toast for that field, and then
 * valid input. Server results are awaited through their toasts, and the pages a screen goes to are
 * read from the started intents. Most tests create the account directly through AppService, those
 * that need it log in through the login screen, and the last test places a real bet so the record
 * screens have data.
 */
package com.branorex.widget.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.activity.HWApp;
import com.branorex.services.AppService;
import com.branorex.services.BetInfo;
import com.branorex.services.XGUser;
import com.branorex.services.XGUserAccount;
import com.branorex.testing.AppTest;
import com.branorex.widget.IdRes;
import com.branorex.widget.Ids;
import com.branorex.widget.R;
import com.branorex.widget.ShareDialog;
import com.branorex.widget.ViewIds;
import com.branorex.widget.drawslip.HWCustomBetSlip;
import com.branorex.widget.lottery.HWCustomLotteryListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class UserTest extends AppTest {
    /**
     * Runs the work queued on the main looper without waiting for background threads; it is used
     * for steps that finish on the main thread.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * The application Robolectric runs, cast to the app's own type to read login and account
     * state.
     */
    private static HWApp app() {
        return (HWApp) RuntimeEnvironment.getApplication();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void submitRegister(Register register) {
        register.findViewById(R.id.btSubmit).performClick();
    }

    @Test
    public void registerChecksTheFormAndCreatesTheAccount() {
        // Checks run in the form's order: an empty phone, a 10-digit phone, a password with
        // letters, a confirmation that differs, a non-Chinese real name and a 3-digit ID number
        // each get their own toast.
        Register register = open(Register.class, intent(Register.class));
        submitRegister(register);
        assertEquals("请输入手机号码", lastToast());
        type(register, R.id.etPhone, "1380013800");
        submitRegister(register);
        assertEquals("请输入11位手机号码", lastToast());
        type(register, R.id.etPhone, PHONE);
        type(register, R.id.etPass, "abc123");
        submitRegister(register);
        assertEquals("您只能输入数字", lastToast());
        type(register, R.id.etPass, PASSWORD);
        type(register, R.id.etConfirmPass, "654321");
        submitRegister(register);
        assertEquals("两次输入的密码不一致,请重新输入", lastToast());
        type(register, R.id.etConfirmPass, PASSWORD);
        // The profile link is expected to show the section holding the name and ID fields.
        register.findViewById(R.id.tvUserProfile).performClick();
        assertEquals(View.VISIBLE, register.findViewById(R.id.linearLayout2).getVisibility());
        type(register, R.id.etName, "Tom");
        submitRegister(register);
        assertEquals("真实姓名只能用汉字", lastToast());
        type(register, R.id.etName, "张三");
        type(register, R.id.etID, "123");
        submitRegister(register);
        assertEquals("您输入的身份证号码有误，请输入15或18位正确的身份证号码", lastToast());

        register.findViewById(R.id.tvAgreement).performClick();
        assertEquals("阅读注册协议", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // With all fields valid, submit shows a confirm dialog repeating the phone. Its positive
        // button registers the account on the server, after which the screen finishes with result
        // code 1 and the phone saved in the user preferences.
        type(register, R.id.etID, "110101199001011234");
        submitRegister(register);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertEquals("电话号码:" + PHONE, ((TextView) confirm.findViewById(R.id.tvPhoneInfo)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "注册成功".equals(lastToast()));
        assertTrue(register.isFinishing());
        assertEquals(1, shadowOf(register).getResultCode());
        assertEquals(PHONE, register.getSharedPreferences("user", 0).getString("userphoneNumber", null));

        // A second form uses the same phone. One press of the agree button leaves the terms not
        // agreed, so submitting and confirming shows the agreement instead of registering.
        Register again = open(Register.class, intent(Register.class));
        type(again, R.id.etPhone, PHONE);
        type(again, R.id.etPass, PASSWORD);
        type(again, R.id.etConfirmPass, PASSWORD);
        again.findViewById(R.id.btAgree).performClick();
        submitRegister(again);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("not agreed: the agreement is shown instead", "阅读注册协议",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A second press agrees again, but the server refuses the phone registered above. The
        // password field is then emptied and the form stays open.
        again.findViewById(R.id.btAgree).performClick();
        submitRegister(again);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "注册失败".equals(lastToast()));
        assertEquals("", text(again, R.id.etPass));
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginChecksTheFormLogsInAndOpensTheAskedPage() {
        registerAccount("", "");
        // Login is opened asking for 投注记录 afterwards. Each bad input gets its own toast before
        // anything is sent: no phone, 7 digits, a 5-digit password and letters in the password.
        Login login = open(Login.class, intent(Login.class).putExtras(Login.createArguments("投注记录")));
        View button = login.findViewById(R.id.btLogin);
        button.performClick();
        assertEquals("请输入手机号码", lastToast());
        type(login, R.id.etUserPhone, "1380013");
        button.performClick();
        assertEquals("请输入11位手机号码,您的输入少于11位", lastToast());
        type(login, R.id.etUserPhone, PHONE);
        type(login, R.id.etPassword, "12345");
        button.performClick();
        assertEquals("请输入6-12位密码,您的输入少于6位", lastToast());
        type(login, R.id.etPassword, "abcdef");
        button.performClick();
        assertEquals("您只能输入纯数字密码", lastToast());

        // After a wrong password is sent, btConfirm is expected to cancel the attempt, leaving
        // nobody logged in and the switcher back on its first child.
        type(login, R.id.etPassword, "654321");
        button.performClick();
        login.findViewById(R.id.btConfirm).performClick();
        idle();
        assertFalse("cancelled", app().isLoggedIn());
        assertEquals(0, login.viewSwitcher.getDisplayedChild());

        // Sent again, the wrong password is refused by the server, and the form stays on its first
        // child.
        button.performClick();
        waitUntil(() -> "登录失败".equals(lastToast()));
        assertEquals(0, login.viewSwitcher.getDisplayedChild());

        // With remember pressed and the right password, login finishes with a last-login toast and
        // starts HWHistoryOrder for the 投注记录 flag. The app records the phone and the user
        // preferences keep the password, so a new login screen opens with it filled in.
        login.findViewById(R.id.btRemember).performClick();
        type(login, R.id.etPassword, PASSWORD);
        button.performClick();
        waitUntil(login::isFinishing);
        assertTrue(lastToast().startsWith("上次登录时间："));
        assertEquals(HWHistoryOrder.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(PHONE, app().getPhone());
        assertEquals(PASSWORD, login.getSharedPreferences("user", 0).getString("userpassword", null));
        Login next = open(Login.class, intent(Login.class));
        assertEquals(PASSWORD, text(next, R.id.etPassword));

        // The flag 发表反馈 leads to the feedback screen instead.
        login("发表反馈", PASSWORD);
        assertEquals(com.branorex.activity.HWFeedBackCommit.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        registerAccount("", "");
        FindPasswordReq find = open(FindPasswordReq.class, intent(FindPasswordReq.class));
        // A 3-digit phone is refused in the app; a valid but unregistered phone is refused by the
        // server, and no code page starts.
        type(find, IdRes.phoneInput, "138");
        find.findViewById(IdRes.findPasswordButton).performClick();
        assertEquals("请输入11个手机号码,您的输入少于11个", lastToast());
        type(find, IdRes.phoneInput, "13900139000");
        find.findViewById(IdRes.findPasswordButton).performClick();
        waitUntil(() -> "申请重置密码失败".equals(lastToast()));
        assertNull("an unknown phone gets no code page", nextStarted());
        type(find, IdRes.phoneInput, PHONE);
        find.findViewById(IdRes.findPasswordButton).performClick();
        // For the registered phone the server holds an SMS code. The test waits until the progress
        // dialog is gone before reading the code page intent, which carries the phone.
        waitUntil(() -> server.accounts.smsCode(PHONE) != null && !find.progressDialog.isShowing());
        Intent codePage = nextStarted();
        assertEquals(PHONE, codePage.getStringExtra("phone"));

        GetMessageAuthCodeReq code = open(GetMessageAuthCodeReq.class, codePage);
        ImageView captcha = (ImageView) code.findViewById(IdRes.captchaImage);
        // The captcha image loads from the server. A 2-digit entry is refused in the app as
        // shorter than 4 digits, and after 1234 the button is expected to read 开始重置密码 once the
        // progress dialog closes.
        waitUntil(() -> captcha.getDrawable() != null);
        type(code, IdRes.authCodeInput, "12");
        code.findViewById(IdRes.authCodeSubmitButton).performClick();
        assertEquals("验证码输入不足4位，请查看", lastToast());
        type(code, IdRes.authCodeInput, "1234");
        code.findViewById(IdRes.authCodeSubmitButton).performClick();
        waitUntil(() -> !code.progressDialog.isShowing() && "开始重置密码".equals(text(code, IdRes.authCodeSubmitButton)));
        Intent resetPage = nextStarted();

        UserResetPassword reset = open(UserResetPassword.class, resetPage);
        assertEquals("手机号码：" + PHONE, text(reset, IdRes.reset_phone));
        assertTrue(text(reset, IdRes.reset_hint).startsWith("倒计时："));
        // The first code typed is chosen to differ from the server's: 111111 if the server's code
        // is 000000, and 000000 otherwise, so the reset attempt below must fail.
        type(reset, IdRes.reset_code_input, "000000".equals(server.accounts.smsCode(PHONE)) ? "111111" : "000000");
        type(reset, IdRes.reset_new_password, "888888");
        // New passwords that differ are refused in the app, and no progress dialog is left open.
        type(reset, IdRes.reset_confirm_password, "888889");
        reset.findViewById(IdRes.reset_submit_button).performClick();
        assertEquals("两次输入的密码不一致,请重新输入", lastToast());
        idle();
        assertFalse(reset.progressDialog.isShowing());
        type(reset, IdRes.reset_confirm_password, "888888");
        reset.findViewById(IdRes.reset_submit_button).performClick();
        waitUntil(() -> "重置密码失败".equals(lastToast()));
        // The server's own code then succeeds, and logging in through AppService with 888888 shows
        // that the new password took effect.
        type(reset, IdRes.reset_code_input, server.accounts.smsCode(PHONE));
        reset.findViewById(IdRes.reset_submit_button).performClick();
        waitUntil(() -> "重置密码成功".equals(lastToast()));
        assertTrue(AppService.auth(1000002, 1240, PHONE, "888888", new XGUserAccount()).Succed);
    }

    @Test
    public void theUserCentreShowsTheAccountAndOpensItsScreens() {
        registerAccount("", "");
        login("", PASSWORD);
        UserCenter centre = open(UserCenter.class, intent(UserCenter.class));
        // Phone and balance are shown with CRLF between label and value, and a fresh account shows
        // 0.0.
        assertEquals("手机号码\r\n" + PHONE, text(centre, IdRes.user_center_phone));
        assertEquals("可用余额\r\n0.0", text(centre, IdRes.user_center_balance));
        // tiles and screens are read in pairs by index, and each tile is expected to start the
        // screen at the same position. nextStarted removes the intent it returns, so each pass
        // sees only its own click.
        int[] tiles = {IdRes.menu_history_order, IdRes.menu_award_order, IdRes.menu_user_message,
                IdRes.menu_recharge_history, IdRes.menu_statements, IdRes.menu_reset_password, IdRes.user_center_phone};
        Class<?>[] screens = {HWHistoryOrder.class, HWAwardOrder.class, UserMessage.class, RechargeHistory.class,
                HWStatements.class, UserResetPassword.class, UserInf.class};
        for (int i = 0; i < tiles.length; i++) {
            centre.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // Recharge only shows a toast and starts nothing.
        centre.findViewById(IdRes.menu_recharge).performClick();
        assertEquals("客户端暂不支持充值，去网站充值吧！", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void idDetailsAreCheckedAddedAndShown() throws Exception {
        registerAccount("", "");
        // The 100 credited before login lets the test check that the balance survives adding ID
        // details.
        server.accounts.credit(PHONE, 100);
        login("", PASSWORD);
        UserInf info = open(UserInf.class, intent(UserInf.class));
        // Without a real name and ID, the account shows the unverified section, whose settings
        // button opens the ID form.
        assertEquals(View.VISIBLE, info.findViewById(IdRes.unverified_layout).getVisibility());
        info.findViewById(IdRes.settings_button).performClick();
        assertEquals(UserAddedInf.class.getName(), nextStarted().getComponent().getClassName());

        UserAddedInf add = open(UserAddedInf.class, intent(UserAddedInf.class));
        // The form checks an empty name, a non-Chinese name and a 4-digit ID number in turn.
        add.findViewById(R.id.ok).performClick();
        assertEquals("请输入姓名", lastToast());
        type(add, R.id.etInputName, "Tom");
        add.findViewById(R.id.ok).performClick();
        assertEquals("真实姓名只能用汉字", lastToast());
        type(add, R.id.etInputName, "张三");
        type(add, R.id.etInputIDnumber, "1101");
        add.findViewById(R.id.ok).performClick();
        assertEquals("您输入的身份证号码有误，请输入15或18位正确的身份证号码", lastToast());
        type(add, R.id.etInputIDnumber, "110101199001011234");
        add.findViewById(R.id.ok).performClick();
        // The confirm dialog repeats the ID number, and confirming sends it to the server. After
        // 添加成功, the screen starts the details page with addsuccess set, and the app's account
        // carries the new real name.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("身份证号:110101199001011234", ((TextView) confirm.findViewById(R.id.tvAddedID)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "添加成功".equals(lastToast()));
        Intent shown = nextStarted();
        assertTrue(shown.getBooleanExtra("addsuccess", false));
        assertEquals("张三", app().getAccount().RealName);

        // Opened from that intent, the details page masks the last six digits of the ID and keeps
        // the 100.0 balance, and its verify step accepts those last six digits, 011234.
        UserInf updated = open(UserInf.class, shown);
        assertEquals("身份证号:110101199001******", text(updated, IdRes.user_id_card));
        assertEquals("the balance is kept", "账户余额:100.0元", text(updated, IdRes.user_balance));
        updated.findViewById(IdRes.verify_toggle_button).performClick();
        type(updated, IdRes.id_card_input, "011234");
        updated.findViewById(IdRes.verify_confirm_button).performClick();
        assertEquals("输入正确，验证成功", lastToast());
    }

    @Test
    public void theAccountScreensShowWhatTheAccountHas() throws Exception {
        // The account is registered with a name and ID and credited 100, so the bet goes through
        // without the ID form.
        registerAccount("张三", "110101199001011234");
        server.accounts.credit(PHONE, 100);
        login("", PASSWORD);
        // A pick for lottery 100 is handed to the slip as JSON under BetInfoDetail with an empty
        // issue key, and the test waits for the countdown before submitting.
        BetInfo picks = new BetInfo();
        picks.LottID = 100;
        picks.RawCode = "01,02,03,04,05,06|07";
        HWCustomBetSlip slip = open(HWCustomBetSlip.class, intent(HWCustomBetSlip.class)
                .putExtras(HWCustomLotteryListView.buildBundle(100, "")).putExtra("BetInfoDetail", picks.getJsonStr()));
        waitUntil(() -> text(slip, ViewIds.topText).startsWith("距离截止："));
        slip.findViewById(ViewIds.submit).performClick();
        // The confirm dialog is reached as the latest dialog, and its password and bet views
        // through their ids.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(Ids.password_input)).setText(PASSWORD);
        confirm.findViewById(Ids.bet_button).performClick();
        waitUntil(() -> "投注成功".equals(lastToast()));
        // A draw is added for the issue the bet went to, with the same numbers but the first two
        // reds swapped; the award screen below is expected to list the bet as a win.
        String issue = openIssue();
        server.content.addDraw(100, issue, "02,01,03,04,05,06|07");

        // The statements are expected to hold 2 rows, the first being the 2 yuan bet shown as
        // -2.0.
        HWStatements statements = open(HWStatements.class, intent(HWStatements.class));
        ListView rows = (ListView) statements.findViewById(IdRes.statementList);
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("双色球投注", ((TextView) first.findViewById(ViewIds.statement_reason)).getText().toString());
        assertEquals("-2.0", ((TextView) first.findViewById(ViewIds.statement_money)).getText().toString());

        // Bet history holds one group for the issue. Its record shows 7 number views, 6 reds and 1
        // blue, and an empty status label.
        HWHistoryOrder history = open(HWHistoryOrder.class, intent(HWHistoryOrder.class));
        ExpandableListView bets = (ExpandableListView) history.findViewById(IdRes.HW_ExpandableListView);
        waitUntil(() -> bets.getExpandableListAdapter().getGroupCount() == 1);
        View group = bets.getExpandableListAdapter().getGroupView(0, false, null, bets);
        assertEquals("双色球  " + issue + "期 投注：2.0元", ((TextView) group.findViewById(ViewIds.group_title)).getText().toString());
        View record = bets.getExpandableListAdapter().getChildView(0, 0, true, null, bets);
        assertEquals(7, ((android.view.ViewGroup) record.findViewById(ViewIds.number_layout)).getChildCount());
        assertEquals("no fixed status", "", ((TextView) record.findViewById(ViewIds.status_label)).getText().toString());
        // The record opens the order detail. There the seventh view of the first number row is the
        // blue 07, the secondary button opens a ShareDialog, and the service number starts a tel:
        // intent.
        record.performClick();
        Intent detailPage = nextStarted();
        HWOrderDetail detail = open(HWOrderDetail.class, detailPage);
        assertEquals("投注期数： " + issue + "期", text(detail, IdRes.issueText));
        assertEquals("07", ((TextView) ((android.view.ViewGroup) detail.findViewById(IdRes.numberRowOne)).getChildAt(6)).getText().toString());
        detail.findViewById(IdRes.secondaryButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        detail.findViewById(IdRes.servicePhoneText).performClick();
        assertEquals("tel:4006668888", nextStarted().getDataString());
        // The app is started through the launcher before the bet-slip button is pressed; that
        // button starts a slip carrying the same RawCode in its BetInfoDetail JSON.
        startApp();
        detail.findViewById(IdRes.betSlipButton).performClick();
        Intent again = nextStarted();
        assertEquals(HWCustomBetSlip.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getStringExtra("BetInfoDetail").contains("\"RawCode\":\"01,02,03,04,05,06|07\""));

        // The award screen lists the bet with its prize in the group title and the same 7 number
        // views.
        HWAwardOrder wins = open(HWAwardOrder.class, intent(HWAwardOrder.class));
        ExpandableListView won = (ExpandableListView) wins.findViewById(IdRes.HW_ExpandableListView);
        waitUntil(() -> won.getExpandableListAdapter().getGroupCount() == 1);
        View win = won.getExpandableListAdapter().getGroupView(0, false, null, won);
        assertEquals("双色球   投注：2.0元 奖金：5000000.0元", ((TextView) win.findViewById(ViewIds.group_title)).getText().toString());
        View winRecord = won.getExpandableListAdapter().getChildView(0, 0, true, null, won);
        assertEquals(7, ((android.view.ViewGroup) winRecord.findViewById(ViewIds.number_layout)).getChildCount());

        // Messages hold 2 groups, and the first is titled 投注成功.
        UserMessage messages = open(UserMessage.class, intent(UserMessage.class));
        waitUntil(() -> "加载成功".equals(lastToast()));
        ExpandableListView pms = (ExpandableListView) messages.findViewById(IdRes.HW_ExpandableListView);
        assertEquals(2, pms.getExpandableListAdapter().getGroupCount());
        View pm = pms.getExpandableListAdapter().getGroupView(0, false, null, pms);
        assertEquals("投注成功", ((TextView) pm.findViewById(IdRes.messageTitle)).getText().toString());

        // Recharge history is expected to have at least one row ending in 付款成功, and its left title
        // action closes the screen.
        RechargeHistory recharges = open(RechargeHistory.class, intent(RechargeHistory.class));
        waitUntil(() -> "加载成功".equals(lastToast()) && recharges.listView.getAdapter().getCount() > 0);
        View charge = recharges.listView.getAdapter().getView(0, null, recharges.listView);
        assertTrue(((TextView) charge.findViewById(IdRes.recharge_item_text)).getText().toString().endsWith("付款成功"));
        tapTitleAction(recharges, 0);
        assertTrue(recharges.isFinishing());
    }

    /**
     * Returns the ID of the first issue the service lists for lottery 100; the test uses it as the
     * issue the bet above went to.
     */
    static String openIssue() {
        java.util.List issues = new java.util.ArrayList();
        assertTrue(com.branorex.services.LottoIssueService.queryLottIssues(100, issues).Succed);
        return ((com.branorex.services.LottoIssue) issues.get(0)).ID;
    }
}

package com.branorex.stub;

import com.branorex.lottery.BetSelection;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.LotteryGame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the server stand-in: accounts, their sessions (tied to the DeviceID of the last login),
 * bets and their wins, statements, recharges and messages, and the app's feedback. An account
 * starts with a zero balance; only credit(), a test's own call, adds money.
 */
public final class Accounts {
    static final class Account {
        String userId;
        String phone;
        String password;
        String realName = "";
        String idCard = "";
        double balance;
        double winMoney;
        final List<JSONObject> bets = new ArrayList<>();
        final List<JSONObject> wins = new ArrayList<>();
        final List<JSONObject> statements = new ArrayList<>();
        final List<JSONObject> recharges = new ArrayList<>();
        final List<JSONObject> messages = new ArrayList<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Map<String, String>> sessionValues = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextApplyId = 1;

    private final Content content;

    Accounts(Content content) {
        this.content = content;
    }

    /**
     * Adds money to an account, as a paid recharge. Tests alone call it.
     */
    public synchronized void credit(String phone, double amount) throws JSONException {
        Account account = byPhone.get(phone);
        account.balance += amount;
        String now = Content.utc(System.currentTimeMillis());
        account.recharges.add(0, new JSONObject().put("ChargeTime", now).put("ChargeMoney", amount).put("ChargeStatus", 610));
        account.statements.add(0, statement("充值", amount, now));
    }

    public synchronized double balance(String phone) {
        return byPhone.get(phone).balance;
    }

    /**
     * The SMS code last issued to a phone, as the stand-in's log shows it.
     */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized JSONObject call(String method, String device, JSONObject p) throws JSONException {
        Account account = sessions.get(device);
        switch (method) {
            case "AppService.Auth": return auth(device, p);
            case "AppService.Registe": return register(p.getJSONObject("UserInfo"));
            case "AppService.CheckUser": return checkUser(p);
            case "AppService.GetPicCaptcha": return captcha();
            case "AppService.ResetPassword": return resetPassword(p);
            case "AppService.SetSessionValue":
                sessionValues.computeIfAbsent(device, k -> new HashMap<>()).put(p.getString("key"), p.getString("value"));
                return StubServer.ok(null);
            default:
                break;
        }
        if (account == null) {
            return StubServer.fail("请先登录");
        }
        settle(account);
        switch (method) {
            case "AccountService.GetAccountInfo":
                return StubServer.ok(new JSONObject().put("aAccount",
                        new JSONObject().put("UserMoney", account.balance).put("UserWinMoney", account.winMoney)));
            case "UserService.UpdateIDInfo":
                JSONObject info = p.getJSONObject("UserInfo");
                account.realName = info.optString("RealName", account.realName);
                account.idCard = info.optString("IDCard", account.idCard);
                return StubServer.ok(null);
            case "UserService.QueryBetList": return page(account.bets, p, "BetList");
            case "UserService.QueryWinList": return page(account.wins, p, "WinList");
            case "AccountService.GetFundsChangeList": return page(account.statements, p, "list");
            case "AccountService.QueryReChargeList": return page(account.recharges, p, "list");
            case "MiscService.GetPMList": return page(account.messages, p, "list");
            case "BetService.Bet": return bet(device, account, p);
            default: return StubServer.fail("不支持的调用：" + method);
        }
    }

    private JSONObject auth(String device, JSONObject p) throws JSONException {
        Account account = byPhone.get(p.getString("LoginCode"));
        if (account == null || !account.password.equals(p.getString("Password"))) {
            return StubServer.fail("用户名或密码错误");
        }
        sessions.put(device, account);
        sessionValues.remove(device);
        JSONObject user = new JSONObject().put("LoginCode", account.phone).put("Phone", account.phone)
                .put("UserID", account.userId).put("RealName", account.realName).put("IDCard", account.idCard)
                .put("NickName", account.realName).put("Email", "").put("CaiCard", "").put("UserCode", account.userId)
                .put("AccountID", account.userId).put("UserLevel", "1")
                .put("UserBalance", account.balance).put("UserWinMoney", account.winMoney);
        return StubServer.ok(new JSONObject().put("XGUser", user));
    }

    private JSONObject register(JSONObject info) throws JSONException {
        String phone = info.optString("Phone");
        if (!phone.matches("1\\d{10}")) {
            return StubServer.fail("手机号码不正确");
        }
        if (byPhone.containsKey(phone)) {
            return StubServer.fail("该手机号码已注册");
        }
        Account account = new Account();
        account.userId = String.valueOf(nextUserId++);
        account.phone = phone;
        account.password = info.getString("Password");
        account.realName = info.optString("RealName");
        account.idCard = info.optString("IDCard");
        account.messages.add(message("欢迎注册", "您的账户已开通，手机号码即为登录账号。"));
        byPhone.put(phone, account);
        return StubServer.ok(null);
    }

    private JSONObject checkUser(JSONObject p) throws JSONException {
        String phone = p.getString("LoginCode");
        Account account = byPhone.get(phone);
        if (account == null) {
            return StubServer.fail("用户不存在");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        return StubServer.ok(new JSONObject().put("CheckResult", new JSONObject().put("UserID", account.userId)));
    }

    private JSONObject captcha() throws JSONException {
        String code = String.format("%04d", random.nextInt(10000));
        String key = Integer.toHexString(random.nextInt());
        StubServer.log("captcha " + key + ": " + code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.BLACK);
        g.setFont(g.getFont().deriveFont(24f));
        g.drawString(code, 20, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return StubServer.fail("验证码生成失败");
        }
        return StubServer.ok(new JSONObject().put("picCertKey", key)
                .put("picBytes", Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    private JSONObject resetPassword(JSONObject p) throws JSONException {
        String phone = p.getString("MobileNo");
        Account account = byPhone.get(phone);
        String code = smsCodes.get(phone);
        if (account == null || code == null || !code.equals(p.getString("SmsCertCode"))) {
            return StubServer.fail("验证码错误");
        }
        smsCodes.remove(phone);
        account.password = p.getString("NewPassword");
        return StubServer.ok(null);
    }

    /**
     * A bet on the issue on sale now, paid with the account's balance; the fund password is the
     * account's password, handed over first through SetSessionValue.
     */
    private JSONObject bet(String device, Account account, JSONObject p) throws JSONException {
        Map<String, String> values = sessionValues.get(device);
        if (values == null || !account.password.equals(values.get("TradePassword"))) {
            return StubServer.fail("资金密码错误");
        }
        int lottId = p.getInt("LottID");
        LotteryGame game = GameRegistry.getInstance().findGame(lottId);
        if (game == null) {
            return StubServer.fail("彩种不存在");
        }
        long now = System.currentTimeMillis();
        if (!Content.issueAt(now).getString("ID").equals(p.getString("Issue"))) {
            return StubServer.fail("第" + p.getString("Issue") + "期已截止投注");
        }
        String numbers = p.getString("BetContent");
        BetSelection selection = new BetSelection(game);
        selection.parseSelection(numbers);
        String error = selection.validate();
        if (error != null) {
            return StubServer.fail(error.substring(error.indexOf('|') + 1));
        }
        int multiple = p.getInt("Multiple");
        double cost = 2.0 * selection.getBetCount() * multiple;
        if (cost > account.balance) {
            return StubServer.fail("余额不足，本次投注需" + cost + "元");
        }
        account.balance -= cost;
        String time = Content.utc(now);
        account.bets.add(0, new JSONObject().put("ApplyID", String.format("B%08d", nextApplyId++)).put("CastTime", time)
                .put("CastMoney", cost).put("LottID", lottId).put("PerdId", p.getString("Issue"))
                .put("RawCode", numbers).put("Multiple", multiple).put("Status", 1).put("StatusDes", "投注成功"));
        account.statements.add(0, statement(game.gameName + "投注", -cost, time));
        account.messages.add(0, message("投注成功", game.gameName + "第" + p.getString("Issue") + "期，" + numbers + "，共" + cost + "元"));
        return StubServer.ok(null);
    }

    /**
     * Settles the bets whose issue has been drawn, oldest first: numbers equal to the draw's win
     * its first prize level times the multiple, others win nothing.
     */
    private void settle(Account account) throws JSONException {
        for (int i = account.bets.size() - 1; i >= 0; i--) {
            JSONObject bet = account.bets.get(i);
            if (bet.getInt("Status") != 1) {
                continue;
            }
            int lottId = bet.getInt("LottID");
            JSONObject draw = content.draw(lottId, bet.getString("PerdId"));
            if (draw == null) {
                continue;
            }
            boolean won = sorted(draw.getString("num")).equals(sorted(bet.getString("RawCode")));
            bet.put("Status", won ? 2 : 3).put("StatusDes", won ? "已中奖" : "未中奖");
            if (won) {
                int multiple = bet.getInt("Multiple");
                double prize = content.levels(lottId).getJSONArray(0).getLong(1) * multiple;
                account.winMoney += prize;
                account.wins.add(0, new JSONObject().put("LottID", lottId).put("CastMoney", bet.getDouble("CastMoney"))
                        .put("BingoMoney", prize).put("RawCode", bet.getString("RawCode") + ":" + multiple)
                        .put("CastTime", bet.getString("CastTime")).put("BingoTime", draw.getString("time")));
            }
        }
    }

    /**
     * The numbers of each position in order, so that picks equal a draw whatever order they came in.
     */
    private static String sorted(String numbers) {
        StringBuilder out = new StringBuilder();
        for (String position : numbers.split("\\|")) {
            String[] each = position.split(",");
            Arrays.sort(each);
            out.append(String.join(",", each)).append('|');
        }
        return out.toString();
    }

    private static JSONObject statement(String reason, double money, String time) throws JSONException {
        return new JSONObject().put("ChangeReason", reason).put("AccountMoney", money).put("CreateTime", time);
    }

    private static JSONObject message(String title, String text) throws JSONException {
        return new JSONObject().put("Title", title).put("Content", text).put("RecTime", Content.utc(System.currentTimeMillis()));
    }

    /**
     * One page of records, newest first; the page echoes the index asked for.
     */
    private static JSONObject page(List<JSONObject> records, JSONObject p, String key) throws JSONException {
        JSONObject aPage = p.getJSONObject("aPage");
        int size = aPage.getInt("PageSize");
        int index = aPage.getInt("PageIndex");
        JSONArray list = new JSONArray(StubServer.slice(records, size, index));
        return StubServer.ok(new JSONObject().put("aPage", StubServer.page(size, records.size(), index)).put(key, list));
    }

    synchronized JSONObject addFeedback(String device, JSONObject p) throws JSONException {
        String comment = p.getString("Comment");
        if (comment.trim().isEmpty()) {
            return new JSONObject().put("@errcode", "4001").put("@errdesc", "留言内容为空");
        }
        Account account = sessions.get(device);
        feedback.add(0, new JSONObject().put("@Answer", "").put("@AnswerTime", "").put("@AppID", p.getString("AppID"))
                .put("@AppName", p.getString("AppName")).put("@DeviceID", device).put("@Question", comment)
                .put("@QuestionTime", Content.utc(System.currentTimeMillis()).replace('T', ' ')).put("@ReplyBy", "")
                .put("@UserID", account == null ? "" : account.userId).put("@UserName", account == null ? "" : account.phone));
        return new JSONObject().put("@errcode", "0000").put("@errdesc", "");
    }

    synchronized JSONObject feedbackList(JSONObject p) throws JSONException {
        int size = p.getInt("PageSize");
        int index = p.getInt("PageIndex");
        JSONArray list = new JSONArray(StubServer.slice(feedback, size, index));
        JSONObject result = new JSONObject().put("@aPage", StubServer.pageOf(size, feedback.size(), index)).put("@list", list);
        return StubServer.numbered("0000", "", result);
    }
}

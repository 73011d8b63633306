package com.branorex.stub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the server stand-in: draw results, articles, notices and the update, read from the data
 * file and filtered and paged for each request; the open issue of a game follows the clock.
 */
public final class Content {
    static final String UPDATE_PATH = "/update/recommend.apk";
    /**
     * Every game draws daily at 13:30 UTC; sales close 30 minutes before.
     */
    static final long DAY = 24L * 3600 * 1000;
    static final long DRAW_AT = (13 * 60 + 30) * 60 * 1000L;
    static final long CLOSE_BEFORE = 30 * 60 * 1000L;

    private final JSONObject data;
    private final JSONObject lotteries;
    private final JSONArray articles;
    private final JSONArray notices;
    /**
     * Version offered by the update check; a test may raise it.
     */
    public String latestVersion;

    private Content(JSONObject data) throws JSONException {
        this.data = data;
        lotteries = data.getJSONObject("lotteries");
        articles = data.getJSONArray("articles");
        notices = data.getJSONArray("notices");
        latestVersion = data.getJSONObject("version").getString("latest_ver");
    }

    static Content load(String path) throws IOException, JSONException {
        return new Content(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * The draws of a game, newest first; empty for a game without results.
     */
    JSONArray draws(int lottId) throws JSONException {
        JSONObject lottery = lotteries.optJSONObject(String.valueOf(lottId));
        return lottery == null ? new JSONArray() : lottery.getJSONArray("draws");
    }

    private static JSONObject brief(int lottId, JSONObject draw) throws JSONException {
        String time = draw.getString("time");
        long end = Content.parseUtc(time) + 60 * DAY;
        return new JSONObject().put("LottID", lottId).put("Issue", draw.getString("issue"))
                .put("Sales", draw.getLong("sales")).put("NextPool", draw.getLong("pool"))
                .put("PrizeNum", draw.getString("num")).put("PrizeTime", time).put("EndAwardTime", utc(end));
    }

    static long parseUtc(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time);
        }
    }

    JSONObject briefList(JSONObject p) throws JSONException {
        JSONArray ids = p.getJSONArray("idList");
        JSONArray list = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            int id = Integer.parseInt(ids.getString(i));
            JSONArray draws = draws(id);
            if (draws.length() > 0) {
                list.put(brief(id, draws.getJSONObject(0)));
            }
        }
        return StubServer.ok(new JSONObject().put("briefList", list));
    }

    /**
     * The draw of a game's issue, or null while it has not been drawn.
     */
    JSONObject draw(int lottId, String issue) throws JSONException {
        JSONArray draws = draws(lottId);
        for (int i = 0; i < draws.length(); i++) {
            if (draws.getJSONObject(i).getString("issue").equals(issue)) {
                return draws.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Draws an issue of a game with the given numbers, now, as the newest draw; no winners yet.
     * Tests alone call it.
     */
    public void addDraw(int lottId, String issue, String num) throws JSONException {
        JSONArray draws = draws(lottId);
        JSONArray winners = new JSONArray();
        int levels = levels(lottId).length();
        for (int k = 0; k < levels; k++) {
            winners.put(0);
        }
        for (int i = draws.length(); i > 0; i--) {
            draws.put(i, draws.get(i - 1));
        }
        draws.put(0, new JSONObject().put("issue", issue).put("num", num).put("time", utc(System.currentTimeMillis()))
                .put("sales", 0).put("pool", 0).put("winners", winners));
    }

    /**
     * A game's prize levels, highest first: each a name and its prize.
     */
    JSONArray levels(int lottId) throws JSONException {
        return lotteries.getJSONObject(String.valueOf(lottId)).getJSONArray("levels");
    }

    JSONObject issueLevel(JSONObject p) throws JSONException {
        int id = p.getInt("LottID");
        String issue = p.getString("Issue");
        JSONObject draw = draw(id, issue);
        if (draw == null) {
            return StubServer.fail("没有第" + issue + "期的开奖");
        }
        JSONArray levels = levels(id);
        JSONArray winners = draw.getJSONArray("winners");
        JSONArray list = new JSONArray();
        for (int k = 0; k < levels.length(); k++) {
            list.put(new JSONObject().put("Index", k + 1).put("Name", levels.getJSONArray(k).getString(0))
                    .put("AddMoney", levels.getJSONArray(k).getLong(1)).put("WinCount", winners.getLong(k)));
        }
        return StubServer.ok(new JSONObject().put("brief", brief(id, draw)).put("levList", list));
    }

    /**
     * The PageSize draws older than the given issue, newest first; the page counts the pages
     * before it as full, so the asked page is the last once no older draws are left after it.
     */
    JSONObject numList(JSONObject p) throws JSONException {
        int id = p.getInt("LottID");
        String before = p.getString("issue");
        int size = p.getJSONObject("aPage").getInt("PageSize");
        int index = p.getJSONObject("aPage").getInt("PageIndex");
        JSONArray draws = draws(id);
        JSONArray list = new JSONArray();
        int older = 0;
        for (int i = 0; i < draws.length(); i++) {
            JSONObject draw = draws.getJSONObject(i);
            if (draw.getString("issue").compareTo(before) < 0 && older++ < size) {
                list.put(new JSONObject().put("Issue", draw.getString("issue")).put("Num", draw.getString("num")));
            }
        }
        JSONObject page = StubServer.page(size, (index - 1) * size + older, index);
        return StubServer.ok(new JSONObject().put("aPage", page).put("nList", list));
    }

    private JSONObject articleJson(JSONObject a, boolean summaryOnly) throws JSONException {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"id", "title", "simpleContent", "date", "editor", "author", "lotteryName"}) {
            out.put(key, a.getString(key));
        }
        return out.put("content", summaryOnly ? a.getString("simpleContent") : a.getString("content"));
    }

    /**
     * One card per asked lottery, in the order asked: its newest article of the type.
     */
    JSONObject rss(JSONObject p) throws JSONException {
        JSONArray ids = p.getJSONArray("idList");
        int type = p.getInt("typeId");
        JSONArray list = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            List<JSONObject> found = select(type, Integer.parseInt(ids.getString(i)));
            if (!found.isEmpty()) {
                list.put(articleJson(found.get(0), true));
            }
        }
        return StubServer.ok(new JSONObject().put("list", list));
    }

    private List<JSONObject> select(int type, int lottId) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < articles.length(); i++) {
            JSONObject a = articles.getJSONObject(i);
            if (a.getInt("typeId") == type && (lottId < 0 || a.getInt("lottId") == lottId)) {
                found.add(a);
            }
        }
        return found;
    }

    private JSONObject page(List<JSONObject> found, JSONObject page) throws JSONException {
        int size = page.getInt("PageSize");
        int index = page.getInt("PageIndex");
        JSONArray list = new JSONArray();
        for (JSONObject article : StubServer.slice(found, size, index)) {
            list.put(articleJson(article, false));
        }
        return StubServer.ok(new JSONObject().put("aPage", StubServer.page(size, found.size(), index)).put("aList", list));
    }

    JSONObject topicList(JSONObject p) throws JSONException {
        JSONArray ids = p.getJSONArray("idList");
        int lottId = ids.length() == 0 ? -1 : Integer.parseInt(ids.getString(0));
        return page(select(p.getInt("typeId"), lottId), p.getJSONObject("aPage"));
    }

    JSONObject lotteryList(JSONObject p) throws JSONException {
        JSONArray types = p.getJSONArray("TypeList");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < types.length(); i++) {
            found.addAll(select(Integer.parseInt(types.getString(i)), p.getInt("LottID")));
        }
        return page(found, p.getJSONObject("aPage"));
    }

    JSONObject article(JSONObject p) throws JSONException {
        String id = p.getString("id");
        for (int i = 0; i < articles.length(); i++) {
            if (articles.getJSONObject(i).getString("id").equals(id)) {
                return StubServer.ok(new JSONObject().put("a", articleJson(articles.getJSONObject(i), false)));
            }
        }
        return StubServer.fail("文章不存在");
    }

    JSONObject noticeList(JSONObject p) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < notices.length(); i++) {
            JSONObject n = notices.getJSONObject(i);
            if (n.getString("bigclassid").equals(p.getString("bigclassid"))
                    && n.getString("smallclassid").equals(p.getString("smallclassid"))) {
                found.add(n);
            }
        }
        int size = p.getInt("pagesize");
        int index = p.getInt("pageindex");
        JSONArray list = new JSONArray();
        for (JSONObject n : StubServer.slice(found, size, index)) {
            list.put(new JSONObject().put("@newsfrom", n.getString("from")).put("@newsid", n.getString("newsid"))
                    .put("@newsinfo", n.getString("summary")).put("@newspicture", "").put("@newstime", n.getString("time"))
                    .put("@newstitle", n.getString("title")).put("@top", "0").put("@tuijian1", "0").put("@tuijian2", "0"));
        }
        JSONObject result = new JSONObject().put("@aPage", StubServer.pageOf(size, found.size(), index)).put("@list", list);
        return StubServer.numbered("0000", "", result);
    }

    JSONObject notice(JSONObject p) throws JSONException {
        String id = p.getString("newsid");
        for (int i = 0; i < notices.length(); i++) {
            JSONObject n = notices.getJSONObject(i);
            if (n.getString("newsid").equals(id)) {
                JSONObject news = new JSONObject().put("@content", n.getString("content")).put("@sendtime", n.getString("time"))
                        .put("@newsumary", n.getString("summary")).put("@smallclassid", n.getString("smallclassid"))
                        .put("@author", n.getString("author")).put("@title", n.getString("title")).put("@from", n.getString("from"));
                return StubServer.numbered("0000", "", new JSONObject().put("@news", news));
            }
        }
        return StubServer.numbered("4004", "公告不存在", new JSONObject());
    }

    JSONObject updateInfo(String baseUrl) throws JSONException {
        JSONObject version = data.getJSONObject("version");
        JSONObject result = new JSONObject().put("@latest_ver", latestVersion)
                .put("@update_memo", version.getString("update_memo")).put("@update_uri", baseUrl + UPDATE_PATH)
                .put("@file_size", version.getString("file_size")).put("@update_flag", "0");
        return StubServer.numbered("0000", "", result);
    }

    /**
     * The package the update check offers, file_size bytes long.
     */
    byte[] updatePackage() throws JSONException {
        byte[] bytes = new byte[Integer.parseInt(data.getJSONObject("version").getString("file_size"))];
        for (int i = 0; i < bytes.length; i++) {
            // Filler bytes, not a real APK: the first byte is 0, whereas an APK, being a zip
            // archive, begins with "PK". The download can be checked for length, but the file
            // cannot be installed.
            bytes[i] = (byte) (i * 31);
        }
        return bytes;
    }

    /**
     * The issue on sale now: its id is the year and day of its draw, e.g. 2026347.
     */
    static JSONObject issueAt(long now) throws JSONException {
        long draw = now - now % DAY + DRAW_AT;
        if (now >= draw - CLOSE_BEFORE) {
            draw += DAY;
        }
        SimpleDateFormat id = new SimpleDateFormat("yyyyDDD");
        id.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JSONObject().put("ID", id.format(new Date(draw))).put("BeginTime", utc(draw - DAY - CLOSE_BEFORE))
                .put("EndTime", utc(draw - CLOSE_BEFORE)).put("AwardTime", utc(draw));
    }

    JSONObject openIssue(JSONObject p) throws JSONException {
        long now = System.currentTimeMillis();
        JSONArray list = new JSONArray().put(issueAt(now)).put(issueAt(now + DAY));
        return StubServer.ok(new JSONObject().put("aList", list));
    }
}

package com.branorex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on a free loopback port
 * that speaks the app's wire format (GBK URL-encoded JSON, DES-CBC, Base64) and answers the calls
 * the app makes from the content in stubs/data.json and the accounts it keeps in memory. It also
 * serves the update package for the download.
 */
public final class StubServer {
    static final String KEY = "CHANGEME";
    static final byte[] IV = {1, 2, 3, 4, 5, 6, 7, 8};

    private final HttpServer http;
    public final Content content;
    public final Accounts accounts;

    private StubServer(HttpServer http, Content content) {
        this.http = http;
        this.content = content;
        this.accounts = new Accounts(content);
    }

    /**
     * Starts the server on a free port of 127.0.0.1, with the content of stubs/data.json.
     */
    public static StubServer start() throws IOException, JSONException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StubServer server = new StubServer(http, Content.load("stubs/data.json"));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * The address to set as the app's JsonService.csServerUrl.
     */
    public String requestUrl() {
        return baseUrl() + "/mapp/requestprocess_requestProcess.action";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        try {
            if ("GET".equals(exchange.getRequestMethod())
                    && exchange.getRequestURI().getPath().equals(Content.UPDATE_PATH)) {
                reply = content.updatePackage();
            } else {
                String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
                JSONObject request = new JSONObject(decode(body));
                String method = request.getString("method");
                String device = request.optString("DeviceID");
                JSONObject reply1 = dispatch(method, device, unprefixed(request.getJSONObject("params")));
                log(method + " from " + device);
                reply = encode(reply1.toString()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            log("bad request: " + e);
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private JSONObject dispatch(String method, String device, JSONObject p) throws JSONException {
        switch (method) {
            case "PrizeService.GetBriefList": return content.briefList(p);
            case "PrizeService.GetIssueLevel": return content.issueLevel(p);
            case "PrizeService.GetNumList": return content.numList(p);
            case "CmsService.GetRss": return content.rss(p);
            case "CmsService.GetTList": return content.topicList(p);
            case "CmsService.GetAList": return content.lotteryList(p);
            case "CmsService.GetArticle": return content.article(p);
            case "local_funcid6301": return content.noticeList(p);
            case "local_funcid6302": return content.notice(p);
            case "local_funcid6002": return content.updateInfo(baseUrl());
            case "LottService.QueryLottIssue": return content.openIssue(p);
            case "local_funcid6201": return accounts.addFeedback(device, p);
            case "local_funcid6202": return accounts.feedbackList(p);
            default: return accounts.call(method, device, p);
        }
    }

    /**
     * The request body: Base64 of the DES-encrypted, GBK URL-encoded JSON.
     */
    static String decode(String body) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(body));
        String json = URLDecoder.decode(new String(plain, StandardCharsets.US_ASCII), "GBK");
        // one request type leaves a comma before the closing brace
        return json.replaceAll(",\\s*}", "}");
    }

    /**
     * A reply: non-ASCII escaped, URL-encoded, DES-encrypted, Base64.
     */
    static String encode(String json) throws Exception {
        StringBuilder ascii = new StringBuilder();
        for (char c : json.toCharArray()) {
            ascii.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        byte[] bytes = URLEncoder.encode(ascii.toString(), "UTF-8").getBytes(StandardCharsets.US_ASCII);
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(bytes));
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "DES"), new IvParameterSpec(IV));
        return cipher;
    }

    /**
     * The numbered calls prefix their parameter names with '@'.
     */
    private static JSONObject unprefixed(JSONObject params) throws JSONException {
        JSONObject out = new JSONObject();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            out.put(key.startsWith("@") ? key.substring(1) : key, params.get(key));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void log(String line) {
        System.out.println("[stub] " + line);
    }

    /**
     * A Style A reply: {"result":{"Result":{Succed,ErrorCode,Memo}, payload...}}.
     */
    static JSONObject result(boolean ok, String memo, JSONObject payload) throws JSONException {
        JSONObject result = payload == null ? new JSONObject() : payload;
        result.put("Result", new JSONObject().put("Succed", ok).put("ErrorCode", ok ? 0 : 1).put("Memo", memo));
        return new JSONObject().put("result", result);
    }

    static JSONObject ok(JSONObject payload) throws JSONException {
        return result(true, "", payload);
    }

    static JSONObject fail(String memo) throws JSONException {
        return result(false, memo, null);
    }

    /**
     * A numbered-call reply: {"@errcode","@errdesc","@result"}.
     */
    static JSONObject numbered(String errcode, String errdesc, JSONObject result) throws JSONException {
        return new JSONObject().put("@errcode", errcode).put("@errdesc", errdesc).put("@result", result);
    }

    /**
     * Page index (from 1) of the records, size records long.
     */
    static <T> List<T> slice(List<T> all, int size, int index) {
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * The page a Style A reply echoes: the index asked for, and the totals.
     */
    static JSONObject page(int size, int total, int index) throws JSONException {
        return new JSONObject().put("PageSize", size).put("TotalRecord", total)
                .put("TotalPage", (total + size - 1) / size).put("PageIndex", index);
    }

    /**
     * A page reply for the numbered calls, whose client reads every value as a string.
     */
    static JSONObject pageOf(int size, int total, int index) throws JSONException {
        int pages = Math.max(1, (total + size - 1) / size);
        return new JSONObject().put("PageSize", String.valueOf(size)).put("TotalRecord", String.valueOf(total))
                .put("TotalPage", String.valueOf(pages)).put("PageIndex", String.valueOf(index));
    }
}

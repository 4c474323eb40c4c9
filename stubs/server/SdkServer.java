/*
 * handle merges the query string and, for a POST, the form body into one parameter map before it
 * routes the request. The logout path is matched ahead of the signature check, so its GET page and
 * its POST both skip the sign. Every other POST must carry a valid MD5 sign before answer
 * dispatches it. answer is synchronized and serves the sign-in, code and start-up paths first;
 * every remaining path needs a live access_token. Sign-in answers an auth code, token.lg swaps
 * that code once for an access token, and the token identifies the account in later calls. All
 * state lives in the public maps and counters, guarded by the server's own monitor.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stand-in for the SDK's server (sign-in, billing, content), which can't be had. Plain JDK, in
 * memory, listening on 127.0.0.1 only. It answers each request that
 * com.ralsatec.official.util.ConnectionUtil makes, as flat JSON with the status under "codes"
 * (0 = OK) and the message under "msg", in the shape the entity.result classes parse.
 *
 * <p>Accounts are registered and their passwords checked; SMS and e-mail codes are random,
 * written to the log and readable with GET /_standin/sms?phone=...; auth codes and access tokens
 * are issued and checked (expired tokens answer 401); orders are created and stay unpaid, only
 * test code may mark one paid ({@link #markPaid}); gifts, notices, help, games and the pay
 * channels come from the data file content.json beside this file, and so do the activation codes
 * that it takes. It also answers the TapTap
 * update check (GET /app/v1/get-latest) for the TapTap SDK stand-in's TapHttp client.
 *
 * <p>Alone: {@code java -cp target/classes server.SdkServer [port] [content file]}.
 */
public class SdkServer {
    public static final int OK = 0;
    public static final int NO_USER = 1;
    public static final int WRONG_PASSWORD = 2;
    public static final int USER_EXISTS = 2;
    public static final int NOT_PAID = 1;
    public static final int PAID = 2;
    public static final int BAD_PARAMS = 4;
    public static final int BAD_SIGN = 5;
    public static final int WRONG_CODE = 6;
    public static final int BAD_ID_CARD = 8;
    public static final int NO_BALANCE = 9;
    public static final int TOKEN_EXPIRED = 401;
    public static final int NOT_FOUND = 404;
    public static final int TOURIST_MINUTES = 60;
    public static final String DEFAULT_CONTENT = "stubs/server/content.json";
    /** Where content.json's addresses of the server's own pages start. */
    public static final String PAGE_HOST = "http://127.0.0.1/";
    /** The login type of an account that a third channel's sign-in made, by the channel's tag. */
    public static final Map<String, Integer> THIRD_LOGIN_TYPES = Map.of("qq", 5, "wechat", 6, "wechat_qr", 7,
            "qq_qr", 8, "taptap", 10, "hykb", 11, "douyin", 16, "oppo", 18);

    public final HttpServer http;
    public final Map<String, Object> content;
    public final Random random = new SecureRandom();
    public long tokenLifetimeMs = 2 * 60 * 60 * 1000L;
    public long codeLifetimeMs = 5 * 60 * 1000L;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Code> codes = new HashMap<>();
    public final Map<String, Long> verifiedPhones = new HashMap<>();
    public final Map<String, Account> authCodes = new HashMap<>();
    public final Map<String, Token> tokens = new HashMap<>();
    public final Map<String, String> resetTokens = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<String> regCodes = new ArrayList<>();
    public final List<Map<String, String>> events = new ArrayList<>();
    public int nextId = 10001;

    public static class Account {
        public String loginName;
        public String password;
        public String phone = "";
        public String email;
        public String sdkUserId;
        public String tempToken;
        public String realName = "";
        public String idCard = "";
        public String nickName = "";
        public int loginType;
        public boolean tourist;
        public long playedSeconds;
        /** When the server last heard the account's heartbeat, or its sign-in (its own clock, ms). */
        public long lastBeat;
        public int coins;
        public long logoutCreateTime = -1;
        public long logoutActionTime = -1;
        /** How many sub-accounts it has, and the one in use (1 is the account itself). */
        public int subAccounts = 1;
        public int currentSub = 1;
        public final Map<String, String> thirds = new LinkedHashMap<>();
        public final List<Map<String, Object>> devices = new ArrayList<>();
        public final List<Map<String, Object>> receivedGifts = new ArrayList<>();
    }

    public static class Code {
        public final String code;
        public final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    public static class Token {
        public Account account;
        public String appId;
        public long expiresAt;
    }

    public static class Order {
        public String num;
        public Account account;
        public String gameRole;
        public String cpOrder;
        public int payType;
        public String amount;
        public int status;
        public String benefitId;
    }

    @SuppressWarnings("unchecked")
    public SdkServer(int port, Path contentFile) throws IOException {
        content = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(contentFile), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SdkServer server = new SdkServer(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_CONTENT));
        server.start();
        log("listening on " + server.baseUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    // ---- what only tests and the inspection call use ----

    /** The last code sent to a phone number or e-mail address, or null. */
    public synchronized String lastCode(String to) {
        Code code = codes.get(to);
        return code == null ? null : code.code;
    }

    /** Marks an order paid, as a payment would. Only test code calls this. */
    public synchronized void markPaid(String orderNum) {
        orders.get(orderNum).status = 1;
    }

    /** Lets an access token expire. */
    public synchronized void expireToken(String accessToken) {
        tokens.get(accessToken).expiresAt = 0;
    }

    // ---- HTTP ----

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        String type = "application/json; charset=utf-8";
        String body;
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (post) {
            params.putAll(form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        }
        if (path.equals("logout")) {
            type = "text/html; charset=utf-8";
            body = deletionPage(params.getOrDefault("accessToken", ""), post);
        } else if (post) {
            body = Json.write(signed(params) ? answer(path, params) : fail(BAD_SIGN, "签名错误"));
        } else if (path.equals("_standin/sms")) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("to", params.get("phone"));
            map.put("code", lastCode(params.get("phone")));
            body = Json.write(map);
        } else if (path.equals("app/v1/get-latest")) {
            body = Json.write(content.get("taptapLatest"));
        } else if (path.startsWith("pay/")) {
            type = "text/html; charset=utf-8";
            body = payPage(path.substring(4));
        } else if (pages().containsKey(path)) {
            type = "text/html; charset=utf-8";
            body = page(pages().get(path));
        } else {
            body = Json.write(fail(NOT_FOUND, "未知请求"));
        }
        // content.json names the server's own pages at PAGE_HOST: they are at its own address.
        byte[] bytes = body.replace(PAGE_HOST, baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * The client signs with the MD5 (hex) of its parameters sorted by name, as name=value joined
     * by '&'.
     */
    public static boolean signed(Map<String, String> params) {
        String sign = params.remove("sign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equals(sign);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String payPage(String orderNum) {
        Order order;
        synchronized (this) {
            order = orders.get(orderNum);
        }
        String state = order == null ? "订单不存在" : order.status == 1 ? "已支付" : "待支付";
        return "<html><body><h3>订单 " + orderNum + "</h3><p>" + state + "</p></body></html>";
    }

    /** The plain pages of content.json's "pages", by path: each a title and its text. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, String>> pages() {
        return (Map<String, Map<String, String>>) content.get("pages");
    }

    public static String page(Map<String, String> page) {
        return "<html><head><meta charset=\"utf-8\"><title>" + page.get("title") + "</title></head><body><h3>"
                + page.get("title") + "</h3><p>" + page.get("text") + "</p></body></html>";
    }

    /**
     * The deletion page (the config's logoutUrl, opened with the session's accessToken): its text
     * and a form that posts the token back. The post applies for the account's deletion, as the
     * account centre's logoutAccount.lg with action 0 does, and its answer asks the SDK to log
     * out through the page's bridge (heroJsBridge.invokeSdkMethod(method_name, params), sdk_logout).
     */
    public String deletionPage(String accessToken, boolean apply) {
        if (!apply) {
            return page(pages().get("logout")).replace("</body>", "<form method=\"post\" action=\"logout\">"
                    + "<input type=\"hidden\" name=\"accessToken\" value=\"" + accessToken + "\">"
                    + "<button type=\"submit\">申请注销</button></form></body>");
        }
        synchronized (this) {
            Account account = account(accessToken);
            if (account == null) {
                return page(Map.of("title", "注销账号", "text", "登录已过期，请重新登录"));
            }
            subAccounts(account, "logoutAccount.lg", Map.of("action", "0"));
        }
        return page(Map.of("title", "注销申请已提交", "text", "账号将在15天后注销，其间再次登录可撤回申请。"))
                .replace("</body>", "<script src=\"heroJsBridge.js\"></script>"
                        + "<script>heroJsBridge.invokeSdkMethod('sdk_logout', {});</script></body>");
    }

    // ---- answers ----

    public static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> map = fail(OK, "成功");
        for (int k = 0; k + 1 < keyValues.length; k += 2) {
            map.put((String) keyValues[k], keyValues[k + 1]);
        }
        return map;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("codes", code);
        map.put("msg", msg);
        return map;
    }

    public static Map<String, Object> expired() {
        return fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    public synchronized Map<String, Object> answer(String path, Map<String, String> p) {
        log("POST " + path);
        if (path.endsWith("/bindPhoneCode.lg")) {
            return sendCode(p.get("phone"));
        }
        if (path.endsWith("/bindPhone.lg")) {
            return bindThirdPhone(p);
        }
        switch (path) {
            // sign-in
            case "login.lg": return login(p);
            case "phoneLogin.lg": return phoneLogin(p);
            case "phoneTokenLogin.lg": return phoneTokenLogin(p);
            case "thirdLogin.lg": return thirdLogin(p);
            case "quickLogin.lg": return quickLogin(p);
            case "register.lg": return register(p);
            case "tokenLogin.lg": return tokenLogin(p);
            case "token.lg": return token(p);
            case "thirdToken.lg": return ok("platToken", "plat_" + hash(p.get("code")), "openId", "open_" + hash(p.get("code") + p.get("sdkid")));
            case "regCode.lg": return regCode();
            // codes
            case "phoneLoginCode.lg":
            case "getCode.lg":
            case "phoneCode.lg":
            case "voiceCode.lg":
            case "realNameCode.lg":
            case "accountCode.lg":
                return sendCode(p.get("phone"));
            case "emailCode.lg": return sendCode(p.get("email"));
            case "findPwdCode.lg": return findPwdCode(p);
            case "verifyPhoneCode.lg":
            case "verifyPhoneNum.lg":
                return verifyPhone(p);
            case "verifyEmailCode.lg": return checkCode(p.get("email"), p.get("code")) ? ok() : wrongCode();
            case "verifyAccountPhone.lg": return verifyWithToken(p, "verifyToken");
            case "findPwdAuth.lg": return verifyWithToken(p, "token");
            case "resetPwd.lg": return resetPwd(p);
            // start-up
            case "conf.lg": return withContent(ok(), "conf");
            case "notice.lg": return ok("data", content.get("notices"));
            default:
                break;
        }
        Account account = account(p.get("access_token"));
        if (account == null) {
            return expired();
        }
        switch (path) {
            case "userInfo.lg": return user(account, ok());
            case "passCard.lg": return ok("data", passCard(account));
            case "accountCenter.lg": return accountCenter(account);
            case "thirdUnbindCode.lg": return sendCode(account.phone);
            case "changePhone.lg":
            case "bindPhoneNum.lg":
            case "bindPhoneToken.lg":
            case "bindAccountCode.lg":
                return bindPhone(account, p);
            case "bindEmail.lg": return bindEmail(account, p);
            case "bindThird.lg": return bindThird(account, p);
            case "thirdUnbind.lg": return unbindThird(account, p);
            case "realNameAuth.lg":
            case "setRealName.lg":
                return realName(account, p);
            case "realNameState.lg": return ok("icStat", !account.idCard.isEmpty(), "isAdult", age(account) >= 18);
            case "userBinding.lg": return ok("bindAuth", account.phone.isEmpty() ? 0 : 1);
            case "devices.lg": return ok("data", account.devices);
            case "deleteDevices.lg": return deleteDevices(account, p);
            case "subList.lg":
            case "logoutAccount.lg":
            case "logoutSub.lg":
                return subAccounts(account, path, p);
            case "selectSub.lg": return selectSub(account, p.get("subId"));
            case "onlineDuration.lg": return withKfInfo(onlineDuration(account, p));
            case "statistics.lg":
                events.add(p);
                return ok();
            case "activeCode.lg":
                return ((List<?>) content.get("activeCodes")).contains(p.get("code")) ? ok() : fail(WRONG_CODE, "激活码错误");
            case "switchStatus.lg":
            case "kickOff.lg":
            case "activate.lg":
            case "authResult.lg":
            case "displayToFriend.lg":
            case "ymlGift.lg":
            case "ymlFinished.lg":
            case "coinNotify.do":
                return ok();
            // billing
            case "gpl.do": return ok("data", content.get("payChannels"), "benefits", benefitsFor(p.get("amount")),
                    "activities", content.get("activities"), "benefitTips", content.get("benefitTips"), "leaveConfirm", true);
            case "charge.do": return charge(account, p);
            case "orderState.do": return orderState(account, p);
            case "queryOrder.do": return queryOrder(account, p);
            case "coinPay.do": return coinPay(account, p);
            case "retention.do": return ok("amount", 6.0, "data", content.get("retention"));
            case "voucher.do": return ok("benefitNotes", vouchersOf(account));
            // content
            case "helpInfo.lg": return withContent(ok(), "help");
            case "recommendGame.lg": return ok("data", content.get("games"));
            case "recentGame.lg": return ok("data", firstGames(p.get("num")));
            case "ymlDetail.lg": return gameDetail(account, p.get("gid"));
            case "giftList.lg": return ok("data", giftsFor(account));
            case "receiveGift.lg": return receiveGift(account, p.get("giftId"));
            case "records.lg": return ok("data", account.receivedGifts);
            case "bindPhoneUnbind.lg": return bindPhoneToUnbind(account, p);
            default:
                return fail(NOT_FOUND, "未知请求");
        }
    }

    // ---- sign-in ----

    public Map<String, Object> login(Map<String, String> p) {
        Account account = find(p.get("account"));
        if (account == null || account.tourist) {
            return fail(NO_USER, "用户不存在");
        }
        if (!account.password.equals(p.get("password"))) {
            return fail(WRONG_PASSWORD, "密码错误");
        }
        return loginAnswer(account);
    }

    public Map<String, Object> phoneLogin(Map<String, String> p) {
        String phone = p.get("phone");
        if (!checkCode(phone, p.get("code"))) {
            return wrongCode();
        }
        Map<String, Object> answer = loginAnswer(accountOfPhone(phone));
        answer.put("phoneToken", newToken("pt_"));
        return answer;
    }

    /** A phone number that a code check verified in the last five minutes logs in without one. */
    public Map<String, Object> phoneTokenLogin(Map<String, String> p) {
        String phone = p.get("phone");
        Long at = verifiedPhones.get(phone);
        if (at == null || at + codeLifetimeMs < System.currentTimeMillis()) {
            return fail(WRONG_CODE, "手机号未验证");
        }
        return loginAnswer(accountOfPhone(phone));
    }

    public Map<String, Object> thirdLogin(Map<String, String> p) {
        String tag = p.get("type");
        String uid = p.get("uid");
        if (tag == null || uid == null || uid.isEmpty()) {
            return fail(BAD_PARAMS, "参数错误");
        }
        Account account = null;
        for (Account a : accounts.values()) {
            if (uid.equals(a.thirds.get(tag))) {
                account = a;
            }
        }
        if (account == null) {
            account = newAccount(tag + "_" + uid, randomDigits(8));
            account.thirds.put(tag, uid);
            account.nickName = tag + "用户" + uid;
            account.loginType = THIRD_LOGIN_TYPES.getOrDefault(tag, 0);
        }
        Map<String, Object> answer = loginAnswer(account);
        answer.put("thirdNickName", account.nickName);
        return answer;
    }

    /** Token "0" makes a new tourist account; another token is a tourist's temp token. */
    public Map<String, Object> quickLogin(Map<String, String> p) {
        String token = p.get("token");
        Account account;
        if ("0".equals(token)) {
            account = newAccount("tourist" + nextId, randomDigits(8));
            account.tourist = true;
            account.loginType = 5;
        } else {
            account = ofTempToken(token);
            if (account == null || !account.tourist) {
                return fail(NO_USER, "用户不存在");
            }
        }
        Map<String, Object> answer = user(account, loginAnswer(account));
        answer.put("password", account.password);
        return answer;
    }

    public Map<String, Object> register(Map<String, String> p) {
        String name = p.get("account");
        String password = p.get("password");
        if (!regCodes.remove(p.get("vcode"))) {
            return wrongCode();
        }
        if (name == null || password == null || password.length() < 6) {
            return fail(BAD_PARAMS, "账号或密码格式错误");
        }
        if (find(name) != null) {
            return fail(USER_EXISTS, "用户名已经存在");
        }
        Account account = newAccount(name, password);
        return user(account, loginAnswer(account));
    }

    public Map<String, Object> regCode() {
        String code = randomDigits(4);
        regCodes.add(code);
        return ok("code", Base64.getEncoder().encodeToString(code.getBytes(StandardCharsets.UTF_8)));
    }

    public Map<String, Object> tokenLogin(Map<String, String> p) {
        Account account = ofTempToken(p.get("tempToken"));
        if (account == null) {
            account = ofOneClickToken(p.get("tempToken"));
        }
        if (account != null && !account.thirds.isEmpty() && account.phone.isEmpty()) {
            return fail(BIND_PHONE, "请先绑定手机号");
        }
        return account == null ? expired() : loginAnswer(account);
    }

    /** Exchanges a one-time auth code for an access token of the app appId. */
    public Map<String, Object> token(Map<String, String> p) {
        Account account = authCodes.remove(p.get("code"));
        String appId = p.get("appId");
        if (account == null || appId == null || appId.isEmpty()) {
            return fail(WRONG_CODE, "授权码无效");
        }
        Token token = new Token();
        token.account = account;
        token.appId = appId;
        token.expiresAt = System.currentTimeMillis() + tokenLifetimeMs;
        String accessToken = newToken("at_");
        tokens.put(accessToken, token);
        account.lastBeat = System.currentTimeMillis();
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", account.devices.size() + 1);
        device.put("deviceNum", "device-" + (account.devices.size() + 1));
        device.put("platform", "AND");
        device.put("deviceModel", "Android");
        device.put("ip", "127.0.0.1");
        device.put("ipStr", "本机");
        device.put("lastLoginTime", System.currentTimeMillis());
        account.devices.add(device);
        return ok("access_token", accessToken, "expires_in", tokenLifetimeMs / 1000);
    }

    public Map<String, Object> loginAnswer(Account account) {
        String authCode = newToken("ac_");
        authCodes.put(authCode, account);
        account.tempToken = newToken("tt_");
        return ok("code", authCode, "loginName", account.loginName, "tempToken", account.tempToken,
                "loginType", account.loginType, "phone", account.phone, "sdkuserid", subUid(account, account.currentSub));
    }

    public Map<String, Object> user(Account account, Map<String, Object> answer) {
        answer.put("loginName", account.loginName);
        answer.put("sdkuserid", subUid(account, account.currentSub));
        answer.put("phone", account.phone);
        answer.put("email", account.email);
        answer.put("age", age(account));
        answer.put("realname", account.realName);
        answer.put("idCard", account.idCard);
        answer.put("bind", account.phone.isEmpty() ? 0 : 1);
        answer.put("tryPlay", account.tourist ? 1 : 0);
        answer.put("surplusOnlineTime", account.tourist ? TOURIST_MINUTES - account.playedSeconds / 60 : -1);
        answer.put("logoutCreateTime", account.logoutCreateTime);
        answer.put("logoutActionTime", account.logoutActionTime);
        return answer;
    }

    public Map<String, Object> passCard(Account account) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("passId", account.sdkUserId);
        card.put("loginName", account.loginName);
        card.put("realName", !account.idCard.isEmpty());
        return card;
    }

    // ---- codes ----

    public Map<String, Object> sendCode(String to) {
        if (to == null || to.isEmpty()) {
            return fail(BAD_PARAMS, "手机号不能为空");
        }
        // The SDK's code views take 4 digits (SecurityCodeViewNew.CODE_LENGTH).
        String code = randomDigits(4);
        codes.put(to, new Code(code, System.currentTimeMillis() + codeLifetimeMs));
        log("code for " + to + ": " + code);
        return ok();
    }

    /** A code is good once, and for five minutes. */
    public boolean checkCode(String to, String code) {
        Code sent = to == null ? null : codes.get(to);
        if (sent == null || sent.expiresAt < System.currentTimeMillis() || !sent.code.equals(code)) {
            return false;
        }
        codes.remove(to);
        return true;
    }

    public static Map<String, Object> wrongCode() {
        return fail(WRONG_CODE, "验证码错误或已过期");
    }

    public Map<String, Object> verifyPhone(Map<String, String> p) {
        String phone = p.get("phone");
        if (!checkCode(phone, p.get("code"))) {
            return wrongCode();
        }
        verifiedPhones.put(phone, System.currentTimeMillis());
        return ok();
    }

    /** Checks a code and answers a token that allows the change that follows. */
    public Map<String, Object> verifyWithToken(Map<String, String> p, String key) {
        String phone = p.get("phone");
        if (!checkCode(phone, p.get("code"))) {
            return wrongCode();
        }
        String token = newToken("vt_");
        resetTokens.put(token, phone);
        return ok(key, token);
    }

    public Map<String, Object> findPwdCode(Map<String, String> p) {
        Account account = find(p.get("account"));
        if (account == null || account.phone.isEmpty()) {
            return fail(NO_USER, "账号不存在或未绑定手机");
        }
        return sendCode(account.phone);
    }

    public Map<String, Object> resetPwd(Map<String, String> p) {
        String phone = resetTokens.remove(p.get("token"));
        String password = p.get("password");
        if (phone == null || !phone.equals(p.get("phone"))) {
            return wrongCode();
        }
        if (password == null || password.length() < 6) {
            return fail(BAD_PARAMS, "密码长度不能少于6位");
        }
        Account account = accountOfPhone(phone);
        account.password = password;
        return ok("loginName", account.loginName);
    }

    // ---- account ----

    public Map<String, Object> accountCenter(Account account) {
        Map<String, Object> status = new LinkedHashMap<>();
        for (Map.Entry<String, String> third : account.thirds.entrySet()) {
            String prefix = "hykb".equals(third.getKey()) ? "kuaibao" : third.getKey();
            status.put(prefix + "Bind", 1);
            status.put(prefix + "Nick", account.nickName);
            status.put(prefix + "UnBindEnable", 1);
            status.put(prefix + "Plat", third.getKey());
        }
        // 2: the phone is the account's own (a phone login's), which may be unbound; 1: bound to it.
        int bindType = account.phone.isEmpty() ? 0 : account.loginType == 1 ? 2 : 1;
        return ok("bindType", bindType, "accountType", account.tourist ? 5 : account.loginType,
                "phone", account.phone, "vipUrl", "", "printLink", "", "bindStatus", status);
    }

    public Map<String, Object> bindPhone(Account account, Map<String, String> p) {
        String phone = p.get("phone");
        if (!checkCode(phone, p.get("code"))) {
            return wrongCode();
        }
        if ("3".equals(p.get("type"))) {
            // Unbinds the phone that the code was sent to.
            account.phone = "";
            return ok("bindType", 0, "accountType", account.loginType, "phone", "");
        }
        account.phone = phone;
        account.tourist = false;
        return ok("bindType", 1, "accountType", account.loginType, "phone", phone,
                "loginName", account.loginName, "userId", account.sdkUserId);
    }

    public Map<String, Object> bindThirdPhone(Map<String, String> p) {
        String phone = p.get("phone");
        if (!checkCode(phone, p.get("authCode"))) {
            return wrongCode();
        }
        for (Account a : accounts.values()) {
            if (p.get("uid") != null && p.get("uid").equals(a.thirds.get(p.get("type")))) {
                a.phone = phone;
                return ok("phone", phone);
            }
        }
        return fail(NO_USER, "用户不存在");
    }

    public Map<String, Object> bindEmail(Account account, Map<String, String> p) {
        if (!checkCode(p.get("email"), p.get("code"))) {
            return wrongCode();
        }
        account.email = p.get("email");
        return ok();
    }

    public Map<String, Object> bindThird(Account account, Map<String, String> p) {
        for (Account a : accounts.values()) {
            if (a != account && p.get("uid") != null && p.get("uid").equals(a.thirds.get(p.get("type")))) {
                return fail(USER_EXISTS, "该账号已绑定其他用户");
            }
        }
        account.thirds.put(p.get("type"), p.get("uid"));
        return ok();
    }

    /**
     * Unbinds a linked account. Where the account was made by that channel's sign-in, the answer
     * names it (username): its saved login on the device no longer stands.
     */
    public Map<String, Object> unbindThird(Account account, Map<String, String> p) {
        if (!account.phone.equals(resetTokens.remove(p.get("code"))) && !checkCode(account.phone, p.get("code"))) {
            return wrongCode();
        }
        if (account.thirds.remove(p.get("plat")) == null) {
            return fail(BAD_PARAMS, "未绑定该平台");
        }
        return THIRD_LOGIN_TYPES.getOrDefault(p.get("plat"), -1) == account.loginType ? ok("username", account.loginName) : ok();
    }

    /**
     * Binds a phone to an account that has none, on the way to unbinding a linked account: the
     * answer's unbindToken then stands for the code at thirdUnbind.lg.
     */
    public Map<String, Object> bindPhoneToUnbind(Account account, Map<String, String> p) {
        Map<String, Object> answer = bindPhone(account, p);
        if (OK == (int) answer.get("codes")) {
            String token = newToken("ut_");
            resetTokens.put(token, account.phone);
            answer.put("unbindToken", token);
        }
        return answer;
    }

    /** An 18-character ID number whose 7th to 10th characters are the birth year. */
    public Map<String, Object> realName(Account account, Map<String, String> p) {
        String idCard = p.get("idCard");
        String name = p.get("realName");
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]") || name == null || name.length() < 2
                || name.length() > 25 || !name.matches(".*[\u4E00-\u9FA5].*")) {
            return fail(BAD_ID_CARD, "身份证号码或姓名错误");
        }
        boolean fixed = !account.idCard.isEmpty();
        account.idCard = idCard;
        account.realName = name;
        account.tourist = false;
        return ok("isAdult", age(account) >= 18 ? 1 : 0, "hasFixIdcard", fixed ? 1 : 0);
    }

    public static int age(Account account) {
        if (account.idCard.length() < 10) {
            return -1;
        }
        return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(account.idCard.substring(6, 10));
    }

    public Map<String, Object> deleteDevices(Account account, Map<String, String> p) {
        List<String> ids = List.of(String.valueOf(p.get("ids")).split(","));
        account.devices.removeIf(device -> ids.contains(String.valueOf(device.get("id"))));
        return ok();
    }

    /**
     * The account's sub-accounts (subAccounts of them, the first is the account itself); applying
     * for deletion (action 0) marks the account, withdrawing it (1) clears the mark.
     */
    public Map<String, Object> subAccounts(Account account, String path, Map<String, String> p) {
        if (!path.equals("subList.lg")) {
            boolean apply = "0".equals(p.get("action"));
            account.logoutCreateTime = apply ? System.currentTimeMillis() : -1;
            account.logoutActionTime = apply ? account.logoutCreateTime + 15L * 24 * 60 * 60 * 1000 : -1;
        }
        List<Object> data = new ArrayList<>();
        for (int k = 1; k <= account.subAccounts; k++) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("id", k);
            sub.put("name", "小号" + k);
            sub.put("uid", subUid(account, k));
            sub.put("sdkUserId", subUid(account, k));
            sub.put("loginName", account.loginName);
            sub.put("sub", k == 1 ? 0 : 1);
            sub.put("logoutCreateTime", account.logoutCreateTime);
            sub.put("logoutActionTime", account.logoutActionTime);
            sub.put("regFlag", account.loginType);
            data.add(sub);
        }
        return ok("data", data);
    }

    /** The user id of the account's k-th sub-account. */
    public static String subUid(Account account, int k) {
        return k == 1 ? account.sdkUserId : account.sdkUserId + "0" + k;
    }

    /** The next login of the account is as the sub-account subId. */
    public Map<String, Object> selectSub(Account account, String subId) {
        for (int k = 1; k <= account.subAccounts; k++) {
            if (subUid(account, k).equals(subId)) {
                account.currentSub = k;
                return ok();
            }
        }
        return fail(BAD_PARAMS, "小号不存在");
    }

    /**
     * A heartbeat tells whether there is customer service to lead the player to: the config's help
     * centre page (helpCenterConfig), which the float's customer-service page shows, is on.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> withKfInfo(Map<String, Object> answer) {
        Map<String, Object> helpCentre = (Map<String, Object>) ((Map<String, Object>) content.get("conf")).get("helpCenterConfig");
        answer.put("hasKfInfo", helpCentre != null && "1".equals(helpCentre.get("switch")));
        return answer;
    }

    /**
     * Tourists may play TOURIST_MINUTES, counted on the server's own clock from sign-in from one
     * heartbeat to the next; after that they are sent off (status -1). An account that is no
     * tourist and has no real name on record is told to give it (status 1).
     */
    public Map<String, Object> onlineDuration(Account account, Map<String, String> p) {
        long now = System.currentTimeMillis();
        long since = account.lastBeat;
        account.lastBeat = now;
        if (!account.tourist) {
            return account.idCard.isEmpty() ? ok("status", 1, "message", "请先完成实名认证") : ok("status", 0);
        }
        account.playedSeconds += (now - since) / 1000;
        long left = TOURIST_MINUTES - account.playedSeconds / 60;
        if (left <= 0) {
            return ok("status", -1, "message", "游客体验时间已用完，请实名认证后继续游戏");
        }
        return ok("status", 0, "surplusTime", left, "showTips", left <= 10,
                "message", "游客剩余游戏时间" + left + "分钟", "offlineSurplusTime", TOURIST_MINUTES * 60 - account.playedSeconds,
                "offlineSurplusMsg", "游客体验时间已用完，请实名认证后继续游戏");
    }

    // ---- billing ----

    /** Creates an order; it stays unpaid. The answer carries the fields of its pay method. */
    public Map<String, Object> charge(Account account, Map<String, String> p) {
        int payType;
        try {
            payType = Integer.parseInt(p.get("payType"));
        } catch (NumberFormatException e) {
            return fail(BAD_PARAMS, "支付方式错误");
        }
        String amount = p.get("amount");
        if (amount == null || !amount.matches("\\d+(\\.\\d{1,2})?")) {
            return fail(BAD_PARAMS, "金额错误");
        }
        for (Order o : orders.values()) {
            if (o.account == account && o.cpOrder != null && o.cpOrder.equals(p.get("cpOrder")) && o.status == 1) {
                return fail(1011, "订单重复");
            }
        }
        Map<String, Object> benefit = null;
        if (p.get("benefitId") != null) {
            benefit = benefit(p.get("benefitId"));
            if (benefit == null || Double.parseDouble(amount) < Double.parseDouble(String.valueOf(benefit.get("maxAmount")))) {
                return fail(BAD_PARAMS, "代金券不可用");
            }
            amount = String.format(Locale.ROOT, "%.2f", Double.parseDouble(amount) - ((Number) benefit.get("reduceAmount")).doubleValue());
        }
        Order order = new Order();
        order.benefitId = p.get("benefitId");
        order.num = "SO" + (nextId++);
        order.account = account;
        order.gameRole = p.get("gameRole");
        order.cpOrder = p.get("cpOrder");
        order.payType = payType;
        order.amount = amount;
        orders.put(order.num, order);
        String page = baseUrl() + "pay/" + order.num;
        Map<String, Object> answer = ok("platformOrderNum", order.num, "orderAmount", Double.parseDouble(amount));
        switch (payType) {
            case 1: answer.put("aliC", page); answer.put("url", page); break;
            case 2:
                answer.put("p_a", "wx_standin_app");
                answer.put("p_b", "standin_partner");
                answer.put("p_c", "prepay_" + order.num);
                answer.put("p_d", randomDigits(16));
                answer.put("p_e", System.currentTimeMillis() / 1000);
                answer.put("p_f", "Sign=WXPay");
                answer.put("p_g", hash(order.num));
                break;
            case 6: case 7: answer.put("newUrl", page); break;
            case 8: answer.put("payUrl", page); break;
            case 9:
                answer.put("appid", "dy_standin_app");
                answer.put("partnerid", "standin_partner");
                answer.put("prepayid", "prepay_" + order.num);
                answer.put("package", "Sign=DYPay");
                answer.put("noncestr", randomDigits(16));
                answer.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.put("sign", hash(order.num));
                break;
            case 10:
                answer.put("orderId", order.num);
                answer.put("merchant", "standin_merchant");
                answer.put("appId", "jd_standin_app");
                answer.put("signData", hash(order.num));
                break;
            case 11: answer.put("orderUrl", page); answer.put("cmgeOrderNum", order.num); break;
            case 12:
                answer.put("wxAppId", "wx_standin_app");
                answer.put("oriMiniAppId", "gh_standin");
                answer.put("path", "pages/pay?order=" + order.num);
                answer.put("miniptogramType", 0);
                break;
            case 13:
                answer.put("subPayUrl", page);
                answer.put("shareMsg", "请帮我支付订单 " + order.num);
                answer.put("expireAt", System.currentTimeMillis() + 5 * 60 * 1000);
                break;
            default:
                break;
        }
        return answer;
    }

    public Map<String, Object> orderState(Account account, Map<String, String> p) {
        Order order = orders.get(p.get("platformOrderNum"));
        if (order == null || order.account != account) {
            return fail(BAD_PARAMS, "订单不存在");
        }
        return ok("status", order.status, "platformOrderNum", order.num);
    }

    /** The latest order of the role: code 2 when it is paid. */
    public Map<String, Object> queryOrder(Account account, Map<String, String> p) {
        Order latest = null;
        for (Order o : orders.values()) {
            if (o.account == account && (p.get("gameRole") == null || p.get("gameRole").equals(o.gameRole))) {
                latest = o;
            }
        }
        if (latest == null || latest.status != 1) {
            return fail(NOT_PAID, "订单未支付");
        }
        Map<String, Object> answer = fail(PAID, "已支付");
        answer.put("status", latest.status);
        answer.put("platformOrderNum", latest.num);
        return answer;
    }

    /** Pays with platform coins, of which new accounts have none. */
    public Map<String, Object> coinPay(Account account, Map<String, String> p) {
        double amount = Double.parseDouble(p.getOrDefault("amount", "0"));
        if (account.coins < amount) {
            return fail(NO_BALANCE, "平台币余额不足");
        }
        account.coins -= (int) Math.ceil(amount);
        return ok("platformOrderNum", "CO" + (nextId++));
    }

    // ---- content ----

    @SuppressWarnings("unchecked")
    public Map<String, Object> withContent(Map<String, Object> answer, String key) {
        answer.putAll((Map<String, Object>) content.get(key));
        return answer;
    }

    @SuppressWarnings("unchecked")
    public List<Object> firstGames(String num) {
        List<Object> games = (List<Object>) content.get("games");
        int n = num == null ? games.size() : Math.min(games.size(), Integer.parseInt(num));
        return new ArrayList<>(games.subList(0, n));
    }

    /**
     * A game's detail; its gift is the gift of the gifts list whose giftId is its gpId, received
     * by this account (uidRecvCount, with the code) or not.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> gameDetail(Account account, String gid) {
        for (Object item : (List<Object>) content.get("games")) {
            Map<String, Object> game = new LinkedHashMap<>((Map<String, Object>) item);
            if (String.valueOf(game.get("gid")).equals(gid)) {
                if (game.get("gift") != null) {
                    Map<String, Object> gift = new LinkedHashMap<>((Map<String, Object>) game.get("gift"));
                    String giftId = String.valueOf(gift.get("gpId"));
                    account.receivedGifts.stream().filter(g -> giftId.equals(g.get("giftId"))).forEach(g -> {
                        gift.put("uidRecvCount", ((Number) gift.getOrDefault("uidRecvCount", 0)).intValue() + 1);
                        gift.put("code", g.get("code"));
                    });
                    game.put("gift", gift);
                }
                return ok("data", game);
            }
        }
        return fail(BAD_PARAMS, "游戏不存在");
    }

    /**
     * The gifts list as the account sees it: how many of each it received, and how many of each
     * are left after every account's receipts.
     */
    @SuppressWarnings("unchecked")
    public List<Object> giftsFor(Account account) {
        List<Object> list = new ArrayList<>();
        for (Object item : (List<Object>) content.get("gifts")) {
            Map<String, Object> gift = new LinkedHashMap<>((Map<String, Object>) item);
            Object giftId = gift.get("giftId");
            long all = accounts.values().stream().flatMap(a -> a.receivedGifts.stream()).filter(g -> giftId.equals(g.get("giftId"))).count();
            gift.put("receivedCount", account.receivedGifts.stream().filter(g -> giftId.equals(g.get("giftId"))).count());
            gift.put("remainCount", ((Number) gift.get("remainCount")).longValue() - all);
            list.add(gift);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> receiveGift(Account account, String giftId) {
        for (Object item : (List<Object>) content.get("gifts")) {
            Map<String, Object> gift = (Map<String, Object>) item;
            if (String.valueOf(gift.get("giftId")).equals(giftId)) {
                long received = account.receivedGifts.stream().filter(g -> giftId.equals(g.get("giftId"))).count();
                if (received >= ((Number) gift.get("receiveLimit")).longValue()) {
                    return fail(BAD_PARAMS, "礼包已领取");
                }
                Map<String, Object> record = new LinkedHashMap<>(gift);
                record.put("code", "GIFT-" + randomDigits(8));
                account.receivedGifts.add(record);
                return ok("giftPkgCode", record.get("code"));
            }
        }
        return fail(BAD_PARAMS, "礼包不存在");
    }

    // ---- accounts ----

    public Account newAccount(String loginName, String password) {
        Account account = new Account();
        account.loginName = loginName;
        account.password = password;
        account.sdkUserId = String.valueOf(nextId++);
        accounts.put(loginName, account);
        return account;
    }

    /** By login name or bound phone. */
    public Account find(String name) {
        if (name == null) {
            return null;
        }
        Account account = accounts.get(name);
        if (account != null) {
            return account;
        }
        for (Account a : accounts.values()) {
            if (!name.isEmpty() && name.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    /** The phone's account, made on its first login. */
    public Account accountOfPhone(String phone) {
        Account account = find(phone);
        if (account == null) {
            account = newAccount(phone, randomDigits(8));
            account.phone = phone;
            account.loginType = 1;
        }
        return account;
    }

    public Account ofTempToken(String tempToken) {
        for (Account a : accounts.values()) {
            if (a.tempToken != null && a.tempToken.equals(tempToken)) {
                return a;
            }
        }
        return null;
    }

    /** The account of a live access token, else null. */
    public Account account(String accessToken) {
        Token token = accessToken == null ? null : tokens.get(accessToken);
        if (token == null || token.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return token.account;
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public String newToken(String prefix) {
        return prefix + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public static String hash(String text) {
        return Integer.toHexString(String.valueOf(text).hashCode() & 0x7fffffff);
    }

    // ---- vouchers ----

    @SuppressWarnings("unchecked")
    public Map<String, Object> benefit(String id) {
        for (Object item : (List<Object>) content.get("benefits")) {
            if (id.equals(((Map<String, Object>) item).get("id"))) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    /** The vouchers, each with what the order costs with it: 0 where the order is too small for it. */
    @SuppressWarnings("unchecked")
    public List<Object> benefitsFor(String amount) {
        double price = amount == null ? 0 : Double.parseDouble(amount);
        List<Object> list = new ArrayList<>();
        for (Object item : (List<Object>) content.get("benefits")) {
            Map<String, Object> benefit = new LinkedHashMap<>((Map<String, Object>) item);
            double reduce = ((Number) benefit.get("reduceAmount")).doubleValue();
            boolean usable = price >= Double.parseDouble(String.valueOf(benefit.get("maxAmount")));
            benefit.put("finalAmount", usable ? price - reduce : 0);
            list.add(benefit);
        }
        return list;
    }

    /** The vouchers an account has earned: those of the first paid order (the activity's rule). */
    @SuppressWarnings("unchecked")
    public List<Object> vouchersOf(Account account) {
        for (Order o : orders.values()) {
            if (o.account == account && o.status == 1) {
                return new ArrayList<>((List<Object>) content.get("vouchers"));
            }
        }
        return new ArrayList<>();
    }

    /**
     * The phone's account for a one-click login's token ("sy.<number in Base64>.<digest>", from the
     * ShanYan stand-in): the digest must be that of the config's ShanYan app id and the number.
     */
    @SuppressWarnings("unchecked")
    public Account ofOneClickToken(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !"sy".equals(parts[0])) {
            return null;
        }
        try {
            String phone = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            Map<String, Object> third = (Map<String, Object>) ((Map<String, Object>) content.get("conf")).get("thirdLoginConf");
            String appId = String.valueOf(((Map<String, Object>) third.get("shanyan")).get("appId"));
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((appId + ":" + phone).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 24).equals(parts[2]) ? accountOfPhone(phone) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A third-party account without a phone signs in again only once it binds one. */
    public static final int BIND_PHONE = 7;
}

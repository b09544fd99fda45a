package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the naming app's backend server, which can't be had: it answers every path of Url.java
 * that the app calls and the sign-in, SMS code, register, user-info, logout and feedback paths of
 * NetService, on this machine only, in the envelope {"code":0,"msg":"...","data":...} (code 0 = success).
 * Each answer is computed from the request and the state kept in memory (users and sessions, free counts,
 * word libraries, favourites, votes with invite codes, orders); the naming reckoning is in Naming.
 * Payment answers unpaid: wechat/payment and alipay/createOrder make UNPAID orders with well-formed but
 * fake pay data, and nothing but a test's own call to markPaid(orderNo) makes an order paid. The SMS codes
 * it issues are printed on stdout.
 */
public final class NamingServer {

    /** A refused request: its message is the one the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final String OK = "ok";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random RANDOM = new SecureRandom();
    /** A fixed, well-formed but fake WeChat app id: no WeChat account stands behind it. */
    private static final String WX_APPID = "wx" + md5("naming-stand-in").substring(0, 16);
    private static final String API = "/user/api/";

    /** What the version check answers ("1.3.1", the app's own, means no update); tests or --version raise it. */
    public volatile String versionName = "1.3.1";
    /** 1 makes that update a forced one (the dialog can't be put off); tests set it. */
    public volatile int updateStatus = 0;

    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Vote> votes = new LinkedHashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private long nextUserId = 1001, nextId = 1;

    static final class User {
        long id;
        String phone, nickname, pwHash, token;
        int explainnum = 3, customnum = 3, customlock;
        final Map<String, String> words = new LinkedHashMap<>(), events = new HashMap<>();
        final List<Map<String, Object>> favourites = new ArrayList<>();
    }

    static final class Order {
        String orderNo, type, costType, costNumber, title, surname, nameType, gender, birthday, origOrderId, remark, created;
        long userId, createdMs;
        int min, max;
        double price;
        String payStatus = "0", status = "0";
        boolean urgent;
        List<Map<String, Object>> names = new ArrayList<>();
    }

    static final class Vote {
        String id, code, desc, created;
        long ownerId;
        List<Map<String, Object>> names;
    }

    /** A request: query and body parameters merged, the session token, and this server's address as the client reached it. */
    final class Req {
        final Map<String, String> p;
        final String token, base;

        Req(Map<String, String> p, String token, String base) {
            this.p = p;
            this.token = token;
            this.base = base;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String msg) {
            String v = get(key);
            if (v.isEmpty()) throw new Fail(400, msg);
            return v;
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user of the session token, else of the userId parameter; null when neither names one. */
        User userOrNull() {
            User u = token.isEmpty() ? null : byToken.get(token);
            if (u == null && get("userId").matches("\\d+")) u = users.get(Long.parseLong(get("userId")));
            return u;
        }

        User user() {
            User u = userOrNull();
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }
    }

    private NamingServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        routeAll();
    }

    public static NamingServer start(int port) {
        try {
            NamingServer s = new NamingServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to the phone, as its log prints it (tests read it here). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Marks the order paid and gives what it bought; the only way an order becomes paid (tests call it). */
    public synchronized void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        if ("1".equals(o.payStatus)) return;
        o.payStatus = "1";
        User u = users.get(o.userId);
        switch (o.type) {
            case "0" -> {
                if (o.surname.isEmpty() || o.birthday.isEmpty()) o.status = "3";
                else fillOrderNames(o);
            }
            case "1" -> {
                u.customnum += Integer.parseInt(o.costNumber);
                u.customlock = 1;
            }
            case "2" -> u.explainnum += 20;
            case "4" -> orders.get(o.origOrderId).urgent = true;
            case "6", "7" -> o.status = "3";
            default -> { }
        }
        if ("0".equals(o.status)) o.status = "2";
    }

    public static void main(String[] args) {
        int port = 8931;
        String version = null;
        for (String a : args) {
            if (a.startsWith("--version=")) version = a.substring(10);
            else port = Integer.parseInt(a);
        }
        NamingServer s = start(port);
        if (version != null) s.versionName = version;
        System.out.println("listening on http://localhost:" + s.port());
    }

    // ---------------- HTTP plumbing ----------------

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && body.startsWith("{")) {
                Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
                json.forEach((k, v) -> p.put(k, v == null ? null : v instanceof String s ? s : GSON.toJson(v)));
            } else {
                parseForm(body, p);
            }
            String token = String.valueOf(ex.getRequestHeaders().getFirst("token")).replace("null", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            Req req = new Req(p, token, "http://" + (host == null ? "localhost:" + port() : host));
            String path = ex.getRequestURI().getPath();
            Object answer;
            synchronized (this) {
                Function<Req, Object> route = routes.get(path.startsWith("/download/") && path.endsWith(".apk") ? "/download/" : path);
                if (route == null) {
                    send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer = call(route, req);
            }
            if (answer instanceof byte[] file) send(ex, 200, "application/vnd.android.package-archive", file);
            else if (answer instanceof String html) send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Object call(Function<Req, Object> route, Req req) {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Object data = route.apply(req);
            if (data instanceof byte[] || data instanceof String s && s.startsWith("<!DOCTYPE")) return data;
            env.put("code", 0);
            env.put("msg", data instanceof Msg m ? m.msg : OK);
            env.put("data", data instanceof Msg m ? m.data : data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "服务器内部错误");
        }
        return env;
    }

    /** Data answered with a message of its own. */
    record Msg(String msg, Object data) { }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page (1-based) of a list, as {hasNextPage, <key>: items}. */
    private static Map<String, Object> page(List<?> all, int page, int size, String key) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size)), to = Math.min(all.size(), from + Math.max(1, size));
        return map("hasNextPage", to < all.size(), key, new ArrayList<>(all.subList(from, to)));
    }

    // ---------------- routes ----------------

    private void routeAll() {
        // start: config, online switch, notices, version, prices
        routes.put(API + "sso/getConfig", r -> map("down_url", r.base + "/download/naming.apk",
                "level_list", GSON.toJson(Prices.levels()), "adconfig", GSON.toJson(map("ad1", 0, "ad2", 0, "ad3", 0, "ad4", 1))));
        routes.put(API + "app/onlineStatus", r -> "1");
        routes.put(API + "notice/list", r -> List.of(map("id", "1", "type", "0", "title", "公告",
                "content", "欢迎使用宝宝起名：输入姓氏和生日即可免费起名，登录后可收藏名字并发起投票。")));
        routes.put(API + "app/getInfo", r -> map("versionName", versionName, "updateStatus", updateStatus,
                "modifyContent", "版本 " + versionName + "：优化起名体验，修复已知问题。",
                "downloadUrl", r.base + "/download/naming-" + versionName + ".apk", "qrCodeContent", "", "wechat", "naming_kefu",
                "extra", Map.of("freeType", "0")));
        routes.put(API + "cost/template", r -> Prices.template());
        routes.put("/download/", r -> apk());
        // users
        routes.put(API + "sms/getVerifyCode", this::smsCode);
        routes.put(API + "sso/register", this::register);
        routes.put(API + "sso/loginByPassword", this::loginByPassword);
        routes.put(API + "sso/loginByCode", this::loginByCode);
        // Always refuses with 501, whatever the request holds. WeChat sign-in, which trades a code
        // from the WeChat app for a user, is not carried out here, so a session comes only from
        // phone sign-in by password or code.
        routes.put(API + "sso/login", r -> {
            throw new Fail(501, "微信登录需在微信中完成");
        });
        routes.put(API + "sso/userInfo", r -> userJson(r.user()));
        routes.put(API + "sso/logout", r -> {
            User u = r.user();
            byToken.remove(u.token);
            u.token = null;
            return new Msg("已退出登录", "");
        });
        routes.put(API + "info/query2", r -> {
            User u = r.user();
            return map("customnum", u.customnum, "customlock", u.customlock, "explainnum", u.explainnum);
        });
        routes.put(API + "feedback/save", r -> {
            String content = r.need("content", "请输入反馈内容");
            feedback.add(Map.of("content", content, "contactUs", r.get("contactUs"), "type", r.get("type"), "time", now()));
            return new Msg("反馈成功", "");
        });
        // naming
        routes.put(API + "naming/make3", this::make3);
        routes.put(API + "naming/customMake2", this::customMake);
        routes.put(API + "naming/explain2", this::explain);
        routes.put(API + "naming/baziGrade", this::baziGrade);
        routes.put(API + "wordlib/save", r -> {
            String pos = r.need("position", "字库位置有误");
            r.user().words.put(pos, r.get("userWord"));
            return new Msg("字库保存成功", "");
        });
        routes.put(API + "wordlib/query", r -> {
            List<Object> list = new ArrayList<>();
            r.user().words.forEach((k, v) -> list.add(map("position", k, "userWord", v)));
            return list;
        });
        // look-ups
        routes.put(API + "surname/list", r -> Naming.SURNAMES.keySet().stream().map(s -> map("chinese", s)).toList());
        routes.put(API + "surname/detail", r -> map("intro", Naming.surnameIntro(r.need("surname", "请输入姓氏"))));
        routes.put(API + "nameword/query", this::wordQuery);
        routes.put(API + "nameword/explain", r -> {
            Naming.Zi z = Naming.chars(r.need("word", "请输入汉字")).get(0);
            return map("zi", z.word(), "pinyin", z.pinyin(), "bihua", z.strokes(), "bushou", z.bushou(), "wuxing", z.wuxing(), "jijie", z.meaning());
        });
        routes.put(API + "oneiromancy/explain", r -> map("message", Naming.dream(r.get("title"))));
        // favourites and votes
        routes.put(API + "collection/save", this::collect);
        routes.put(API + "collection/delete", this::uncollect);
        routes.put(API + "collection/query", r -> page(r.user().favourites, r.num("page", 1), r.num("size", 10), "list"));
        routes.put(API + "vote/saveName2", this::saveVote);
        routes.put(API + "vote/record", r -> {
            long id = r.user().id;
            List<Object> mine = new ArrayList<>();
            for (Vote v : votes.values()) {
                if (v.ownerId == id) mine.add(0, map("voteId", v.id, "inviteCode", v.code, "desc", v.desc, "createTime", v.created));
            }
            return page(mine, r.num("pageNum", 1), r.num("pageSize", 10), "voteList");
        });
        routes.put(API + "vote/recordDetail2", r -> {
            Vote v = vote(r.get("voteId"), r.get("inviteCode"));
            return map("voteId", v.id, "inviteCode", v.code, "url", voteUrl(r, v), "voteNames", v.names);
        });
        routes.put("/vote", this::votePage);
        // events
        routes.put(API + "event/list", r -> List.of(map("id", "1", "type", "2", "title", "注册账号，领取免费起名次数"),
                map("id", "2", "type", "4", "title", "给个五星好评"), map("id", "3", "type", "3", "title", "分享解名结果，解锁10次免费解名")));
        routes.put(API + "event/save2", r -> {
            User u = r.user();
            String id = r.need("evenId", "活动不存在"), today = now().substring(0, 10);
            if (!"3".equals(id)) return new Msg("已记录", "");
            if (today.equals(u.events.get(id))) throw new Fail(409, "今日已领取过该奖励");
            u.events.put(id, today);
            u.explainnum += 10;
            return new Msg("已解锁10次免费解名", "");
        });
        // orders and payment
        routes.put(API + "wechat/payment", r -> {
            Order o = createOrder(r);
            // The prepayid is random hex and the partnerid is fixed. WeChat Pay issues a prepay id
            // only for an order placed with it, so the WeChat app cannot pay against these values.
            String noncestr = hex(16), timestamp = String.valueOf(System.currentTimeMillis() / 1000), prepayid = "wx" + hex(14), partnerid = "1900000109";
            String sign = md5("appid=" + WX_APPID + "&noncestr=" + noncestr + "&package=Sign=WXPay&partnerid=" + partnerid
                    + "&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=stand-in").toUpperCase();
            return map("orderNo", o.orderNo, "isPay", "1", "appid", WX_APPID, "partnerid", partnerid, "prepayid", prepayid,
                    "noncestr", noncestr, "timestamp", timestamp, "sign", sign);
        });
        routes.put("/h5/api/alipay/createOrder", r -> {
            Order o = createOrder(r);
            // The payUrl points at this server's own /pay/alipay page rather than Alipay's
            // cashier, so following it takes no money.
            return map("orderNo", o.orderNo, "payUrl", r.base + "/pay/alipay?orderNo=" + o.orderNo);
        });
        routes.put("/pay/alipay", r -> {
            Order o = orders.get(r.get("orderNo"));
            if (o == null) return "<!DOCTYPE html><p>订单不存在</p>";
            // Only shows the order and its state. Unlike Alipay's cashier, it offers no way to
            // pay, and it shows 已支付 only after a markPaid call.
            return "<!DOCTYPE html><html><head><meta charset=utf-8><title>支付宝</title></head><body><h3>支付宝收银台（替身）</h3><p>"
                    + o.title + "</p><p>订单号 " + o.orderNo + "</p><p>金额 ￥" + String.format("%.2f", o.price) + "</p><p>状态："
                    + ("1".equals(o.payStatus) ? "已支付" : "未支付（本服务器不收款）") + "</p></body></html>";
        });
        routes.put(API + "order/list", r -> {
            long id = r.user().id, cutoff = System.currentTimeMillis() - 30 * 60_000L;
            orders.values().removeIf(o -> "0".equals(o.payStatus) && o.createdMs < cutoff);
            List<Object> list = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.userId == id) list.add(0, map("orderNo", o.orderNo, "title", o.title, "createTime", o.created, "orderType", o.type,
                        "payStatus", o.payStatus, "status", o.status, "urgent", o.urgent, "costNumber", o.costNumber, "costType", o.costType,
                        "orderPrice", String.format("%.2f", o.price)));
            }
            return page(list, r.num("page", 1), r.num("size", 10), "list");
        });
        routes.put(API + "order/orderDetail", r -> {
            User u = r.user();
            Order o = order(u, r.get("orderNo"));
            return map("orderNo", o.orderNo, "payStatus", o.payStatus, "status", o.status, "gender", o.gender, "title", o.title,
                    "orderPrice", String.format("%.2f", o.price), "urgent", o.urgent, "luckyName", marked(u, o.names));
        });
        routes.put(API + "order/orderEdit", this::editOrder);
        routes.put(API + "order/refresh", r -> {
            User u = r.user();
            Order o = order(u, r.get("orderId"));
            if (!"1".equals(o.payStatus) || !"0".equals(o.type) || !"2".equals(o.status)) throw new Fail(403, "该订单暂不能换一批");
            fillOrderNames(o);
            return marked(u, o.names);
        });
        routes.put(API + "order/getSecretBook", this::secretBook);
    }

    /**
     * The update is a zip holding only README.txt. With no manifest or code in it, Android's
     * package installer rejects it, unlike a real update APK.
     */
    private static byte[] apk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write("update package of the stand-in server".getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------- users ----------------

    private Object smsCode(Req r) {
        String phone = r.get("phone");
        if (!phone.matches("[1-9]\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append(RANDOM.nextInt(10));
        smsCodes.put(phone, code.toString());
        System.out.println("SMS code for " + phone + ": " + code);
        return new Msg("验证码已发送", "");
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(400, "验证码错误");
        smsCodes.remove(phone);
    }

    private Object register(Req r) {
        String phone = r.get("phone"), pwd = r.get("pwd");
        if (!phone.matches("[1-9]\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        if (byPhone.containsKey(phone)) throw new Fail(409, "该手机号已注册");
        if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
        checkCode(phone, r.get("code"));
        User u = newUser(phone, r.get("nickname"));
        u.pwHash = md5(phone + ":" + pwd);
        return map("userInfo", login(u));
    }

    private User newUser(String phone, String nickname) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.nickname = nickname.isEmpty() ? "用户" + phone.substring(7) : nickname;
        users.put(u.id, u);
        byPhone.put(phone, u);
        return u;
    }

    private Map<String, Object> login(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = hex(16);
        byToken.put(u.token, u);
        return userJson(u);
    }

    private static Map<String, Object> userJson(User u) {
        return map("userId", u.id, "wechatAppid", WX_APPID, "token", u.token, "phone", u.phone, "nickname", u.nickname);
    }

    private Object loginByPassword(Req r) {
        User u = byPhone.get(r.get("phone"));
        if (u == null || u.pwHash == null || !u.pwHash.equals(md5(r.get("phone") + ":" + r.get("password")))) throw new Fail(401, "账号或密码错误");
        return map("userInfo", login(u));
    }

    /** A right code signs in; an unknown phone with a right code is registered on the spot. */
    private Object loginByCode(Req r) {
        String phone = r.get("phone");
        checkCode(phone, r.get("code"));
        User u = byPhone.get(phone);
        return login(u != null ? u : newUser(phone, ""));
    }

    // ---------------- naming ----------------

    private static List<Naming.Zi> surname(String s) {
        if (s.isEmpty()) throw new Fail(400, "请输入姓氏");
        return Naming.chars(s);
    }

    private static List<Naming.Zi> pool(String gender) {
        return Naming.GIVEN.stream().filter(z -> z.sex() == 'B' || "1".equals(gender) && z.sex() == 'M'
                || "2".equals(gender) && z.sex() == 'F' || !"1".equals(gender) && !"2".equals(gender)).toList();
    }

    private static String favourable(String birthday) {
        return birthday.isEmpty() ? null : new Naming.Bazi(Naming.birth(birthday)).favourable;
    }

    /** Up to num names within [min, max]: single characters from first, or first x second (second may be null). */
    private static List<Map<String, Object>> names(String surname, List<Naming.Zi> first, List<Naming.Zi> second,
                                                   String gender, String birthday, int min, int max, int num) {
        List<Naming.Zi> sur = surname(surname);
        String fav = favourable(birthday);
        List<List<Naming.Zi>> found = new ArrayList<>();
        for (Naming.Zi a : first) {
            for (Naming.Zi b : second == null ? Collections.<Naming.Zi>singletonList(null) : second) {
                List<Naming.Zi> giv = b == null ? List.of(a) : List.of(a, b);
                if (a == b) continue;
                int score = Naming.overallScore(sur, giv, fav);
                if (score >= min && score <= max) found.add(giv);
            }
        }
        Collections.shuffle(found, RANDOM);
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Naming.Zi> giv : found.subList(0, Math.min(num, found.size()))) out.add(nameJson(sur, giv, surname, gender, birthday, fav));
        return out;
    }

    static Map<String, Object> nameJson(List<Naming.Zi> sur, List<Naming.Zi> giv, String surname, String gender, String birthday, String fav) {
        StringBuilder shortName = new StringBuilder(), pinyin = new StringBuilder(), wuxing = new StringBuilder(), explain = new StringBuilder();
        for (Naming.Zi z : sur) {
            pinyin.append(pinyin.length() > 0 ? " " : "").append(z.pinyin());
            wuxing.append(z.wuxing());
        }
        for (Naming.Zi z : giv) {
            shortName.append(z.word());
            pinyin.append(" ").append(z.pinyin());
            wuxing.append(z.wuxing());
            explain.append(explain.length() > 0 ? "；" : "").append(z.word()).append("：").append(z.meaning());
        }
        int score = Naming.overallScore(sur, giv, fav);
        return map("name", surname + shortName, "shortName", shortName.toString(), "surname", surname, "gender", gender, "birthday", birthday,
                "grade", String.valueOf(score), "overallScore", score, "explain", explain.toString(), "wuxing", wuxing.toString(),
                "pinyin", pinyin.toString(), "jixiong", Naming.sancaiVerdict(Naming.sancaiPoints(Naming.wuge(sur, giv))), "collect", 0, "id", "");
    }

    /** Copies of the names with collect/id set from the user's favourites. */
    private static List<Map<String, Object>> marked(User u, List<Map<String, Object>> names) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : names) {
            Map<String, Object> m = new LinkedHashMap<>(n);
            Map<String, Object> f = u == null ? null : favourite(u, (String) n.get("name"), (String) n.get("birthday"));
            m.put("collect", f == null ? 0 : 1);
            m.put("id", f == null ? "" : f.get("collectionId"));
            out.add(m);
        }
        return out;
    }

    private Object make3(Req r) {
        User u = r.userOrNull();
        if (!r.get("sign").isEmpty() && !r.get("sign").equalsIgnoreCase(md5(r.get("userId") + Long.toHexString(parseLong(r.get("ms"))))))
            throw new Fail(403, "签名错误");
        String gender = r.get("gender");
        List<Naming.Zi> pool = pool(gender);
        List<Map<String, Object>> names = names(r.get("surname"), pool, "1".equals(r.get("nameType")) ? null : pool, gender,
                r.get("birthday"), r.num("min", 0), r.num("max", 99), r.num("num", 10));
        return map("names", marked(u, names), "customnum", u == null ? 0 : u.customnum);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Object customMake(Req r) {
        User u = r.user();
        if (u.customnum <= 0) return map("names", null, "customnum", 0);
        List<Naming.Zi> first = known(r.get("userWords1")), second = known(r.get("userWords2"));
        if (first.isEmpty() && second.isEmpty()) throw new Fail(400, "字库中的字暂未收录，请换一些常用字");
        List<Map<String, Object>> names = first.isEmpty() || second.isEmpty()
                ? names(r.get("surname"), first.isEmpty() ? second : first, null, r.get("gender"), r.get("birthday"), r.num("min", 0), r.num("max", 99), 10)
                : names(r.get("surname"), first, second, r.get("gender"), r.get("birthday"), r.num("min", 0), r.num("max", 99), 10);
        if (names.isEmpty()) throw new Fail(404, "没有符合分数范围的名字，请调整字库或分数");
        u.customnum--;
        return map("names", marked(u, names), "customnum", u.customnum);
    }

    private static List<Naming.Zi> known(String words) {
        List<Naming.Zi> out = new ArrayList<>();
        words.codePoints().mapToObj(Character::toString).distinct().forEach(c -> {
            Naming.Zi z = Naming.zi(c);
            if (z != null && z.sex() != 'S') out.add(z);
        });
        return out;
    }

    /** Name analysis; the 解名 entry (requestInlet "0") spends one of the user's free analyses, and at none left explain is null. */
    private Object explain(Req r) {
        User u = r.userOrNull();
        if ("0".equals(r.get("requestInlet"))) {
            if (u == null) throw new Fail(401, "请先登录");
            if (u.explainnum <= 0) return map("explainnum", 0, "explain", null);
            u.explainnum--;
        }
        String surname = r.get("surname");
        List<Naming.Zi> sur = surname(surname), giv = Naming.chars(r.need("shortName", "请输入名字"));
        Naming.Bazi bazi = new Naming.Bazi(Naming.birth(r.get("birthday")));
        String[] lunar = Naming.lunar(bazi.time);
        int[] g = Naming.wuge(sur, giv);
        List<Object> interpret = new ArrayList<>(), wuge = new ArrayList<>();
        StringBuilder meaning = new StringBuilder("“" + r.get("shortName") + "”：");
        boolean fits = false;
        for (Naming.Zi z : sur) interpret.add(map("zi", z.word(), "pinyin", z.pinyin(), "wuxing", z.wuxing(), "jijie", z.meaning()));
        for (Naming.Zi z : giv) {
            interpret.add(map("zi", z.word(), "pinyin", z.pinyin(), "wuxing", z.wuxing(), "jijie", z.meaning()));
            meaning.append(z.word()).append("，").append(z.meaning()).append("；");
            fits |= bazi.favourable.contains(z.wuxing());
        }
        meaning.append(fits ? "名字五行含八字喜用神，相得益彰。" : "名字五行未含八字喜用神" + bazi.favourable.charAt(0) + "，可作参考。");
        for (int i = 0; i < 5; i++) {
            wuge.add(map("title", Naming.wugeTitle(i), "wuge", String.valueOf(g[i]), "jixiong", Naming.luck(g[i]),
                    "shuoming", Naming.wugeNote(g[i]), "detailExplain", Naming.wugeDetail(i, g[i])));
        }
        int points = Naming.sancaiPoints(g);
        return map("explainnum", u == null ? 0 : u.explainnum, "explain", map("birthday", r.get("birthday"), "gender", r.get("gender"),
                "overallScore", Naming.overallScore(sur, giv, bazi.favourable), "lunarBirthday", lunar[0], "interpret", interpret,
                "grade", String.valueOf(Naming.wugeScore(g)), "wuxing", Naming.sancai(g),
                "jixiong", Naming.sancaiVerdict(points) + (points >= 3 ? "，天人地三才相生，根基稳固" : "，三才有相克之处，宜多修身养性"),
                "explain", meaning.toString(), "wuge", wuge, "zodiac", lunar[1], "xiyong", bazi.xiyong(), "jiyong", bazi.jiyong()));
    }

    /** Splits a full name into surname and given name, a two-character surname first when the table has one. */
    private static String[] split(String full) {
        if (full.length() > 2 && Naming.SURNAMES.containsKey(full.substring(0, 2))) return new String[]{full.substring(0, 2), full.substring(2)};
        if (full.length() < 2) throw new Fail(400, "请输入完整姓名");
        return new String[]{full.substring(0, 1), full.substring(1)};
    }

    private boolean paid(User u, String type, char costType) {
        for (Order o : orders.values()) {
            if (o.userId == u.id && "1".equals(o.payStatus) && (type.equals(o.type) || "0".equals(o.type) && o.costType.indexOf(costType) >= 0)) return true;
        }
        return false;
    }

    private Object baziGrade(Req r) {
        User u = r.user();
        if (!paid(u, "3", '2')) throw new Fail(403, "请先解锁");
        String[] name = split(r.need("name", "请输入姓名"));
        List<Naming.Zi> sur = Naming.chars(name[0]), giv = Naming.chars(name[1]);
        Naming.Bazi b = new Naming.Bazi(Naming.birth(r.get("birthday")));
        int grade = 60;
        StringBuilder wx = new StringBuilder(), detail = new StringBuilder("八字：");
        for (int i = 0; i < 4; i++) detail.append(b.ganzhi(i)).append(i < 3 ? " " : "；五行个数：" + b.counts() + "，五行缺" + b.lack() + "。\n");
        for (Naming.Zi z : sur) wx.append("[").append(z.wuxing()).append("]");
        for (Naming.Zi z : giv) {
            wx.append("[").append(z.wuxing()).append("]");
            boolean good = b.favourable.contains(z.wuxing()), bad = b.unfavourable.contains(z.wuxing());
            grade += good ? 20 : bad ? -10 : 5;
            detail.append(z.word()).append("字五行属").append(z.wuxing()).append(good ? "，为喜用，有助命局。\n" : bad ? "，为忌神，稍有不利。\n" : "，中和。\n");
        }
        grade = Math.max(40, Math.min(100, grade));
        List<Object> pillars = new ArrayList<>();
        for (int i = 0; i < 4; i++) pillars.add(map("ganzhi", b.ganzhi(i), "wuxing", b.wuxing(i), "nayin", b.nayin(i)));
        return map("baziGrade", grade + "分", "compreAnals", "八字日主属" + b.dayMaster + "，" + b.strong() + "，喜用" + b.xiyong() + "，忌" + b.jiyong()
                        + "。名字与八字" + (grade >= 80 ? "相合" : grade >= 60 ? "基本相合" : "不甚相合") + "。",
                "nameWuxing", wx.toString(), "birthday", Naming.solar(b.time), "lunarBirthday", Naming.lunar(b.time)[0], "bazi", pillars,
                "count", b.counts(), "zhuStrenth", String.join("、", b.sameClass.split("")), "tongStrenth", b.strong(),
                "yileiWuxing", String.join("、", b.otherClass.split("")), "tongFactor", b.tong, "yiFactor", b.yi, "compScore", b.tong - b.yi,
                "detailAnals", detail.toString().trim());
    }

    private Object wordQuery(Req r) {
        int strokes = r.num("fantiBihua", -1);
        String wuxing = r.get("wuxing");
        return Naming.ZI.values().stream().filter(z -> z.strokes() == strokes && (wuxing.isEmpty() || wuxing.contains(z.wuxing())))
                .map(z -> map("word", z.word(), "fanti", z.fanti())).toList();
    }

    // ---------------- favourites and votes ----------------

    private static Map<String, Object> favourite(User u, String name, String birthday) {
        for (Map<String, Object> f : u.favourites) {
            if (f.get("collectionName").equals(name) && f.get("collectionBirthday").equals(birthday)) return f;
        }
        return null;
    }

    private Object collect(Req r) {
        User u = r.user();
        String name = r.need("collectionName", "名字不能为空"), birthday = r.get("collectionBirthday");
        Map<String, Object> f = favourite(u, name, birthday);
        if (f == null) {
            String surname = r.get("collectionSurname").isEmpty() ? split(name)[0] : r.get("collectionSurname");
            if (!name.startsWith(surname) || name.length() == surname.length()) throw new Fail(400, "名字与姓氏不符");
            Map<String, Object> n = nameJson(Naming.chars(surname), Naming.chars(name.substring(surname.length())), surname,
                    r.get("collectionGender"), birthday, favourable(birthday));
            f = map("collectionId", String.valueOf(nextId++), "collectionSurname", surname, "collectionName", name, "collectionBirthday", birthday,
                    "collectionGender", n.get("gender"), "pinyin", n.get("pinyin"), "wuxing", n.get("wuxing"), "jixiong", n.get("jixiong"),
                    "grade", n.get("grade"), "explain", n.get("explain"), "overallScore", n.get("overallScore"));
            u.favourites.add(0, f);
        }
        return map("collectionId", f.get("collectionId"), "collectCount", u.favourites.size());
    }

    private Object uncollect(Req r) {
        User u = r.user();
        List<String> ids = List.of(r.need("ids", "请选择要取消的收藏").split(","));
        if (!u.favourites.removeIf(f -> ids.contains(f.get("collectionId")))) throw new Fail(404, "收藏不存在");
        return map("collectionId", r.get("ids"), "collectCount", u.favourites.size());
    }

    private Object saveVote(Req r) {
        User u = r.user();
        List<Map<String, Object>> picked = GSON.fromJson(r.need("nameStr", "请先选择要参与发起投票的名字"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        if (picked.isEmpty() || picked.size() > 20) throw new Fail(400, "请选择1到20个名字");
        Vote v = new Vote();
        do v.id = String.valueOf(100000 + RANDOM.nextInt(900000)); while (votes.containsKey(v.id));
        v.code = hex(2).toUpperCase();
        v.ownerId = u.id;
        v.created = now();
        v.names = new ArrayList<>();
        for (Map<String, Object> n : picked) {
            Object score = n.get("overallScore");
            v.names.add(map("surname", n.get("surname"), "name", n.get("name"), "birthday", n.get("birthday"), "gender", n.get("gender"),
                    "pinyin", n.get("pinyin"), "overallScore", score instanceof Number num ? num.intValue() : 0, "votes", 0));
        }
        v.desc = v.names.get(0).get("name") + (v.names.size() > 1 ? "等" + v.names.size() + "个名字" : "");
        votes.put(v.id, v);
        return new Msg("投票已发起", voteUrl(r, v));
    }

    private Vote vote(String id, String code) {
        Vote v = votes.get(id);
        if (v == null || !v.code.equalsIgnoreCase(code)) throw new Fail(404, "投票ID或邀请码错误");
        return v;
    }

    private static String voteUrl(Req r, Vote v) {
        return r.base + "/vote?voteId=" + v.id + "&inviteCode=" + v.code;
    }

    /** The page a shared vote link opens: the names with their counts, each with a button that casts one vote. */
    private Object votePage(Req r) {
        Vote v;
        try {
            v = vote(r.get("voteId"), r.get("inviteCode"));
        } catch (Fail f) {
            return "<!DOCTYPE html><p>" + f.getMessage() + "</p>";
        }
        int index = r.num("index", -1);
        if (index >= 0 && index < v.names.size()) v.names.get(index).merge("votes", 1, (a, b) -> (Integer) a + (Integer) b);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=utf-8><title>选名投票</title></head><body><h3>帮忙选个好名字</h3>");
        for (int i = 0; i < v.names.size(); i++) {
            Map<String, Object> n = v.names.get(i);
            html.append("<form method=post action=/vote><input type=hidden name=voteId value=").append(v.id).append("><input type=hidden name=inviteCode value=")
                    .append(URLEncoder.encode(v.code, StandardCharsets.UTF_8)).append("><input type=hidden name=index value=").append(i).append(">")
                    .append(n.get("name")).append("（").append(n.get("votes")).append("票） <button>投一票</button></form>");
        }
        return html.append("</body></html>").toString();
    }

    // ---------------- orders ----------------

    private Order order(User u, String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.userId != u.id) throw new Fail(404, "订单不存在");
        return o;
    }

    /** An UNPAID order priced from this server's own price table (the price the app shows is not trusted). */
    private Order createOrder(Req r) {
        User u = r.user();
        if (!r.get("orderNo").isEmpty()) {
            Order o = order(u, r.get("orderNo"));
            if ("1".equals(o.payStatus)) throw new Fail(409, "订单已支付");
            return o;
        }
        Order o = new Order();
        o.type = r.need("orderType", "订单类型错误");
        o.costType = r.get("costType");
        o.costNumber = r.get("costNumber");
        switch (o.type) {
            case "0" -> {
                o.price = Prices.packagePrice(o.costType, o.costNumber);
                o.title = r.get("title").isEmpty() ? Prices.packageTitle(o.costType) : r.get("title");
            }
            case "1" -> {
                o.price = Prices.countPrice(o.costNumber);
                o.title = Prices.entry("1").get("title") + o.costNumber + "次";
            }
            case "2", "3", "4", "6", "7" -> {
                Map<String, Object> e = Prices.entry(o.type);
                o.price = (Double) e.get("basePrice");
                o.title = (String) e.get("title");
            }
            default -> throw new Fail(400, "订单类型错误");
        }
        if ("4".equals(o.type)) {
            Order orig = order(u, r.get("origOrderId"));
            if (!"1".equals(orig.payStatus)) throw new Fail(403, "原订单未支付");
            o.origOrderId = orig.orderNo;
        }
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextId++ % 10000);
        o.userId = u.id;
        o.surname = r.get("surname");
        o.nameType = r.get("nameType").isEmpty() ? "2" : r.get("nameType");
        o.gender = r.get("gender");
        o.birthday = r.get("birthday");
        o.min = r.num("overallMin", 0);
        o.max = r.num("overallMax", 99);
        o.created = now();
        o.createdMs = System.currentTimeMillis();
        orders.put(o.orderNo, o);
        return o;
    }

    private void fillOrderNames(Order o) {
        List<Naming.Zi> pool = pool(o.gender);
        int count = Math.max(1, Math.min(50, (int) parseLong(o.costNumber)));
        o.names = names(o.surname, pool, "1".equals(o.nameType) ? null : pool, o.gender, o.birthday, o.min, o.max, count);
        o.status = "2";
    }

    private Object editOrder(Req r) {
        User u = r.user();
        Order o = order(u, r.get("orderId"));
        if (!"1".equals(o.payStatus)) throw new Fail(403, "订单未支付，请先完成支付");
        if (!"0".equals(o.type) && !"6".equals(o.type) && !"7".equals(o.type)) throw new Fail(400, "该订单无需补充信息");
        o.surname = r.need("orderSurname", "请先完善起名信息");
        Naming.birth(r.need("orderBirthday", "请先完善起名信息"));
        surname(o.surname);
        o.birthday = r.get("orderBirthday");
        o.gender = r.get("orderGender");
        o.nameType = r.get("orderNameType").isEmpty() ? o.nameType : r.get("orderNameType");
        o.remark = r.get("remark");
        if ("0".equals(o.type)) fillOrderNames(o);
        else o.status = "1";
        return new Msg("信息已提交", "");
    }

    /** The secret book of a paid order whose package holds it (cost type 3): its surname's best stroke pairs and the chart's elements. */
    private Object secretBook(Req r) {
        User u = r.user();
        Order book = null;
        for (Order o : orders.values()) {
            if (o.userId == u.id && "1".equals(o.payStatus) && o.costType.contains("3") && (r.get("orderNo").isEmpty() || o.orderNo.equals(r.get("orderNo")))) book = o;
        }
        if (book == null) throw new Fail(404, "暂无秘籍");
        if (book.surname.isEmpty() || book.birthday.isEmpty()) throw new Fail(400, "请先完善起名信息");
        List<Naming.Zi> sur = surname(book.surname);
        Naming.Bazi b = new Naming.Bazi(Naming.birth(book.birthday));
        List<int[]> pairs = new ArrayList<>();
        List<Integer> strokes = Naming.GIVEN.stream().filter(z -> b.favourable.contains(z.wuxing())).map(Naming.Zi::strokes).distinct().sorted().toList();
        for (int m : strokes) {
            for (int l : strokes) {
                Naming.Zi mz = new Naming.Zi("", "", "", "", m, "", 'B', ""), lz = new Naming.Zi("", "", "", "", l, "", 'B', "");
                pairs.add(new int[]{m, l, Naming.wugeScore(Naming.wuge(sur, List.of(mz, lz)))});
            }
        }
        pairs.sort((a, c) -> c[2] - a[2]);
        List<Object> best = new ArrayList<>();
        List<Integer> middles = new ArrayList<>();
        for (int[] p : pairs) {
            if (best.size() < 3 && !middles.contains(p[0])) {
                middles.add(p[0]);
                best.add(map("middleStrokes", p[0], "lastStrokes", p[1]));
            }
        }
        return map("surname", book.surname, "gender", book.gender, "zodiac", Naming.lunar(b.time)[1], "birthday", Naming.solar(b.time),
                "baZiWuxing", b.counts(), "lack", b.lack(), "used", "宜用" + b.xiyong(), "xiyong", "喜用神：" + b.xiyong(), "jiyong", "忌用神：" + b.jiyong(),
                "strokes", best);
    }
}

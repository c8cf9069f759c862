// Stand-in for the app's backend (http://203.0.113.1:7009/miniapp/..., :7009/static/..., /news-app/...): state in memory, seeded from seed.json, reached through the JVM proxy setting.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The app sends every plain-HTTP request here once http.proxyHost/http.proxyPort point at this
 * server; the request line carries the absolute URL and only its path is routed on.
 * Under /miniapp/ the body is the JSON of the app's parameter map and the answer is
 * {resultCode, resultMsg, resultBody}; paths the app calls with postWithToken need the header
 * "token" given by app/appLogin, otherwise they answer resultCode -1.
 * Run alone: java -cp gson.jar stubs/server/stub/BackendStub.java PORT [SEED]
 */
public class BackendStub {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> TOKEN_PATHS = Set.of("getActivities", "getShareCode", "help", "getShareInfo",
            "takeDrawHelp", "getDrawInfo", "takeDraw", "getDrawUsers", "getPartakeList", "getWinList");

    static class User {
        String id, wxId, name, iconUrl;
    }

    static class Help {
        User user;
        double count;
    }

    /** One user's bargain on one activity. */
    static class Bargain {
        String code;
        User owner;
        JsonObject act;
        long createTime;
        List<Help> helps = new ArrayList<>();

        double total() {
            return act.get("total").getAsDouble();
        }

        double jd() {
            return round2(helps.stream().mapToDouble(h -> h.count).sum());
        }

        double balance() {
            return round2(total() - jd());
        }
    }

    /** One user's entry in a lucky draw, with the friends who helped it through its share code. */
    static class Entry {
        String code;
        User user;
        JsonObject draw;
        List<User> helpers = new ArrayList<>();
    }

    private final JsonObject seed;
    private final Random random = new Random();
    private final Map<String, User> usersByWx = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Bargain> bargains = new LinkedHashMap<>();
    private final Map<String, Entry> entries = new HashMap<>();
    private final Map<Integer, List<Entry>> takers = new HashMap<>();
    private final Map<Integer, List<Entry>> winners = new HashMap<>();
    private HttpServer server;

    BackendStub(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = user(o.get("wxId").getAsString(), o.get("name").getAsString(), o.get("imgUrl").getAsString());
            for (JsonElement a : o.getAsJsonArray("activities")) {
                bargain(u, byId("activities", a.getAsInt()));
            }
            for (JsonElement d : o.getAsJsonArray("draws")) {
                takeDraw(u, byId("draws", d.getAsInt()));
            }
        }
    }

    public static BackendStub start(int port, String seedPath) {
        try {
            String json = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
            BackendStub s = new BackendStub(JsonParser.parseString(json).getAsJsonObject());
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.server.createContext("/", s::handle);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets one value (destroy, cache, share) of the remote config that /static/json/config_*.json serves. */
    public synchronized void config(String key, Object value) {
        seed.getAsJsonObject("config").add(key, GSON.toJsonTree(value));
    }

    public static void main(String[] args) {
        BackendStub s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("Backend stand-in on 127.0.0.1:" + s.port());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object reply;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement p = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            reply = route(path, p.isJsonObject() ? p.getAsJsonObject() : new JsonObject(),
                    query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("token"));
        } catch (RuntimeException e) {
            reply = result(0, "请求有误：" + e, null);
        }
        byte[] out;
        String type;
        if (reply instanceof byte[]) {
            out = (byte[]) reply;
            type = "image/png";
        } else if (reply instanceof String) {
            out = ((String) reply).getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=utf-8";
        } else {
            out = GSON.toJson(reply == null ? result(0, "接口不存在", null) : reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(String path, JsonObject p, Map<String, String> q, String token) {
        if (path.startsWith("/miniapp/")) {
            User me = token == null ? null : tokens.get(token);
            if (TOKEN_PATHS.contains(path.substring(path.lastIndexOf('/') + 1)) && me == null) {
                return result(-1, "登录过期，请重新登录", null);
            }
            return miniapp(path.substring("/miniapp/".length()), p, me);
        }
        if (path.equals("/static/json/products.json")) {
            return seed.get("products");
        }
        if (path.matches("/static/json/config_[^/]+\\.json")) {
            return seed.get("config");
        }
        if (path.startsWith("/static/html/")) {
            return "<html><head><meta charset=\"utf-8\"><title>攻略大全</title></head><body><h1>攻略大全</h1><p>"
                    + path.substring(path.lastIndexOf('/') + 1) + "</p></body></html>";
        }
        if (path.startsWith("/static/")) {
            return png(0x808080 | (path.hashCode() & 0x7f7f7f));
        }
        switch (path) {
            case "/news-app/appDwonload/findApp":
                return codeData(seed.getAsJsonArray("apps"));
            case "/news-app/video/findspflall":
                return codeData(seed.getAsJsonArray("videoTypes"));
            case "/news-app/video/findspflby":
                return codeData(filter("videos", "fid", q.get("fid"), "title", "imgurl", "videourl"));
            default:
                return null;
        }
    }

    private JsonObject miniapp(String path, JsonObject p, User me) {
        switch (path) {
            case "app/appLogin": {
                String wx = str(p, "wxId");
                if (wx == null || wx.isEmpty()) {
                    return result(0, "登录失败", null);
                }
                User u = user(wx, str(p, "name"), str(p, "imgUrl"));
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                JsonObject body = new JsonObject();
                body.addProperty("token", token);
                body.add("user", userJson(u));
                return ok(body);
            }
            case "app/getCusSers":
                return ok(wrap("list", seed.getAsJsonArray("cusSers")));
            case "app/getBanners":
                return ok(wrap("list", seed.getAsJsonArray("banners")));
            case "app/getDrawType":
                return ok(wrap("list", seed.getAsJsonArray("drawTypes")));
            case "app/getDrawInfoListByType":
                return ok(wrap("list", filter("draws", "typeId", str(p, "id"),
                        "id", "img", "firstPrize", "secondPrize", "secondPrizeCount", "countLimit")));
            case "app/getMemberList":
                return ok(wrap("memberTypes", filter("memberTypes", null, null, "id", "name")));
            case "app/getMemberInfo": {
                JsonObject m = byId("memberTypes", num(p, "id"));
                return m == null ? result(0, "会员信息不存在", null) : ok(m);
            }
            case "app/getFirstActivity": {
                JsonObject info = new JsonObject();
                info.add("id", seed.getAsJsonArray("activities").get(0).getAsJsonObject().get("id"));
                return ok(wrap("info", info));
            }
            case "app/getActivities":
                return ok(wrap("activities", activities(me)));
            case "app/getShareCode": {
                String id = str(p, "activityId");
                JsonObject act = id == null ? seed.getAsJsonArray("activities").get(0).getAsJsonObject()
                        : byId("activities", Integer.parseInt(id));
                return act == null ? result(0, "活动不存在", null) : ok(codeJson(bargain(me, act)));
            }
            case "app/getShareInfo": {
                Bargain b = bargains.get(str(p, "shareCode"));
                return b == null ? result(0, "口令无效", null) : ok(infoJson(b));
            }
            case "app/help":
                return help(bargains.get(str(p, "shareCode")), me);
            case "app/getSharePeoples": {
                JsonArray users = new JsonArray();
                List<Bargain> all = new ArrayList<>(bargains.values());
                for (int i = all.size() - 1; i >= 0 && users.size() < 20; i--) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", all.get(i).owner.name);
                    o.addProperty("imgUrl", all.get(i).owner.iconUrl);
                    o.addProperty("activityName", all.get(i).act.get("title").getAsString());
                    users.add(o);
                }
                return ok(wrap("users", users));
            }
            case "app/getDrawInfo": {
                JsonObject d = byId("draws", num(p, "id"));
                return d == null ? result(0, "抽奖不存在", null) : ok(drawInfo(d, me));
            }
            case "app/takeDraw": {
                JsonObject d = byId("draws", num(p, "id"));
                if (d == null) {
                    return result(0, "抽奖不存在", null);
                }
                if (winners.containsKey(d.get("id").getAsInt())) {
                    return result(0, "该抽奖已开奖", null);
                }
                if (entry(d, me) != null) {
                    return result(0, "您已参与过该抽奖", null);
                }
                takeDraw(me, d);
                return ok(drawInfo(d, me));
            }
            case "app/takeDrawHelp":
                return takeDrawHelp(entries.get(str(p, "shareCode")), me);
            case "app/getDrawUsers": {
                JsonObject d = byId("draws", num(p, "id"));
                if (d == null) {
                    return result(0, "抽奖不存在", null);
                }
                int size = p.has("pageSize") ? num(p, "pageSize") : 60;
                int page = p.has("page") ? num(p, "page") : 1;
                List<Entry> t = takers(d);
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i >= 0 && i < Math.min(t.size(), page * size); i++) {
                    list.add(img("userImg", t.get(i).user));
                }
                return ok(wrap("list", list));
            }
            case "app/getPartakeList":
            case "app/getWinList": {
                boolean wins = path.endsWith("getWinList");
                JsonArray list = new JsonArray();
                for (Map.Entry<Integer, List<Entry>> e : (wins ? winners : takers).entrySet()) {
                    for (Entry en : e.getValue()) {
                        if (en.user == me) {
                            JsonObject o = new JsonObject();
                            o.add("firstPrize", en.draw.get("firstPrize"));
                            list.add(o);
                        }
                    }
                }
                return ok(wrap("list", list));
            }
            case "news/get_types":
                return ok(wrap("list", seed.getAsJsonArray("newsTypes")));
            case "news/get_type_detail":
                return ok(wrap("news", filter("news", "fid", str(p, "fid"),
                        "id", "title", "imgurl", "text", "toUrl", "integral", "count", "type")));
            case "news/add_read_count": {
                JsonObject n = byId("news", num(p, "id"));
                if (n == null) {
                    return result(0, "文章不存在", null);
                }
                n.addProperty("count", n.get("count").getAsInt() + 1);
                JsonObject body = new JsonObject();
                body.add("id", n.get("id"));
                body.add("count", n.get("count"));
                return ok(body);
            }
            default:
                return null;
        }
    }

    /** A cut of 10% of the activity's total; the owner may cut twice, any friend once. */
    private JsonObject help(Bargain b, User me) {
        if (b == null) {
            return result(0, "口令无效", null);
        }
        if (b.balance() <= 0) {
            return result(0, "已经砍到底啦~", null);
        }
        long done = b.helps.stream().filter(h -> h.user == me).count();
        if (done >= (me == b.owner ? 2 : 1)) {
            return result(0, me == b.owner ? "您已经砍过两刀了，快邀请好友帮忙吧~" : "您已经帮好友砍过了~", null);
        }
        Help h = new Help();
        h.user = me;
        h.count = Math.min(b.balance(), round2(b.total() * 0.1));
        b.helps.add(0, h);
        return ok(infoJson(b));
    }

    private JsonObject takeDrawHelp(Entry en, User me) {
        if (en == null) {
            return result(0, "口令无效", null);
        }
        if (en.user == me) {
            return result(0, "不能为自己助力哦~", null);
        }
        if (winners.containsKey(en.draw.get("id").getAsInt())) {
            return result(0, "该抽奖已开奖", null);
        }
        if (en.helpers.contains(me)) {
            return result(0, "您已经为好友助力过了~", null);
        }
        en.helpers.add(me);
        return ok(null);
    }

    private User user(String wxId, String name, String iconUrl) {
        User u = usersByWx.computeIfAbsent(wxId, k -> {
            User n = new User();
            n.wxId = k;
            n.id = String.valueOf(10001 + usersByWx.size());
            return n;
        });
        if (name != null) {
            u.name = name;
        }
        if (iconUrl != null) {
            u.iconUrl = iconUrl;
        }
        return u;
    }

    private Bargain bargain(User u, JsonObject act) {
        for (Bargain b : bargains.values()) {
            if (b.owner == u && b.act == act) {
                return b;
            }
        }
        Bargain b = new Bargain();
        b.code = code();
        b.owner = u;
        b.act = act;
        b.createTime = System.currentTimeMillis();
        bargains.put(b.code, b);
        return b;
    }

    /** Joins the draw; when it reaches countLimit it is drawn: most helped entries win, first prizes first. */
    private void takeDraw(User u, JsonObject d) {
        Entry en = new Entry();
        en.code = code();
        en.user = u;
        en.draw = d;
        entries.put(en.code, en);
        List<Entry> t = takers(d);
        t.add(en);
        if (t.size() >= d.get("countLimit").getAsInt()) {
            List<Entry> sorted = new ArrayList<>(t);
            sorted.sort((a, b) -> b.helpers.size() - a.helpers.size());
            int n = d.get("firstPrizeCount").getAsInt() + d.get("secondPrizeCount").getAsInt();
            winners.put(d.get("id").getAsInt(), new ArrayList<>(sorted.subList(0, Math.min(n, sorted.size()))));
        }
    }

    private List<Entry> takers(JsonObject d) {
        return takers.computeIfAbsent(d.get("id").getAsInt(), k -> new ArrayList<>());
    }

    private Entry entry(JsonObject d, User u) {
        return takers(d).stream().filter(e -> e.user == u).findFirst().orElse(null);
    }

    private JsonObject drawInfo(JsonObject d, User me) {
        JsonObject o = new JsonObject();
        o.add("drawInfo", pick(d, "id", "img", "firstPrize", "firstPrizeCount", "secondPrize",
                "secondPrizeCount", "countLimit", "tip"));
        List<Entry> t = takers(d);
        Entry mine = entry(d, me);
        o.addProperty("count", t.size());
        o.addProperty("isDraw", mine != null);
        JsonArray helps = new JsonArray();
        if (mine != null) {
            for (User h : mine.helpers) {
                JsonObject x = img("helpImg", h);
                x.addProperty("helpName", h.name);
                helps.add(x);
            }
        }
        o.add("helps", helps);
        JsonArray users = new JsonArray();
        for (int i = 0; i < t.size() && i < 20; i++) {
            users.add(img("userImg", t.get(i).user));
        }
        o.add("takeUsers", users);
        o.add("downloadUrl", seed.get("downloadUrl"));
        JsonObject info = new JsonObject();
        if (mine != null) {
            info.addProperty("shareCode", mine.code);
        }
        o.add("info", info);
        return o;
    }

    private JsonArray activities(User me) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            JsonObject o = pick(act, "id", "img", "title");
            Bargain mine = null;
            int count = 0;
            for (Bargain b : bargains.values()) {
                if (b.act == act) {
                    count++;
                    mine = b.owner == me ? b : mine;
                }
            }
            o.addProperty("hasJoin", mine != null);
            if (mine != null) {
                double pct = round2(mine.jd() / mine.total() * 100);
                o.addProperty("jdStr", String.format("已砍%.2f%%", pct));
                o.addProperty("createTime", mine.createTime);
                o.addProperty("jd", pct);
            }
            o.addProperty("countStr", "已有" + count + "人参与");
            list.add(o);
        }
        return list;
    }

    /** The owner's view of a bargain (model.KnifeCodeBean). */
    private JsonObject codeJson(Bargain b) {
        JsonObject o = new JsonObject();
        o.addProperty("createTime", b.createTime);
        o.add("activityName", b.act.get("title"));
        o.add("activityImg", b.act.get("img"));
        bargainState(o, b, true);
        o.add("downloadUrl", seed.get("downloadUrl"));
        return o;
    }

    /** A friend's view of a bargain found by its share code (model.KnifeInfoBean). */
    private JsonObject infoJson(Bargain b) {
        JsonObject o = new JsonObject();
        o.addProperty("imgUrl", b.owner.iconUrl);
        o.addProperty("name", b.owner.name);
        o.addProperty("createTime", b.createTime);
        o.add("actiivityName", b.act.get("title"));
        o.add("activityImg", b.act.get("img"));
        bargainState(o, b, false);
        return o;
    }

    private void bargainState(JsonObject o, Bargain b, boolean withWxId) {
        o.addProperty("jd", b.jd());
        o.addProperty("balance", b.balance());
        o.add("type", b.act.get("type"));
        o.addProperty("shareCode", b.code);
        JsonArray list = new JsonArray();
        for (Help h : b.helps) {
            JsonObject x = img("helpImg", h.user);
            if (withWxId) {
                x.addProperty("wxId", h.user.id);
            }
            x.addProperty("name", h.user.name);
            x.add("type", b.act.get("type"));
            x.addProperty("helpCount", h.count);
            list.add(x);
        }
        o.add("helpList", list);
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("iconUrl", u.iconUrl);
        return o;
    }

    private JsonObject byId(String array, int id) {
        for (JsonElement e : seed.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seed items whose key equals value (all when key is null), reduced to the given fields. */
    private JsonArray filter(String array, String key, String value, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || o.get(key).getAsString().equals(value)) {
                out.add(pick(o, fields));
            }
        }
        return out;
    }

    private String code() {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 8) {
            sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        return entries.containsKey(sb.toString()) || bargains.containsKey(sb.toString()) ? code() : sb.toString();
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }

    private static JsonObject img(String key, User u) {
        JsonObject o = new JsonObject();
        o.addProperty(key, u.iconUrl);
        return o;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject codeData(JsonArray data) {
        JsonObject o = wrap("data", data);
        o.addProperty("code", 1);
        return o;
    }

    private static JsonObject ok(JsonElement body) {
        return result(1, "成功", body);
    }

    private static JsonObject result(int code, String msg, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMsg", msg);
        if (body != null) {
            o.add("resultBody", body);
        }
        return o;
    }

    private static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : null;
    }

    private static int num(JsonObject p, String key) {
        String s = str(p, key);
        return s == null ? -1 : Integer.parseInt(s.trim());
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    q.put(kv.substring(0, i), java.net.URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    /** A 48x48 single-colour PNG, for every image URL under /static/. */
    private static byte[] png(int rgb) {
        try {
            int w = 48;
            byte[] raw = new byte[w * (1 + w * 3)];
            for (int i = 0; i < raw.length; i++) {
                int x = i % (1 + w * 3);
                raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}

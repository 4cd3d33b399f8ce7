// Stand-in for the app's API server (not available): a JDK HttpServer over an in-memory store, serving the
// endpoints the app's models call. Replies are {code, msg, data}; code 0 is success. Header "token" names the user.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    static final int AD_DAILY_LIMIT = 5;

    static class User {
        long id;
        String uid, nickname, favLanguage, nation;
        int gender, loginType, role, anchorType, adSeconds;
        int coins = 100;
        boolean manager;
        long unionId;
        final List<Map<String, Object>> records = new ArrayList<>();
        final Map<String, Integer> adWatched = new HashMap<>();
        final Map<String, Integer> events = new HashMap<>();
        int level;
    }

    static class Item {
        final int id, price;
        final String name;
        int remain;

        Item(int id, String name, int price, int remain) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.remain = remain;
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> byUid = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> languages = new LinkedHashMap<>();
    private final Map<Integer, Item> exchange = new LinkedHashMap<>();
    private final Map<Integer, Item> products = new LinkedHashMap<>();
    private final Map<Integer, Item> gifts = new LinkedHashMap<>();
    private final Map<Integer, Item> programs = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> calls = new HashMap<>();
    private final List<String> instrumentReports = new ArrayList<>();
    private long seq = 1000;
    /** Whether the discover tab is offered; a setting of this server. */
    public volatile boolean discoverOpen = true;
    /** Whether the splash ad shows, and the match page's rotation words; settings of this server. */
    public volatile boolean splashAdOpen = false;
    public volatile List<String> rotationWords = List.of("Say hi", "Be kind");
    private final List<Map<String, Object>> videos = new ArrayList<>();
    /** Whom each user has blocked (user id to blocked ids). */
    public final Map<Long, List<Long>> blocks = new HashMap<>();

    private ApiServer(int port) throws IOException {
        languages.put("en", "English");
        languages.put("es", "Español");
        languages.put("pt", "Português");
        languages.put("ar", "العربية");
        languages.put("id", "Bahasa Indonesia");
        exchange.put(1, new Item(1, "100 coins", 10, 5));
        exchange.put(2, new Item(2, "VIP 7 days", 50, 2));
        products.put(1, new Item(1, "60 diamonds", 99, 0));
        products.put(2, new Item(2, "VIP 1 month", 999, 0));
        gifts.put(1, new Item(1, "Rose", 10, 0));
        gifts.put(2, new Item(2, "Kiss", 30, 0));
        gifts.put(3, new Item(3, "Sports car", 500, 0));
        programs.put(1, new Item(1, "Sing a song", 50, 0));
        programs.put(2, new Item(2, "Dance", 200, 0));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on the port (0 = any free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds a recommended video of an anchor, as an upload would. */
    public synchronized void addVideo(long anchorId, String url) {
        videos.add(map("id", videos.size() + 1, "anchor_id", anchorId, "url", url));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        System.out.println("API server on " + start(port).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            Object data;
            synchronized (this) {
                data = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), params, ex.getRequestHeaders().getFirst("token"));
            }
            reply.put("code", 0);
            reply.put("msg", "ok");
            reply.put("data", data);
            reply.put("success", true);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("success", false);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static int num(Map<String, String> params, String key, int def) {
        try {
            return params.containsKey(key) ? Integer.parseInt(params.get(key)) : def;
        } catch (NumberFormatException e) {
            throw new Fail(400, "bad " + key);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> page(List<?> all, Map<String, String> params) {
        int page = Math.max(1, num(params, "page", 1)), size = Math.max(1, num(params, "page_size", 20));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "page", page);
    }

    private Map<String, Object> userJson(User user) {
        return map("id", user.id, "nickname", user.nickname, "avatar", "", "gender", user.gender,
                "login_type", user.loginType, "role", user.role, "coins", user.coins, "nation", user.nation,
                "share_link", "inv" + user.id);
    }

    private Map<String, Object> signIn(User user, boolean created) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return map("token", token, "is_register", created, "user", userJson(user));
    }

    private Map<String, Object> viewConfig(User user, String type) {
        int watched = user.adWatched.getOrDefault(type, 0);
        return map("type", type, "watched", watched, "limit", AD_DAILY_LIMIT, "remain", AD_DAILY_LIMIT - watched);
    }

    private Object route(String method, String path, Map<String, String> params, String token) {
        if (path.equals("/v1/user/login")) {
            String uid = params.get("uid");
            if (uid == null || uid.isEmpty()) throw new Fail(1001, "uid required");
            Long id = byUid.get(uid);
            boolean created = id == null;
            User user;
            if (created) {
                user = new User();
                user.id = ++seq;
                user.uid = uid;
                user.nickname = "Visitor" + user.id;
                user.loginType = num(params, "login_type", 3);
                user.nation = params.get("location");
                users.put(user.id, user);
                byUid.put(uid, user.id);
            } else {
                user = users.get(id);
            }
            // The device's stored language becomes the favourite one if the user has none yet.
            String lang = params.get("language");
            if (user.favLanguage == null && lang != null && languages.containsKey(lang)) user.favLanguage = lang;
            return signIn(user, created);
        }
        if (path.equals("/v1/instruments")) {
            String reports = params.get("anr_reports");
            if (reports == null) throw new Fail(400, "anr_reports required");
            for (Object report : gson.fromJson(reports, List.class)) instrumentReports.add(String.valueOf(report));
            return map("count", instrumentReports.size());
        }
        Long userIdOfToken = token == null ? null : tokens.get(token);
        if (userIdOfToken == null) throw new Fail(401, "not signed in");
        User user = users.get(userIdOfToken);
        switch (path) {
            case "/v1/user/token":
                return signIn(user, false);
            case "/v1/system/config":
                return map("discover_is_open", discoverOpen, "splash_ad_open", splashAdOpen,
                        "ad_placement_ids", List.of("reward1", "inter1", "splash1"), "ad_placement_types", map("reward1", 1, "inter1", 2),
                        "native_placement_ids", List.of("native1", "native2"), "matching_rotation_word", gson.toJson(rotationWords),
                        "matching_bottom_word", gson.toJson(List.of("Tap to start matching")));
            case "/v1/user/fav_language": {
                if (method.equals("GET")) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    languages.forEach((code, name) -> list.add(map("code", code, "name", name)));
                    return map("is_set", user.favLanguage != null, "select_language",
                            user.favLanguage == null ? "" : user.favLanguage, "list", list);
                }
                String lang = params.get("language");
                if (lang == null || !languages.containsKey(lang)) throw new Fail(1002, "unsupported language");
                user.favLanguage = lang;
                return null;
            }
            case "/v1/ad/report": {
                String code = params.get("code");
                String placement = params.get("placement");
                if (code == null || code.isEmpty()) throw new Fail(400, "code required");
                if (placement == null || placement.isEmpty()) throw new Fail(400, "placement required");
                int count = user.events.merge(code + "@" + placement, 1, Integer::sum);
                return map("code", code, "placement", placement, "count", count);
            }
            case "/v1/ad/duration":
                user.adSeconds += num(params, "seconds", 0);
                return map("total_seconds", user.adSeconds);
            case "/v1/ad/view_config":
                return viewConfig(user, params.getOrDefault("type", ""));
            case "/v1/ad/look": {
                String type = params.getOrDefault("type", "");
                if (user.adWatched.getOrDefault(type, 0) >= AD_DAILY_LIMIT) throw new Fail(3001, "no ads left today");
                user.adWatched.merge(type, 1, Integer::sum);
                return viewConfig(user, type);
            }
            case "/v1/union/manager_state":
                return map("is_manager", user.manager);
            case "/v1/union/open":
                user.manager = true;
                return map("is_manager", true);
            case "/v1/union/join": {
                User owner = users.get((long) num(params, "union_id", 0));
                if (owner == null || !owner.manager) throw new Fail(4040, "no such union");
                user.unionId = owner.id;
                user.role = 1;
                user.level = 1;
                user.anchorType = num(params, "type", 1);
                return map("union_id", owner.id);
            }
            case "/v1/union/wallet": {
                int total = 0;
                for (Map<String, Object> record : user.records) total += (Integer) record.get("amount");
                return map("total", total, "count", user.records.size());
            }
            case "/v1/union/extracts":
                return page(user.records, params);
            case "/v1/union/anchors": {
                int type = num(params, "type", 0);
                List<Map<String, Object>> list = new ArrayList<>();
                for (User anchor : users.values()) {
                    if (anchor.unionId == user.id && (type == 0 || anchor.anchorType == type)) {
                        list.add(map("id", anchor.id, "nickname", anchor.nickname, "avatar", "", "type", anchor.anchorType));
                    }
                }
                return page(list, params);
            }
            case "/v1/match/start": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (User anchor : users.values()) {
                    if (anchor.role == 1 && anchor.id != user.id && list.size() < 2) list.add(map("id", anchor.id, "name", anchor.nickname, "avatar", ""));
                }
                return map("list", list);
            }
            case "/v1/union/exchange_list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Item item : exchange.values()) list.add(map("id", item.id, "name", item.name, "price", item.price, "remain", item.remain));
                return map("list", list);
            }
            case "/v1/union/exchange": {
                Item item = exchange.get(num(params, "elem_id", 0));
                if (item == null) throw new Fail(4004, "no such item");
                if (item.remain <= 0) throw new Fail(4001, "nothing remains");
                item.remain--;
                user.records.add(0, map("id", user.records.size() + 1, "name", item.name, "amount", item.price,
                        "time", System.currentTimeMillis()));
                return map("remain", item.remain);
            }
            case "/v1/payment/order": {
                Item prod = products.get(num(params, "product_id", 0));
                if (prod == null) throw new Fail(5004, "no such product");
                long id = ++seq;
                return map("order", map("id", id, "payment", "ORD" + id + "-" + params.getOrDefault("pay_type", "0")),
                        "product", map("id", prod.id, "name", prod.name, "goo_price", prod.price / 100.0));
            }
            case "/v1/call/create": {
                String anchor = params.get("anchor_id");
                if (anchor == null || anchor.isEmpty()) throw new Fail(400, "anchor_id required");
                long id = ++seq;
                Map<String, Object> call = map("call_id", String.valueOf(id), "channel_name", "ch" + id,
                        "caller_id", String.valueOf(user.id), "callee_id", anchor, "source", params.get("source"));
                calls.put(id, call);
                return call;
            }
            case "/v1/call/join_status": {
                String channelName = params.get("channel_name");
                for (Map<String, Object> call : calls.values()) {
                    if (call.get("channel_name").equals(channelName) && !call.containsKey("ended")) return map("status", 1);
                }
                return map("status", 0);
            }
            case "/v1/call/end": {
                Map<String, Object> call = calls.get((long) num(params, "call_id", 0));
                if (call == null) throw new Fail(4004, "no such call");
                call.put("ended", params.getOrDefault("reason", ""));
                return null;
            }
            case "/v1/gift/list":
            case "/v1/program/list":
            case "/v1/payment/products": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Item item : (path.startsWith("/v1/gift") ? gifts : path.startsWith("/v1/program") ? programs : products).values()) {
                    list.add(map("id", item.id, "name", item.name, "price", item.price));
                }
                return list;
            }
            case "/v1/gift/send":
            case "/v1/program/order": {
                Item item = (path.startsWith("/v1/gift") ? gifts : programs).get(num(params, "id", 0));
                if (item == null) throw new Fail(4004, "no such item");
                if (user.coins < item.price) throw new Fail(6001, "not enough coins");
                user.coins -= item.price;
                return map("id", item.id, "name", item.name, "price", item.price, "coins", user.coins);
            }
            case "/v1/anchor/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (User anchor : users.values()) {
                    if (anchor.role == 1) list.add(map("id", anchor.id, "nickname", anchor.nickname, "avatar", "", "levels", anchor.level));
                }
                return page(list, params);
            }
            case "/v1/video/recommend":
                return page(videos, params);
            case "/v1/user/black_list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (long id : blocks.getOrDefault(user.id, List.of())) if (users.containsKey(id)) list.add(userJson(users.get(id)));
                return page(list, params);
            }
            case "/v1/user/cancel":
                users.remove(user.id);
                byUid.remove(user.uid);
                tokens.values().removeIf(id -> id == user.id);
                blocks.remove(user.id);
                return null;
            default:
                throw new Fail(404, "no such endpoint " + path);
        }
    }
}

package net.galrenix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The in-memory state of the backend stand-in: tables of rows keyed by their seq, the login
 * tokens, the e-mail codes it "sent", and the code lists of codes.json.
 */
class Store {
    static final JsonObject CODES = new JsonParser().parse(new InputStreamReader(
            Store.class.getResourceAsStream("codes.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    /** Keys of the reqUser object and of the short user rows. */
    static final String[] BRIEF = {"user_seq", "email", "fb_id", "kakao_id", "name", "general_photo_url",
            "crop_photo_url", "activation_yn"};
    /** Settings flags a user may change through PUT /api/v1/users. */
    static final String[] FLAGS = {"obs_comment_mail_yn", "obs_suggest_mail_yn", "suggest_choice_mail_yn",
            "mission_notice_mail_yn", "mission_create_mail_yn", "obs_like_push_yn", "obs_scrap_push_yn",
            "obs_comment_push_yn1", "obs_comment_push_yn2", "obs_comment_push_yn3", "comment_like_push_yn",
            "obs_suggest_push_yn", "obs_suggest_push_yn2", "obs_suggest_push_yn3", "suggest_agree_push_yn",
            "suggest_choice_push_yn", "mission_notice_push_yn", "mission_talk_push_yn", "mission_join_push_yn",
            "user_follow_push_yn", "edm_yn"};
    static final String[] PROFILE = {"activation_key", "signup_yn", "introduce", "status", "login_date", "grade",
            "category", "expert_introduce"};

    final Map<String, TreeMap<Long, Row>> tables = new HashMap<>();
    final Map<String, Long> seqs = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> mail = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    String version = CODES.getAsJsonObject("appVersion").get("newVersion").getAsString();
    boolean required = CODES.getAsJsonObject("appVersion").get("required").getAsBoolean();
    String base;

    TreeMap<Long, Row> t(String table) {
        return tables.computeIfAbsent(table, k -> new TreeMap<>());
    }

    /** Stores the row under the next seq of its table, written to its key. */
    Row add(String table, String key, Row r) {
        long seq = seqs.merge(table, 1L, Long::sum);
        r.put(key, seq);
        r.putIfAbsent("reg_date", now());
        t(table).put(seq, r);
        return r;
    }

    Row get(String table, long seq) {
        return t(table).get(seq);
    }

    /** The rows of a table that pass the test, newest first. */
    List<Row> find(String table, Predicate<Row> test) {
        return t(table).descendingMap().values().stream().filter(test).collect(Collectors.toList());
    }

    Row first(String table, Predicate<Row> test) {
        return t(table).values().stream().filter(test).findFirst().orElse(null);
    }

    int count(String table, Predicate<Row> test) {
        return (int) t(table).values().stream().filter(test).count();
    }

    void remove(String table, Predicate<Row> test) {
        t(table).values().removeIf(test);
    }

    /** One page of rows sorted by key, newest first: those whose key is below the cursor. */
    static List<Row> page(List<Row> rows, String key, long from, int size) {
        return rows.stream().filter(r -> r.l(key) < from).sorted(Comparator.comparingLong((Row r) -> r.l(key)).reversed())
                .limit(size).collect(Collectors.toList());
    }

    Row user(long seq) {
        Row u = get("users", seq);
        return u == null || u.is("status", "9") ? null : u;
    }

    Row userByEmail(String email) {
        return email == null ? null : first("users", u -> email.equalsIgnoreCase(u.s("email")) && !u.is("status", "9"));
    }

    Row newUser(String email, String name, String password) {
        Row u = new Row();
        for (String k : BRIEF) u.put(k, null);
        for (String k : FLAGS) u.put(k, "Y");
        for (String k : PROFILE) u.put(k, null);
        u.with("email", email, "name", name, "password", password, "edm_yn", "N", "activation_yn", "Y",
                "signup_yn", "Y", "status", "0", "activation_key", UUID.randomUUID().toString().substring(0, 8),
                "getbol_agree_yn", "Y", "birth_date", null, "email_auth_yn", email != null && verified.contains(email.toLowerCase()) ? "Y" : "N");
        return add("users", "user_seq", u);
    }

    String login(Row u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.l("user_seq"));
        u.put("login_date", now());
        return token;
    }

    /** The reply of every login and sign-up. */
    Row loginReply(Row u) {
        return u.pick(BRIEF).with("token", login(u), "getbol_agree_yn", u.get("getbol_agree_yn"),
                "birth_yn", u.s("birth_date") == null || u.s("birth_date").isEmpty() ? "N" : "Y",
                "email_auth_yn", u.get("email_auth_yn"));
    }

    /** reqUser: the requesting user's short row, or {} when anonymous. */
    static Row brief(Row u) {
        return u == null ? new Row() : u.pick(BRIEF);
    }

    static Row publicUser(Row u) {
        Row r = u.pick(BRIEF);
        for (String k : FLAGS) r.put(k, u.get(k));
        for (String k : PROFILE) r.put(k, u.get(k));
        return r;
    }

    /** Name, photo and grade of a user, under the keys the lists use. */
    Row author(long userSeq) {
        Row u = get("users", userSeq);
        return u == null ? new Row("reg_name", null, "email", null, "crop_photo_url", null, "grade", null)
                : new Row("reg_name", u.get("name"), "email", u.get("email"), "crop_photo_url", u.get("crop_photo_url"), "grade", u.get("grade"));
    }

    /** A notification for the user; data is the push Payload JSON whose android_link opens the screen. */
    void notify(long to, Row from, String type, String message, String link) {
        if (from != null && from.l("user_seq") == to) return;
        Row payload = new Row("link", "", "android_link", "galrenix://" + link, "type", type, "message", message, "content", "",
                "user_seq", from == null ? "" : from.s("user_seq"), "notice_seq", "");
        add("notifications", "notification_seq", new Row("user_seq", to, "from_user_seq", from == null ? null : from.get("user_seq"),
                "crop_photo_url", from == null ? null : from.get("crop_photo_url"), "message", message,
                "data", BackendServer.GSON.toJson(payload), "read_yn", "N"));
    }

    /** A URL handed in by the app (photo store, sign-in photo...) moved to this server's address. */
    String own(String url) {
        if (url == null || !url.matches("(?i)https?://[^/]+/.*")) return url;
        return base + url.replaceFirst("(?i)https?://[^/]+", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? null : Long.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean empty(Object v) {
        return v == null || v.toString().trim().isEmpty() || v.toString().equals("null");
    }

    @SuppressWarnings("unchecked")
    static List<Row> list(String codeKey) {
        return (List<Row>) plain(CODES.get(codeKey));
    }

    /** A JSON tree as rows, lists, strings, booleans and numbers (whole numbers as Long). */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Row r = new Row();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) r.put(en.getKey(), plain(en.getValue()));
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return e.getAsString();
    }
}

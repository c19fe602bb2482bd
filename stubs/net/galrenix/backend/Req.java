package net.galrenix.backend;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * One request to the backend stand-in: its path groups, its parameters (query, form and the top
 * level of a JSON body, merged), its JSON body, and the user its x-access-token names.
 */
class Req {
    /** An error reply: {"message","description"} with a non-200 status. */
    static class Fail extends RuntimeException {
        final int status;
        final String description;

        Fail(int status, String message, String description) {
            super(message);
            this.status = status;
            this.description = description;
        }
    }

    final String method;
    final Map<String, List<String>> params;
    final JsonElement json;
    final Store st;
    final Row me;
    String token;
    Matcher m;

    Req(String method, Map<String, List<String>> params, JsonElement json, Store st, Row me) {
        this.method = method;
        this.params = params;
        this.json = json;
        this.st = st;
        this.me = me;
    }

    static Fail fail(int status, String message, String description) {
        return new Fail(status, message, description);
    }

    /** The first value of a parameter; a missing one, "" and the text "null" give null. */
    String p(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() || Store.empty(v.get(0)) ? null : v.get(0);
    }

    String p(String key, String dflt) {
        String v = p(key);
        return v == null ? dflt : v;
    }

    List<String> all(String key) {
        return params.getOrDefault(key, Collections.emptyList());
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    long id(int group) {
        return Long.parseLong(m.group(group));
    }

    Row me() {
        if (me == null) throw fail(401, "로그인이 필요합니다", "로그인 후 이용해 주세요");
        return me;
    }

    long meSeq() {
        return me == null ? -1 : me.l("user_seq");
    }

    /** The paging cursor: rows below "from"; a missing or odd value means the first page. */
    long from() {
        Long f = Store.num(p("from"));
        return f == null ? Long.MAX_VALUE : f;
    }

    /** The JSON body (or the parameters) as a row. */
    Row body() {
        Object o = Store.plain(json);
        if (o instanceof Row) return (Row) o;
        Row r = new Row();
        params.forEach((k, v) -> r.put(k, v.isEmpty() ? null : v.get(0)));
        return r;
    }
}

package net.galrenix.backend;

import java.util.LinkedHashMap;

/**
 * One record of the backend stand-in (a user, an observation, a follow...): its JSON keys in
 * order. Gson writes it as an object, nulls included.
 */
class Row extends LinkedHashMap<String, Object> {

    Row() {
    }

    Row(Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
    }

    String s(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    long l(String key) {
        Long v = Store.num(get(key));
        return v == null ? 0 : v;
    }

    boolean is(String key, Object value) {
        return value != null && value.toString().equals(s(key));
    }

    /** A copy holding exactly the given keys (null where this row has none). */
    Row pick(String... keys) {
        Row r = new Row();
        for (String k : keys) r.put(k, get(k));
        return r;
    }

    Row with(Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
        return this;
    }
}

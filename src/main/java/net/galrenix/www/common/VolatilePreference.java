/*
 * Process-wide key/value store kept in one HashMap behind a lazily created singleton. Every
 * accessor is synchronized on that instance, so threads see one consistent map. Strings, booleans
 * and string lists share the same key space, so putting a boolean under a key that held a string
 * replaces the string.
 */
package net.galrenix.www.common;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 앱이 떠 있는 동안만 유지되는 메모리 저장소 (검색 조건, 업로드 중 미션 추가항목 값).
 * 다른 타입으로 저장된 값을 읽으면 SharedPreferences 처럼 ClassCastException 을 던진다.
 */
public class VolatilePreference {

    private static VolatilePreference instance;

    private final HashMap<String, Object> values = new HashMap<>();

    public static synchronized VolatilePreference on() {
        if (instance == null) {
            instance = new VolatilePreference();
        }
        return instance;
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized void put(String key, boolean value) {
        values.put(key, value);
    }

    public synchronized String getValue(String key, String defValue) {
        // containsKey is used instead of a null check, so a key stored with a null string returns
        // null, not the default.
        return values.containsKey(key) ? (String) values.get(key) : defValue;
    }

    public synchronized boolean getValue(String key, boolean defValue) {
        return values.containsKey(key) ? (Boolean) values.get(key) : defValue;
    }

    /**
     * 저장된 리스트 자체를 돌려주며, 없으면 빈 리스트. 호출하는 쪽에서 clone 해서 쓴다.
     */
    @SuppressWarnings("unchecked")
    public synchronized ArrayList<String> getArray(String key) {
        // The stored list is returned by reference, so changes made by the caller alter the stored
        // value; the empty default is a new list and is not stored.
        return values.containsKey(key) ? (ArrayList<String>) values.get(key) : new ArrayList<String>();
    }

    public synchronized void putArray(String key, ArrayList<String> value) {
        values.put(key, value);
    }

    /**
     * After removal every getter falls back to the default it is given.
     */
    public synchronized void removePreference(String key) {
        values.remove(key);
    }
}

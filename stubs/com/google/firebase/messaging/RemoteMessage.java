// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served here):
// a push message's data. A test builds one from a Map, as the push host would send it.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}

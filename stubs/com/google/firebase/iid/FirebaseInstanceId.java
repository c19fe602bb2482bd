// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid, not served here). The
// token is the system property firebase.token when set, else a value made once per install and
// kept in the app's preferences.
package com.google.firebase.iid;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        String token = System.getProperty("firebase.token");
        if (token != null && !token.isEmpty()) return token;
        SharedPreferences prefs = currentApplication().getSharedPreferences("firebase_iid", 0);
        token = prefs.getString("token", null);
        if (token == null) {
            // Made on the device here, while Firebase's getToken fetches the token from its
            // backend and can return null until it arrives.
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

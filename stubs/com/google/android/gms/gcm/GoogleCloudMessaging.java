// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm, not served
// here): the app only obtains the instance; its token comes from FirebaseInstanceId.
package com.google.android.gms.gcm;

import android.content.Context;

public class GoogleCloudMessaging {

    private static GoogleCloudMessaging instance;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) instance = new GoogleCloudMessaging();
        return instance;
    }
}

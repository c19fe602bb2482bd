// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location;
// the served 17.0.0 lacks getCurrentLocation and needs Google Play services). Answers from
// Android's LocationManager: the newest last known location of its providers (null when there is
// none), so Robolectric's ShadowLocationManager can feed it. Without location permission the task
// fails with the SecurityException.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {

    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(newestLastKnown());
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        // Priority and token are ignored, so this gives the last known location, unlike Play
        // services, which requests a fresh fix.
        return getLastLocation();
    }

    private Location newestLastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}

// Stand-in for com.naver.maps.map.util.FusedLocationSource (Naver map SDK, not served here): a
// LocationSource over FusedLocationProviderClient (which reads Android's LocationManager). When
// activated without location permission it asks for it with its request code, and goes on once
// onRequestPermissionsResult reports it granted.
package com.naver.maps.map.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.naver.maps.map.LocationSource;

public class FusedLocationSource implements LocationSource {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Activity activity;
    private final int requestCode;
    private OnLocationChangedListener listener;

    public FusedLocationSource(@NonNull Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void activate(@NonNull OnLocationChangedListener listener) {
        this.listener = listener;
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
            return;
        }
        // Only the last known location is delivered, once, and nothing if it is null; the SDK's
        // FusedLocationSource keeps sending updates while it is active.
        LocationServices.getFusedLocationProviderClient(activity).getLastLocation().addOnSuccessListener(location -> {
            if (location != null && this.listener != null) this.listener.onLocationChanged(location);
        });
    }

    @Override
    public void deactivate() {
        listener = null;
    }

    /** 이 소스의 요청 코드이면 처리하고 true. */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != this.requestCode) return false;
        if (listener != null && hasPermission()) activate(listener);
        return true;
    }

    private boolean hasPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }
}

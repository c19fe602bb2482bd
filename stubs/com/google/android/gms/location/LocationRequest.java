// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location): the
// priority constants.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}

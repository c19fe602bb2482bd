// Stand-in for com.naver.maps.geometry.LatLng (Naver map SDK, not served here).
package com.naver.maps.geometry;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

// Stand-in for com.naver.maps.geometry.LatLngBounds (Naver map SDK, not served here).
package com.naver.maps.geometry;

public class LatLngBounds {

    private final LatLng southWest;
    private final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public LatLng getSouthWest() {
        return southWest;
    }

    public LatLng getNorthEast() {
        return northEast;
    }

    public LatLng getCenter() {
        return new LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2);
    }
}

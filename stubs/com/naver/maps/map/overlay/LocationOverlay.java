// Stand-in for com.naver.maps.map.overlay.LocationOverlay (Naver map SDK, not served here).
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public class LocationOverlay extends Overlay {

    private LatLng position;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}

// Stand-in for com.naver.maps.map.overlay.Marker (Naver map SDK, not served here).
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public class Marker extends Overlay {

    private LatLng position;
    private OverlayImage icon;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }
}

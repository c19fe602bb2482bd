// Stand-in for com.naver.maps.map.CameraPosition (Naver map SDK, not served here).
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public class CameraPosition {

    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

// Stand-in for com.naver.maps.map.CameraUpdate (Naver map SDK, not served here): a camera move
// that NaverMap.moveCamera applies to its CameraPosition.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition current, int width, int height);

    public static CameraUpdate scrollAndZoomTo(LatLng target, double zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, zoom);
            }
        };
    }

    /** bounds를 padding(px)을 남기고 화면에 맞춘다. 화면 크기를 모르면 확대 수준은 그대로. */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                double zoom = current.zoom;
                double w = width - 2.0 * padding, h = height - 2.0 * padding;
                double lngSpan = bounds.getNorthEast().longitude - bounds.getSouthWest().longitude;
                double latSpan = (bounds.getNorthEast().latitude - bounds.getSouthWest().latitude)
                        / Math.cos(Math.toRadians(bounds.getCenter().latitude));
                double span = Math.max(lngSpan, latSpan);
                if (w > 0 && h > 0 && span > 0) {
                    zoom = NaverMap.zoomFor(span, Math.min(w, h));
                }
                return new CameraPosition(bounds.getCenter(), zoom);
            }
        };
    }
}

// Stand-in for com.naver.maps.map.overlay.CircleOverlay (Naver map SDK, not served here): a
// circle of a radius in metres; getBounds gives the box around it.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public class CircleOverlay extends Overlay {

    private static final double METRES_PER_DEGREE = 111320.0;

    private LatLng center;
    private double radius;
    private int color;
    private int outlineColor;
    private int outlineWidth;

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public int getOutlineWidth() {
        return outlineWidth;
    }

    public void setOutlineWidth(int outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public LatLngBounds getBounds() {
        double dLat = radius / METRES_PER_DEGREE;
        double dLng = radius / (METRES_PER_DEGREE * Math.cos(Math.toRadians(center.latitude)));
        return new LatLngBounds(new LatLng(center.latitude - dLat, center.longitude - dLng),
                new LatLng(center.latitude + dLat, center.longitude + dLng));
    }
}

// Stand-in for com.naver.maps.map.overlay.OverlayImage (Naver map SDK, not served here).
package com.naver.maps.map.overlay;

public class OverlayImage {

    private final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId);
    }

    public int getResourceId() {
        return resourceId;
    }
}

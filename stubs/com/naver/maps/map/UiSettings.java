// Stand-in for com.naver.maps.map.UiSettings (Naver map SDK, not served here): the switches the
// map view reads when it is touched.
package com.naver.maps.map;

public class UiSettings {

    private boolean zoomControlEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    /**
     * Only the scroll switch has a getter; the zoom switches are never read, so unlike the SDK
     * they change nothing.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
    }
}

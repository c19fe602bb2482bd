// Stand-in for com.naver.maps.map.overlay.Overlay (Naver map SDK, not served here): an overlay
// is on the NaverMap it was given by setMap (null takes it off).
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {

    private NaverMap map;
    private boolean visible = true;

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.removeOverlay(this);
        this.map = map;
        if (map != null) map.addOverlay(this);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

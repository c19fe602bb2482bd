// Stand-in for com.naver.maps.map.LocationSource (Naver map SDK, not served here).
package com.naver.maps.map;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}

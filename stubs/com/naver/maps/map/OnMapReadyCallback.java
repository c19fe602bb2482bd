// Stand-in for com.naver.maps.map.OnMapReadyCallback (Naver map SDK, not served here).
package com.naver.maps.map;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull NaverMap naverMap);
}

// Stand-in for com.naver.maps.map.LocationTrackingMode (Naver map SDK, not served here).
package com.naver.maps.map;

public enum LocationTrackingMode {
    None, NoFollow, Follow, Face
}

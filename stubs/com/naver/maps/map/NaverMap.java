// Stand-in for com.naver.maps.map.NaverMap (Naver map SDK, not served here). Keeps the camera
// position, map type, layer groups, UI settings, overlays and listeners; a camera move calls the
// camera-idle listeners, and a tap on the MapView calls the map-click listener with the LatLng
// under the finger. Nothing is fetched: the map view draws only the overlays (see MapView).
package com.naver.maps.map;

import android.graphics.PointF;
import android.location.Location;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NaverMap {

    public static final String LAYER_GROUP_BUILDING = "building";
    public static final String LAYER_GROUP_MOUNTAIN = "mountain";

    public enum MapType {
        Basic, Navi, Satellite, Hybrid, Terrain, None
    }

    public interface OnLocationChangeListener {
        void onLocationChange(@NonNull Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull PointF point, @NonNull LatLng coord);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private final List<Overlay> overlays = new ArrayList<>();
    private final Set<String> layerGroups = new HashSet<>();
    private final List<OnLocationChangeListener> locationChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666, 126.9784), 14);
    private MapType mapType = MapType.Basic;
    private LocationSource locationSource;
    private LocationTrackingMode locationTrackingMode = LocationTrackingMode.None;
    private MapView view;

    NaverMap() {
        layerGroups.add(LAYER_GROUP_BUILDING);
        locationOverlay.setMap(this);
    }

    void setView(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapType getMapType() {
        return mapType;
    }

    public void setMapType(@NonNull MapType mapType) {
        this.mapType = mapType;
        invalidate();
    }

    /**
     * Layer groups are only recorded and never read back, so unlike the SDK, turning one on or off
     * changes nothing on the map.
     */
    public void setLayerGroupEnabled(String group, boolean enabled) {
        if (enabled) layerGroups.add(group);
        else layerGroups.remove(group);
    }

    public void setLocationSource(LocationSource locationSource) {
        if (this.locationSource != null && locationTrackingMode != LocationTrackingMode.None) {
            this.locationSource.deactivate();
        }
        this.locationSource = locationSource;
        setLocationTrackingMode(locationTrackingMode);
    }

    /** None 이외의 모드는 위치 소스를 켜고, 받은 위치를 위치 오버레이와 리스너에 전한다. */
    public void setLocationTrackingMode(@NonNull LocationTrackingMode mode) {
        locationTrackingMode = mode;
        if (locationSource == null) return;
        if (mode == LocationTrackingMode.None) {
            locationSource.deactivate();
            return;
        }
        // Every mode other than None acts the same here: only the overlay moves and the camera
        // never follows the location, whereas in the SDK the Follow and Face modes make the camera
        // follow it.
        locationSource.activate(location -> {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            locationOverlay.setPosition(latLng);
            invalidate();
            for (OnLocationChangeListener listener : new ArrayList<>(locationChangeListeners)) {
                listener.onLocationChange(location);
            }
        });
    }

    public LocationOverlay getLocationOverlay() {
        return locationOverlay;
    }

    public void addOnLocationChangeListener(@NonNull OnLocationChangeListener listener) {
        locationChangeListeners.add(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void addOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        cameraPosition = update.apply(cameraPosition, width, height);
        invalidate();
        cameraIdle();
    }

    /** 지도에 올라 있는 오버레이들 (위치 오버레이 포함). */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void addOverlay(Overlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
        invalidate();
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    void cameraIdle() {
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    void click(float x, float y) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(new PointF(x, y), fromScreen(x, y));
        }
    }

    /** 화면 좌표(px)의 LatLng: 카메라 중심이 뷰의 가운데. */
    LatLng fromScreen(float x, float y) {
        double perPx = degreesPerPixel();
        double w = view != null ? view.getWidth() : 0, h = view != null ? view.getHeight() : 0;
        LatLng c = cameraPosition.target;
        double lng = c.longitude + (x - w / 2) * perPx;
        double lat = c.latitude - (y - h / 2) * perPx * Math.cos(Math.toRadians(c.latitude));
        return new LatLng(lat, lng);
    }

    PointF toScreen(LatLng latLng) {
        double perPx = degreesPerPixel();
        LatLng c = cameraPosition.target;
        float x = (float) (view.getWidth() / 2.0 + (latLng.longitude - c.longitude) / perPx);
        float y = (float) (view.getHeight() / 2.0 - (latLng.latitude - c.latitude) / (perPx * Math.cos(Math.toRadians(c.latitude))));
        return new PointF(x, y);
    }

    /** 끌기: 화면이 dx, dy(px)만큼 움직인 만큼 카메라를 반대로 옮긴다. */
    void scrollBy(float dx, float dy) {
        LatLng target = fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy);
        cameraPosition = new CameraPosition(target, cameraPosition.zoom);
        invalidate();
    }

    /**
     * Screen and map points are mapped by a flat linear scale around the camera target, not by the
     * SDK's Mercator projection, so it matches the SDK only near the centre.
     */
    double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, cameraPosition.zoom));
    }

    static double zoomFor(double spanDegrees, double pixels) {
        return Math.log(pixels * 360.0 / (256.0 * spanDegrees)) / Math.log(2);
    }

    private void invalidate() {
        if (view != null) view.invalidate();
    }
}

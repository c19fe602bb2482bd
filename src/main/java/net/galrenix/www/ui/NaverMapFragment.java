/*
 * Shows an embedded map that places one marker at a coordinate handed in from outside, optionally
 * with a radius circle around it, and can report where the camera center stops. Fragment arguments
 * set the mode, radius and marker icon in onActivityCreated, and the map then loads
 * asynchronously. setLocation may arrive before or after the map is ready: it stores the
 * coordinate so that onMapReady can replay it, or it draws at once. The "upload" mode reports the
 * center through OnCenterChange, and two buttons switch between basic and hybrid map types and
 * jump to the device's current position.
 */
package net.galrenix.www.ui;

import static com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.CircleOverlay;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.util.FusedLocationSource;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;

/**
 * Registers itself as location-change, map-click and camera-idle listener on the map inside
 * onMapReady, so none of these callbacks fire before the map has loaded.
 */
public class NaverMapFragment extends BaseFragment implements
        NaverMap.OnLocationChangeListener, NaverMap.OnMapClickListener,NaverMap.OnCameraIdleListener {
    private final String TAG = NaverMapFragment.class.getSimpleName();
    /**
     * Passed to FusedLocationSource so that onRequestPermissionsResult can hand the source any
     * permission result carrying this code.
     */
    private final static int LOCATION_PERMISSION_REQUEST_CODE = 100;

    private FusedLocationProviderClient fusedLocationClient;

    private MapFragment mapFragment;
    private FusedLocationSource locationSource;
    private NaverMap naverMapView;

    private Marker marker;
    private CircleOverlay circleOverlay;

    private float density;

    /**
     * Coordinates kept by setLocation, holding only digits and dots, and null until it is called;
     * onMapReady replays them and radiusChange parses them as the circle center.
     */
    private String validLatitude, validLongitude;
    private String latitude  = "37.56834";
    private String longitude = "126.987020";
    /**
     * "0" means no circle: moveCamera compares against this literal, and any other non-empty value
     * is parsed as a float by radiusChange.
     */
    private String radius = "0";

    /**
     * type chooses the gesture setup in onMapReady ("upload" or "detail"), and code picks the
     * marker drawable.
     */
    private String type, code;

    /**
     * Drawable resource id read each time drawMarker runs, so changing it affects only markers
     * drawn afterwards.
     */
    private int markerIcon = R.drawable.icon_species_all_marker;

    /**
     * Read only at the end of onActivityCreated, so hideButton has to be called before that point
     * to take effect.
     */
    private boolean isHideButton = false;

    /**
     * Its token is passed to every getCurrentLocation request made by the my-location button.
     */
    private final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
    private OnCenterChange onCenterChange;

    private enum AddressMarkerDrawn {
        NO_DATA,
        DATA_RECEIVED,
        DRAWN
    }

    private AddressMarkerDrawn addressMarkerDrawn = AddressMarkerDrawn.NO_DATA;

    private OnMapClickListerner onMapClickListerner;

    /**
     * Notified on each map tap, with no coordinates passed along.
     */
    public interface OnMapClickListerner {
        void onMapClick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        density    = displayMetrics.density;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_naver_map, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated()");
        final Bundle arg = getArguments();
        if (arg != null) {
            type = getArguments().getString("type");

            // Each string argument overrides its field default only when it is not null, not empty
            // and not the literal text "null", so a serialized null leaves the default in place.
            if (getArguments().getString("latitude") != null && !getArguments().getString("latitude").equals("") && !getArguments().getString("latitude").equals("null")) {
                latitude = getArguments().getString("latitude");
            }

            if (getArguments().getString("longitude") != null && !getArguments().getString("longitude").equals("") && !getArguments().getString("longitude").equals("null")) {
                longitude = getArguments().getString("longitude");
            }

            if (getArguments().getString("radius") != null && !getArguments().getString("radius").equals("") && !getArguments().getString("radius").equals("null")) {
                radius = getArguments().getString("radius");
            }

            if (getArguments().getString("code") != null && !getArguments().getString("code").equals("") && !getArguments().getString("code").equals("null")) {
                code = getArguments().getString("code");
                // For example, code "birds" selects icon_species_birds_marker; a code matching no
                // case keeps the icon already set on the field, because the switch has no default.
                switch (code) {
                    case "all":
                        markerIcon = R.drawable.icon_species_all_marker;
                        break;
                    case "plants":
                        markerIcon = R.drawable.icon_species_plants_marker;
                        break;
                    case "bryophyte":
                        markerIcon = R.drawable.icon_species_bryophyte_marker;
                        break;
                    case "mammals":
                        markerIcon = R.drawable.icon_species_mammals_marker;
                        break;
                    case "birds":
                        markerIcon = R.drawable.icon_species_birds_marker;
                        break;
                    case "reptilia":
                        markerIcon = R.drawable.icon_species_reptilia_marker;
                        break;
                    case "amphibians":
                        markerIcon = R.drawable.icon_species_amphibians_marker;
                        break;
                    case "fishes":
                        markerIcon = R.drawable.icon_species_fishes_marker;
                        break;
                    case "bugs":
                        markerIcon = R.drawable.icon_species_bugs_marker;
                        break;
                    case "arachnid":
                        markerIcon = R.drawable.icon_species_arachnid_marker;
                        break;
                    case "crustacea":
                        markerIcon = R.drawable.icon_species_crustacea_marker;
                        break;
                    case "mollusks":
                        markerIcon = R.drawable.icon_species_mollusks_marker;
                        break;
                    case "other_mollusks":
                        markerIcon = R.drawable.icon_species_other_mollusks_marker;
                        break;
                    case "fungi":
                        markerIcon = R.drawable.icon_species_fungi_marker;
                        break;
                    case "algae":
                        markerIcon = R.drawable.icon_species_algae_marker;
                        break;
                    case "etc":
                        markerIcon = R.drawable.icon_species_etc_marker;
                        break;
                    case "mb":
                        markerIcon = R.drawable.icon_mb_marker;
                        break;
                    case "lm":
                        markerIcon = R.drawable.icon_lm_marker;
                        break;
                    case "smp":
                        markerIcon = R.drawable.icon_smp_marker;
                        break;
                    case "sme":
                        markerIcon = R.drawable.icon_sme_marker;
                        break;
                }
                Log.d(TAG, "onActivityCreated(): markerIcon is set for code:" + code);
            } else {
                markerIcon = R.drawable.icon_species_all_marker;
                Log.d(TAG, "onActivityCreated(): no code argument found, use default");
            }
        }

        // The child map fragment comes from the inflated layout, so fragment_naver_map must
        // contain R.id.mapFragment.
        mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
        locationSource = new FusedLocationSource(getActivity(), LOCATION_PERMISSION_REQUEST_CODE);

        // The callback runs later, and naverMapView stays null until then, which is why the public
        // methods and button handlers check it before use.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull NaverMap naverMap) {

                naverMapView = naverMap;

                naverMapView.getUiSettings().setZoomControlEnabled(false);

                naverMapView.setMapType(NaverMap.MapType.Basic);

                //LocationTrackingMode.None 카메라가 위치를 따라 이동하지 않고, 위치 추적 모드가 해제
                //LocationTrackingMode.Follow 카메라가 위치를 따라이동하고 방향도 따라서 회전
                //LocationTrackingMode.NoFollow 위치를 따라 이동하지만 방향을 따라 회전하지는 않음
                naverMapView.setLocationSource(locationSource);
                // The location source is attached, but with tracking off and the overlay hidden
                // the camera does not follow the device; the my-location button asks
                // fusedLocationClient directly instead.
                naverMapView.setLocationTrackingMode(LocationTrackingMode.None);
                naverMapView.getLocationOverlay().setVisible(false);
                naverMapView.addOnLocationChangeListener(NaverMapFragment.this);
                naverMapView.setOnMapClickListener(NaverMapFragment.this);

                naverMapView.setLayerGroupEnabled(NaverMap.LAYER_GROUP_MOUNTAIN, true);
                naverMapView.setLayerGroupEnabled(NaverMap.LAYER_GROUP_BUILDING, true);

                // arg is captured from onActivityCreated; with arguments, "upload" and "detail"
                // turn scrolling and zooming on, and without arguments every gesture is switched
                // off.
                if (arg != null) {
                    if (type.equals("upload")) {
                        naverMapView.getUiSettings().setScrollGesturesEnabled(true);
                        naverMapView.getUiSettings().setZoomGesturesEnabled(true);
                        // Only the upload mode registers the camera-idle listener, so
                        // onCameraIdle, and with it onCenterChange, runs only in that mode.
                        naverMapView.addOnCameraIdleListener(NaverMapFragment.this);
                    } else if (type.equals("detail")) {
                        naverMapView.getUiSettings().setScrollGesturesEnabled(true);
                        naverMapView.getUiSettings().setZoomGesturesEnabled(true);
                    }
                } else {
                    naverMapView.getUiSettings().setScrollGesturesEnabled(false);
                    naverMapView.getUiSettings().setZoomGesturesEnabled(false);
                    // Turns off the remaining gestures, such as rotate and tilt, on top of the two
                    // set just above.
                    naverMapView.getUiSettings().setAllGesturesEnabled(false);
                }

                // Replays a setLocation call that arrived before the map was ready; a parse
                // failure is caught here, so no marker is drawn.
                if (!TextUtils.isEmpty(validLatitude) && !TextUtils.isEmpty(validLongitude)) {
                    try {
                        LatLng latLng = new LatLng(Double.parseDouble(validLatitude), Double.parseDouble(validLongitude));
                        drawMarker(latLng);
                        moveCamera(latLng);
                    } catch (Exception e) {e.printStackTrace();}
                }
            }
        });

        final Button satellite_mode = getView().findViewById(R.id.textView_mode);
        // Selected state stands for the Basic type set in onMapReady; each tap flips it, switching
        // to Hybrid and back again.
        satellite_mode.setSelected(true);
        satellite_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (satellite_mode.isSelected()) {
                    satellite_mode.setSelected(false);
                    if (naverMapView != null) naverMapView.setMapType(NaverMap.MapType.Hybrid);
                } else {
                    satellite_mode.setSelected(true);
                    if (naverMapView != null) naverMapView.setMapType(NaverMap.MapType.Basic);
                }
            }
        });

        final TextView myLocationView = getView().findViewById(R.id.textview_mylocation);
        myLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (naverMapView != null) {
                    // Returns without requesting anything when neither fine nor coarse location is
                    // granted.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Asks for a fresh high-accuracy fix; a null result is ignored, and a found
                    // position is centered at zoom 15, the same level moveCamera uses.
                    fusedLocationClient.getCurrentLocation(PRIORITY_HIGH_ACCURACY, cancellationTokenSource.getToken()).addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(@Nullable Location location) {
                            if (location != null) {
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                naverMapView.moveCamera(CameraUpdate.scrollAndZoomTo(latLng, 15));
                            }
                        }
                    });
                }
            }
        });

        // Checked only once here, after both buttons have been wired.
        if (isHideButton) {
            satellite_mode.setVisibility(View.GONE);
            myLocationView.setVisibility(View.GONE);
        }
    }

    public void setOnMapClickListerner(OnMapClickListerner onMapClickListerner) {
        this.onMapClickListerner = onMapClickListerner;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The location source gets the result first and returns true when it took it, which stops
        // the superclass from seeing it.
        if (locationSource.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 카메라의 움직임이 멈췄을 때
     */
    @Override
    public void onCameraIdle() {

        // The camera target is the map center after a pan or zoom has ended; it goes out as two
        // strings, with a null address.
        final LatLng latLng = this.naverMapView.getCameraPosition().target;

        onCenterChange.changeCenterAddress(null, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
    }

    private void showErrorLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("알림");
        builder.setMessage("위치 정보를 찾을 수 없습니다.");
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        builder.create().show();
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart():type:" + type);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropped together with the view; a recreated view gets a new source in onActivityCreated.
        locationSource = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps one marker and moves it, so repeated calls never stack markers; the icon is set again
     * from markerIcon each time, and nothing is drawn when the fragment is not added.
     */
    private void drawMarker(LatLng latLng) {

        if (!isAdded()) {
            return;
        }

        if (marker == null) {
            marker = new Marker();
        }

        marker.setPosition(latLng);
        marker.setIcon(OverlayImage.fromResource(markerIcon));
        marker.setMap(naverMapView);
    }

    @Override
    public void onLocationChange(@NonNull Location location) {

    }

    @Override
    public void onMapClick(@NonNull PointF pointF, @NonNull LatLng latLng) {
        if (onMapClickListerner != null) {
            onMapClickListerner.onMapClick();
        }
    }

    /**
     * Treats null as "all" and leaves the icon unchanged for an unknown code; the new icon shows
     * only on the next drawMarker call and does not redraw the current marker.
     */
    public void setOrderCode(String orderCode) {
        if (orderCode == null) {
            orderCode = "all";
        }

        switch (orderCode) {
            case "all":
                markerIcon = R.drawable.icon_species_all_marker;
                break;
            case "plants":
                markerIcon = R.drawable.icon_species_plants_marker;
                break;
            case "bryophyte":
                markerIcon = R.drawable.icon_species_bryophyte_marker;
                break;
            case "mammals":
                markerIcon = R.drawable.icon_species_mammals_marker;
                break;
            case "birds":
                markerIcon = R.drawable.icon_species_birds_marker;
                break;
            case "reptilia":
                markerIcon = R.drawable.icon_species_reptilia_marker;
                break;
            case "amphibians":
                markerIcon = R.drawable.icon_species_amphibians_marker;
                break;
            case "fishes":
                markerIcon = R.drawable.icon_species_fishes_marker;
                break;
            case "bugs":
                markerIcon = R.drawable.icon_species_bugs_marker;
                break;
            case "arachnid":
                markerIcon = R.drawable.icon_species_arachnid_marker;
                break;
            case "crustacea":
                markerIcon = R.drawable.icon_species_crustacea_marker;
                break;
            case "mollusks":
                markerIcon = R.drawable.icon_species_mollusks_marker;
                break;
            case "other_mollusks":
                markerIcon = R.drawable.icon_species_other_mollusks_marker;
                break;
            case "fungi":
                markerIcon = R.drawable.icon_species_fungi_marker;
                break;
            case "algae":
                markerIcon = R.drawable.icon_species_algae_marker;
                break;
            case "etc":
                markerIcon = R.drawable.icon_species_etc_marker;
                break;
            case "mb":
                markerIcon = R.drawable.icon_mb_marker;
                break;
            case "lm":
                markerIcon = R.drawable.icon_lm_marker;
                break;
            case "smp":
                markerIcon = R.drawable.icon_smp_marker;
                break;
            case "sme":
                markerIcon = R.drawable.icon_sme_marker;
                break;
        }
    }

    public void setLocation(String latitude, String longitude) {

        // Strips every character other than digits and dots, so "37.5,N" becomes "37.5"; the
        // result is stored even when the map is not ready yet, so onMapReady can use it.
        this.validLatitude = latitude.replaceAll("[^\\d.]", "");
        this.validLongitude = longitude.replaceAll("[^\\d.]", "");

        // With the map already loaded, the marker and camera are updated at once; otherwise
        // onMapReady does it later from the stored strings.
        if (naverMapView != null) {
            LatLng latLng = new LatLng(Double.parseDouble(this.validLatitude), Double.parseDouble(this.validLongitude));
            drawMarker(latLng);
            moveCamera(latLng);
        }
        Log.d(TAG, "setLocation():" + latitude + "/" + longitude);
    }

    /**
     * Only the zoom-15 branch uses latLng; with a radius other than "0", radiusChange centers the
     * circle on validLatitude and validLongitude, so setLocation must have run first.
     */
    public void moveCamera(LatLng latLng) {

        if (naverMapView != null) {
            if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
                radiusChange(radius);
            } else {
                naverMapView.moveCamera(CameraUpdate.scrollAndZoomTo(latLng, 15));
            }
        }
    }

    public void hideButton() {
        this.isHideButton = true;
    }

    public void setOnCenterChange(OnCenterChange onCenterChange) {
        this.onCenterChange = onCenterChange;
    }

    public interface OnCenterChange {
        void changeCenterAddress(final String address, final String latitude, final String longitude);
    }

    /**
     * Stores the radius and centers the circle on the coordinate kept by setLocation, then fits
     * the camera to the circle's bounds with 150 of padding; for example, radius "500" gives a
     * circle of radius 500 with the view framed around it.
     */
    public void radiusChange(final String radius) {

        if (naverMapView != null) {
            this.radius = radius;
            final LatLng latLng = new LatLng(Double.parseDouble(validLatitude), Double.parseDouble(validLongitude));
            // The circle is created and styled only once, then moved and resized on later calls,
            // so a radius change replaces the previous circle instead of adding another.
            if (circleOverlay == null) {
                circleOverlay = new CircleOverlay();
                circleOverlay.setColor(ContextCompat.getColor(getContext(), R.color.circle_fill));
                circleOverlay.setOutlineColor(ContextCompat.getColor(getContext(), R.color.circle_red));
                circleOverlay.setOutlineWidth(5);
            }
            circleOverlay.setCenter(latLng);
            circleOverlay.setRadius(Float.parseFloat(this.radius));
            circleOverlay.setMap(naverMapView);
            LatLngBounds bounds = circleOverlay.getBounds();
            naverMapView.moveCamera(CameraUpdate.fitBounds(bounds, 150));
        }
    }
}

/*
 * Drives the observation upload screen and keeps all of its working state in public fields of
 * ActUploadObserve. The loaders fetch lookup data from the server in parallel, and each one
 * reports to loadFinish, which builds the form only once every list the current observation type
 * needs has arrived. A saved observation is restored from its detail record, and location and
 * capture time come from a photo's EXIF or from a one-shot device location fix. Submitting a form
 * validates it, then resizes, crops and uploads each local photo on io workers, counts the
 * finished uploads on the main thread and, when both counts reach the photo total, builds a single
 * SaveObservationReq and posts or updates it. Failed sends open a shared dialog that can resend
 * the same body without uploading the photos again.
 */
package net.galrenix.www.ui.upload_observe;

import static androidx.exifinterface.media.ExifInterface.TAG_DATETIME;
import static androidx.exifinterface.media.ExifInterface.TAG_DATETIME_ORIGINAL;
import static androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE;
import static androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import net.galrenix.www.R;
import net.galrenix.www.common.AWSService;
import net.galrenix.www.common.BitmapUtil;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.MediaUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.VolatilePreference;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.AddressInfo;
import net.galrenix.www.common.server.domain.BirdRingColor;
import net.galrenix.www.common.server.domain.BirdRingType;
import net.galrenix.www.common.server.domain.LmType;
import net.galrenix.www.common.server.domain.Mission;
import net.galrenix.www.common.server.domain.MissionAddItem;
import net.galrenix.www.common.server.domain.Observation;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.Photo;
import net.galrenix.www.common.server.domain.WeatherInfo;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.common.server.req_res.ObservationDetailRes;
import net.galrenix.www.common.server.req_res.PostObservationRes;
import net.galrenix.www.common.server.req_res.SaveObservationReq;
import net.galrenix.www.etc.filecheck.FileChecker;
import net.galrenix.www.ui.SimpleDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Holds no layout of its own: every server callback writes into the activity's fields and calls
 * its UI methods, so this class and ActUploadObserve must be changed together.
 */
public class PresenterUploadObserve {

    /**
     * The activity serves as the Context for permission checks, content resolver queries, toasts
     * and dialogs, and as the store for every value this presenter reads or fills in.
     */
    private final ActUploadObserve view;
    /**
     * Shared by the image-error, resize-error and resend dialogs. The first of those paths to run
     * builds it and sets its title, text and buttons, and later calls reuse that same instance and
     * only show it if it is hidden.
     */
    private Dialog mDialog;

    public PresenterUploadObserve(ActUploadObserve activity) {
        view = activity;
    }

    /**
     * Set by requestMyLocation. When it is true, the first location fix also opens the map at that
     * position; when it is false, the fix only stores the coordinates.
     */
    private boolean showDialog = false;

    /**
     * One-shot listener that requestMyLocation registers for both the GPS and the network
     * provider. The first fix that arrives while both location permissions are granted is taken,
     * and later fixes are ignored because the listener has already been removed.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();
            // Permissions are checked again because removeUpdates requires them. If either
            // permission was revoked after registration, the fix is dropped and the listener stays
            // registered.
            if (ContextCompat.checkSelfPermission(view, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(view, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) view.getSystemService(Context.LOCATION_SERVICE);
                // A single removeUpdates call detaches this listener from every provider it was
                // registered with, so the GPS and network registrations both stop before the
                // coordinates are stored.
                locationManager.removeUpdates(locationListener);
                // Coordinates are stored as strings because the request builder sends them as
                // string lists.
                view.currentLatitude = String.valueOf(latitude);
                view.currentLongitude = String.valueOf(longitude);
                if (showDialog) {
                    view.onClickMap(String.valueOf(latitude), String.valueOf(longitude));
                }
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            Log.d("gps", "onStatusChanged");
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    /**
     * Number of finished resized-image uploads and cropped-image uploads in the current post.
     * postObservation resets both to zero, and they are compared against the count of non-null
     * photos to decide when every upload is done.
     */
    final int[] finishCountToGeneral = {0};
    final int[] finishCountToCrop = {0};
    /**
     * Guards the completion check so that only one of the general and crop callbacks, whichever
     * sees both totals reached first, builds and sends the request.
     */
    boolean isAlreadyFinishPost = false;
    /**
     * Increased on every makeBodyAndRequest call, resends included, and sent as req.postCount.
     */
    int postCount = 0;
    /**
     * Counts upload callbacks, successes and failures alike, and feeds the progress percentage.
     * Each photo produces two callbacks.
     */
    int totalFinishCount = 0;
    /**
     * Holds the mission list of the last restored observation.
     */
    public ArrayList<Mission> missionsUpdate;

    /**
     * Completion gate that every loader calls on success. Order and mission lists are always
     * required; gbo also needs both ring lists, mb needs all four code maps, lm needs its type
     * list, and any other type needs nothing more. The callbacks arrive in any order, so whichever
     * required one lands last builds the views. For example, a gbo screen that receives order,
     * ring type, missions and ring color in that order calls initView only on the fourth call.
     */
    public void loadFinish(){
        if (view.isLoadFinishOrder && view.isLoadFinishMission) {
            if (view.observationType.equals("gbo")) {
                if (view.isLoadFinishBirdRingType && view.isLoadFinishBirdRingColor) {
                    CommonUtil.myLog("가락지까지 완료");
                    view.initView();
                    view.dismissLoadingDialog();
                }
            } else if(view.observationType.equals("mb")){
                if (view.isLoadFinishMbComponents && view.isLoadFinishMbCoverage && view.isLoadFinishMbSymmetry && view.isLoadFinishMbBoundary) {
                    view.initView();
                    view.dismissLoadingDialog();
                }
            }else if(view.observationType.equals("lm")){
                if (view.isLoadFinishLmType) {
                    view.initView();
                    view.dismissLoadingDialog();
                }
            } else {//다른 관찰 구분이면 바로 Finish
                view.initView();
                view.dismissLoadingDialog();
            }
        }
    }
    /**
     * The only loader here that shows the loading dialog. The others only dismiss it, on failure
     * or through loadFinish.
     */
    public void loadOrder() {
        view.showLoadingDialog();

        Server.api.loadOrder().enqueue(new Callback<ArrayList<Order>>() {
            @Override
            public void onResponse(Call<ArrayList<Order>> call, Response<ArrayList<Order>> response) {
                // On an HTTP error the order flag stays false, so loadFinish can never reach
                // initView on this screen.
                if (!response.isSuccessful()) {
                    view.dismissLoadingDialog();
                    return;
                }
                view.orderList = response.body();

                // The flag is set before the loop, but that makes no difference because loadFinish
                // is called only after the loop has run.
                view.isLoadFinishOrder = true;
                //전체 뺀다
                for (Order d : view.orderList) {
                    if (d.name.equals("전체")) {
                        // Breaking straight after remove keeps the for-each iterator from touching
                        // the changed list, which would throw ConcurrentModificationException.
                        // Only the first entry named 전체 is removed.
                        view.orderList.remove(d);
                        break;
                    }
                }
                loadFinish();
            }

            @Override
            public void onFailure(Call<ArrayList<Order>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }


    /**
     * Missions are required by loadFinish for every observation type.
     */
    public void loadMissions() {
        Server.api.loadMissionList().enqueue(new Callback<ArrayList<Mission>>() {

            @Override
            public void onResponse(Call<ArrayList<Mission>> call, Response<ArrayList<Mission>> response) {
                if (!response.isSuccessful()) {
                    view.dismissLoadingDialog();
                    return;
                }

                ArrayList<Mission> dataList = response.body();
                // A successful response with no body still counts as loaded, and the list becomes
                // empty so setMissionList always receives a list.
                if (dataList == null) dataList = new ArrayList<>();
                view.setMissionList(dataList);

                view.isLoadFinishMission = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<ArrayList<Mission>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * Ring type and ring color lists are needed only when the observation type is gbo.
     */
    public void loadBirdRingType() {
        Server.api.getBirdsRingType().enqueue(new Callback<ArrayList<BirdRingType>>() {

            @Override
            public void onResponse(Call<ArrayList<BirdRingType>> call, Response<ArrayList<BirdRingType>> response) {
                // A missing body is handled like an HTTP error, so the flag stays false and the
                // form is never built.
                if (!response.isSuccessful() || response.body() == null) {
                    view.dismissLoadingDialog();
                    return;
                }

                view.arrBirdRingType = response.body();

                view.isLoadFinishBirdRingType = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<ArrayList<BirdRingType>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }


    /**
     * This is the second ring list; loadFinish waits for both ring types and ring colors on gbo.
     */
    public void loadBirdRingColor() {
        Server.api.getBirdsRingColor().enqueue(new Callback<ArrayList<BirdRingColor>>() {

            @Override
            public void onResponse(Call<ArrayList<BirdRingColor>> call, Response<ArrayList<BirdRingColor>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    view.dismissLoadingDialog();
                    return;
                }

                view.arrBirdRingColor = response.body();
                view.isLoadFinishBirdRingColor = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<ArrayList<BirdRingColor>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * Each of the four mb maps is copied into a fresh HashMap that replaces the previous one. At
     * send time CommonUtil.getKey maps the spinner's chosen text back to its key through this map.
     */
    public void loadMbComponents() {
        Server.api.getSedimentComponents().enqueue(new Callback<HashMap<String, String>>() {

            @Override
            public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    view.dismissLoadingDialog();
                    return;
                }
                view.mapMbComponents = new HashMap<>();
                view.mapMbComponents.putAll(response.body());
                view.isLoadFinishMbComponents = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * The shell coverage map feeds the mb coverage spinner and is read back through getKey when
     * the request is built.
     */
    public void loadMbCoverage() {
        Server.api.getShellCoverage().enqueue(new Callback<HashMap<String, String>>() {

            @Override
            public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    view.dismissLoadingDialog();
                    return;
                }

                view.mapMbCoverage = new HashMap<>();
                view.mapMbCoverage.putAll(response.body());

                view.isLoadFinishMbCoverage = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * The ripple symmetry map works the same way as the other mb maps: it is replaced on each load
     * and read back through getKey.
     */
    public void loadMbSymmetry() {
        Server.api.getRippleSymmetry().enqueue(new Callback<HashMap<String, String>>() {

            @Override
            public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    view.dismissLoadingDialog();
                    return;
                }

                view.mapMbSymmetry = new HashMap<>();
                view.mapMbSymmetry.putAll(response.body());

                view.isLoadFinishMbSymmetry = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * The oxidation boundary map is the last of the four that loadFinish requires for mb.
     */
    public void loadMbBoundary() {
        Server.api.getOxBoundary().enqueue(new Callback<HashMap<String, String>>() {

            @Override
            public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    view.dismissLoadingDialog();
                    return;
                }
                view.mapMbBoundary = new HashMap<>();
                view.mapMbBoundary.putAll(response.body());

                view.isLoadFinishMbBoundary = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * Flattens the nested monitoring types into one list. Each entry has a "value" root and a
     * "sub" list of names, and LmType takes the sub index, the root and the sub name. For example,
     * [{value:"A", sub:["x","y"]}] gives LmType(0,"A","x") and LmType(1,"A","y"). The index
     * restarts at zero for every root, so it is unique only within one root.
     */
    public void loadLmType() {
        Server.api.getLmType().enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {

            @Override
            public void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    view.dismissLoadingDialog();
                    return;
                }
                ArrayList<HashMap<String, Object>> arrMonitoringType = response.body();
                view.arrLmType = new ArrayList<>();

                for (int i = 0; i < arrMonitoringType.size(); i++) {
                    HashMap<String, Object> mapMonitoringType = arrMonitoringType.get(i);
                    String typeRoot = mapMonitoringType.get("value").toString();
                    // Relies on the JSON converter having produced a list of strings for "sub";
                    // the cast itself is unchecked.
                    ArrayList<String> arrTypeSub = (ArrayList<String>) mapMonitoringType.get("sub");
                    for (int j = 0; j < arrTypeSub.size(); j++) {
                        view.arrLmType.add(new LmType(j, typeRoot, arrTypeSub.get(j)));
                        CommonUtil.myLog("하이하이 : " + j + "/ " + typeRoot + "/ " + arrTypeSub.get(j));
                    }
                }
                view.isLoadFinishLmType = true;
                loadFinish();
            }

            @Override
            public void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다", Toast.LENGTH_SHORT).show();
                CommonUtil.myLog("에러왜 : ");
                t.printStackTrace();
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * Restores a saved observation into the form. It takes the first observation row, sets order,
     * name, address, time, coordinates, area status, weather and content, rebuilds both photo
     * lists, records each mission's item values in pref under "reg_selected_mission_" plus the
     * mission number, and finally calls the type-specific restorer.
     */
    public void loadObservationDetail(final VolatilePreference pref, String observation_seq) {

        // The sequence string is parsed before the request is made, so a non-numeric value throws
        // here and no call is sent.
        Server.customApi.loadObservationDetail(Long.parseLong(observation_seq)).enqueue(new Callback<ObservationDetailRes>() {
            @Override
            public void onResponse(Call<ObservationDetailRes> call, Response<ObservationDetailRes> response) {
                // On an HTTP error it returns without changing the view or closing any dialog.
                if (!response.isSuccessful()) return;

                ObservationDetailRes body = response.body();
                ObservationDetailRes.Data data = body.result;

                Observation dataObs = data.observation.get(0);
                ArrayList<Photo> arrPhoto = data.photos;
                ArrayList<Mission> arrMission = data.mission;
                missionsUpdate = data.mission;

                //목 설정
                Order order = new Order();
                order.code = dataObs.order_code;
                order.name = dataObs.order_name;
                view.order = order;

                //관찰명 설정
                ObserveName observeName = new ObserveName();
                // Falls back to a bare ObserveName that carries only the stored name. The first
                // bioInfo entry, when present, replaces it with full taxonomy data.
                observeName.species_name = data.observation.get(0).observation_name;

                if (data.bioInfo == null || data.bioInfo.size() <= 0)
                    view.setObservationName(observeName);
                else
                    view.setObservationName(data.bioInfo.get(0));

                AddressInfo addressInfo = new AddressInfo();
                addressInfo.address = dataObs.address;
                addressInfo.full_address = dataObs.full_address;
                addressInfo.new_address = dataObs.new_address;
                view.setAddressInfo(addressInfo);

                // Records where the coordinates came from. getMediaInfo sets "fromImage", and the
                // value is sent as req.observeLocationSource.
                view.observeLocationSource = "serverData";
                view.setObservationServerTime(dataObs.observe_date);
                view.latitude = dataObs.latitude;
                view.longitude = dataObs.longitude;
                view.altitude = dataObs.altitude;

                view.setAreaStatus(dataObs.area_status);
                view.setAreaOptionStatus(dataObs.area_option_status, false);

                // Public status "1" combined with option "0" is taken to mean the user chose
                // private, and the activity is told so through its flag.
                if (dataObs.area_status.equals("1") && dataObs.area_option_status.equals("0")) {
                    view.isUserForceCheckedToPrivate = true;
                }

                WeatherInfo weatherInfo = new WeatherInfo();
                weatherInfo.humidity = dataObs.humidity;
                weatherInfo.rainfall = dataObs.rainfall;
                weatherInfo.temperature = dataObs.temperature;
                weatherInfo.weather = dataObs.weather;
                weatherInfo.wind_speed = dataObs.wind_speed;
                view.setWeatherInfo(weatherInfo);

                view.setContent(dataObs.content);
                ArrayList<Uri> mediaUriList = new ArrayList<>();
                ArrayList<Uri> mediaUriListCrop = new ArrayList<>();

                // In fixed mode both lists start as three empty slots so that each photo lands in
                // its slot by sort_seq. Sort values 1 to 3 map to slots 0 to 2, and any other
                // value would throw IndexOutOfBoundsException on set.
                if (view.isFixedThreePhoto) {//고정 사진 세 칸을 먼저 비워 둔다
                    mediaUriList.add(null);
                    mediaUriList.add(null);
                    mediaUriList.add(null);
                    mediaUriListCrop.add(null);
                    mediaUriListCrop.add(null);
                    mediaUriListCrop.add(null);
                }

                for (Photo p : arrPhoto) {
                    if (view.isFixedThreePhoto) {
                        CommonUtil.myLog("사진확인 : " + p.sort_seq + "/ " + p.general_url);
                        // An empty URL becomes a null slot, so that fixed position shows as empty
                        // and is later sent as null.
                        mediaUriList.set((int) p.sort_seq - 1, NTextUtil.isEmpty(p.general_url) ? null : Uri.parse(p.general_url));
                        mediaUriListCrop.set((int) p.sort_seq - 1, NTextUtil.isEmpty(p.crop_url) ? null : Uri.parse(p.crop_url));
                    } else {
                        // In free mode a photo is kept only if it has both URLs, which keeps the
                        // general and crop lists the same length and aligned. Each kept photo adds
                        // "AS," to the panel history.
                        if (p.general_url != null && p.crop_url != null) {
                            mediaUriList.add(Uri.parse(p.general_url));
                            mediaUriListCrop.add(Uri.parse(p.crop_url));
                            view.imagePannelHistory += "AS,";
                        }
                    }
                }

                //5개가 아니면 비어있는 공간을 채운다.
                if (!view.isFixedThreePhoto) {
                    // Appends one empty slot, the add cell, unless five photos are already loaded.
                    // For example, two photos give [p1,p2,null] and no photos give [null], the
                    // one-null shape that the upload and validation checks treat as having no
                    // photo.
                    if (mediaUriList.size() != 5) {
                        mediaUriList.add(null);
                        mediaUriListCrop.add(null);
                    }
                }

                view.setMediaUriList(mediaUriList);
                view.setMediaUriListCrop(mediaUriListCrop);


                ArrayList<Long> arrMissionSeq = new ArrayList<>();

                // Missions without add items still get an empty value list stored in pref and
                // still join both selected-mission lists.
                for (Mission m : arrMission) {
                    arrMissionSeq.add(m.mission_seq);
                    ArrayList<String> arrMissionValue = new ArrayList<>();

                    if (m.add_item != null) {
                        for (int i = 0; i < m.add_item.size(); i++) {
                            arrMissionValue.add(m.add_item.get(i).item_value);
                        }
                        // Add items gathered here are later turned into the parallel item lists of
                        // the request.
                        view.addMissionItemList.addAll(m.add_item);
                    }
                    if (view.regMissionItemArray == null) view.regMissionItemArray = new ArrayList<>();
                    view.regMissionItemArray.add(m.mission_seq);

                    pref.putArray("reg_selected_mission_" + m.mission_seq, arrMissionValue);
                }
                view.setSelectedMissionIdList(arrMissionSeq);

                // Kept so that a later modification of an mb observation can send its quadrat
                // method fields back unchanged.
                view.observationInfo = dataObs;

                // gbo records are restored in full only when the order code is "birds". Types not
                // named in these branches get no type-specific restore.
                if (dataObs.observation_type.equals("gbo") && dataObs.order_code != null && dataObs.order_code.equals("birds")) {
                    view.setGboInfoFromSavedData();
                } else if(dataObs.observation_type.equals("mb")){
                    view.setMbInfoFromSavedData();
                }else if(dataObs.observation_type.equals("lm")){
                    view.setLmInfoFromSavedData();
                } else if(dataObs.observation_type.startsWith("sm")){
                    view.setSmInfoFromSavedData();
                }
            }

            @Override
            public void onFailure(Call<ObservationDetailRes> call, Throwable t) {
                Toast.makeText(view, "에러가 발생했습니다2222", Toast.LENGTH_SHORT).show();
                CommonUtil.myLog("에러이유 : ");
                t.printStackTrace();
                view.dismissLoadingDialog();
            }
        });
    }


    /**
     * Callers pass latitude first, but the request takes longitude first, so keep the arguments in
     * this order if either signature changes.
     */
    public void loadAddressInfo(String latitude, String longitude) {
        Server.api.loadAddressInfo(longitude, latitude).enqueue(new Callback<AddressInfo>() {

            @Override
            public void onResponse(Call<AddressInfo> call, Response<AddressInfo> response) {
                // Errors and failures are silent, and any address already shown stays as it is.
                if (!response.isSuccessful()) return;
                AddressInfo addressInfo = response.body();
                view.setAddressInfo(addressInfo);
            }

            @Override
            public void onFailure(Call<AddressInfo> call, Throwable t) {
            }
        });
    }

    //날씨정보를 불러와 weatherInfo update 한다
    public void loadWeatherInfo(String observe_date, String latitude, String longitude) {
        // Every path through the callback dismisses the loading dialog shown here. Like the
        // address call, longitude is passed before latitude.
        view.showLoadingDialog();
        Server.api.loadWeatherInfo(observe_date, longitude, latitude).enqueue(new Callback<WeatherInfo>() {

            @Override
            public void onResponse(Call<WeatherInfo> call, Response<WeatherInfo> response) {
                if (!response.isSuccessful()) {
                    view.dismissLoadingDialog();
                    return;
                }
                WeatherInfo weatherInfo = response.body();
                view.setWeatherInfo(weatherInfo);
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<WeatherInfo> call, Throwable t) {
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * Receives the add items of one mission. It is called only on HTTP success, and the list may
     * be null if the body was empty.
     */
    interface MissionAddItemListener {
        public void onLoadFinish(ArrayList<MissionAddItem> data);
    }

    /**
     * Failures and HTTP errors never reach the listener, so a caller that waits on it gets no
     * signal in those cases.
     */
    public void loadMissionAddItem(final long mission_seq, MissionAddItemListener listener) {
        Server.api.loadMissionAddItem(mission_seq).enqueue(new Callback<ArrayList<MissionAddItem>>() {

            @Override
            public void onResponse(Call<ArrayList<MissionAddItem>> call, Response<ArrayList<MissionAddItem>> response) {
                if (!response.isSuccessful()) return;

                ArrayList<MissionAddItem> missionAddItemList = response.body();
                if (listener != null) listener.onLoadFinish(missionAddItemList);
            }

            @Override
            public void onFailure(Call<ArrayList<MissionAddItem>> call, Throwable t) {
            }
        });
    }

    /**
     * Synchronized so that overlapping calls from several chosen images fill the coordinates and
     * time one at a time. It reads GPS and capture time from the file's EXIF, then asks the server
     * for the address and for the weather at that place and time.
     */
    public synchronized void getMediaInfo(Uri imageUri) {
        if (imageUri == null) {
            Log.wtf("ObservationUpload", "uri is null");
            return;
        }
        // A URI that cannot be turned into a file path is ignored entirely, and no fields change.
        String fileDir = MediaUtil.getPath(view, imageUri);
        if (fileDir == null) return;
        MediaUtil.getFileExt(fileDir);

        // These start empty, but getAttribute returns null when a tag is missing and replaces the
        // empty value.
        String latitude = "";
        String longitude = "";
        try {
            ExifInterface exifInterface;
            exifInterface = new ExifInterface(fileDir);
            longitude = exifInterface.getAttribute(TAG_GPS_LONGITUDE);
            if (longitude != null) {
                String[] parts = longitude.split(",");
                // EXIF stores a coordinate as three rationals for degrees, minutes and seconds.
                // Each part is its numerator over its denominator, minutes are divided by 60 and
                // seconds by 3600. For example, "37/1,30/1,3600/100" gives 37 + 30/60 + 36/3600 =
                // 37.51.
                longitude = String.valueOf((Double.parseDouble(parts[0].split("/")[0].toString()) / Double.parseDouble(parts[0].split("/")[1].toString())) + ((Double.parseDouble(parts[1].split("/")[0].toString()) / Double.parseDouble(parts[1].split("/")[1].toString())) / 60) + ((Double.parseDouble(parts[2].split("/")[0].toString()) / Double.parseDouble(parts[2].split("/")[1].toString())) / 3600));
            }
            latitude = exifInterface.getAttribute(TAG_GPS_LATITUDE);
            if (latitude != null) {
                String[] parts = latitude.split(",");
                // Latitude uses the same degree, minute and second conversion as longitude.
                latitude = String.valueOf((Double.parseDouble(parts[0].split("/")[0].toString()) / Double.parseDouble(parts[0].split("/")[1].toString())) + ((Double.parseDouble(parts[1].split("/")[0].toString()) / Double.parseDouble(parts[1].split("/")[1].toString())) / 60) + ((Double.parseDouble(parts[2].split("/")[0].toString()) / Double.parseDouble(parts[2].split("/")[1].toString())) / 3600));
            }

            // From Android N the original capture time tag is read; older versions read the
            // general date-time tag.
            String dateTimeTag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? TAG_DATETIME_ORIGINAL : TAG_DATETIME;
            String dateTimeString = exifInterface.getAttribute(dateTimeTag);
            if (dateTimeString != null) {
                // EXIF dates use colons in the date part, as in "yyyy:MM:dd HH:mm:ss", and are
                // parsed in the device's default time zone. A string that does not parse only
                // prints a stack trace, and the time is left unchanged.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
                try {
                    Date timestamp = dateFormat.parse(dateTimeString);
                    view.setObservationTime(timestamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // With no date tag, as with a video, the file's last-modified time is used
                // instead.
                File videoFile = new File(fileDir);
                view.setObservationTime(new Date(videoFile.lastModified()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When both values are non-null, they are stored and the address and weather are
        // requested. The location source is marked as coming from the image.
        if (null != latitude && null != longitude) {

            view.latitude = latitude;
            view.longitude = longitude;
            loadAddressInfo(latitude, longitude);   //주소 업데이트
            loadWeatherInfo(MediaUtil.getMediaDate(view, imageUri), latitude, longitude);   //날씨정보 업데이트
            view.observeLocationSource = "fromImage";
        } else {
            // Without coordinates, the address is cleared only when no full address is set yet, so
            // an address the user chose earlier survives.
            if (view.addressInfo == null || NTextUtil.isEmpty(view.addressInfo.full_address)) {
                view.setAddressInfo(null);
            }
        }
    }

    /**
     * Does nothing, and gives no callback, unless both coarse and fine permission are granted. It
     * registers the one-shot listener with GPS and network at a 100 ms and 10 m minimum, so
     * whichever provider answers first supplies the position.
     */
    public void requestMyLocation(boolean showDialog) {
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(view, Manifest.permission.ACCESS_COARSE_LOCATION) && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(view, Manifest.permission.ACCESS_FINE_LOCATION)) {
            this.showDialog = showDialog;
            try {
                LocationManager locationManager = (LocationManager) view.getSystemService(Context.LOCATION_SERVICE);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 10, locationListener);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 10, locationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* ************************************
     * 업로드 관련
     * */
    public void uploadObservation() {
        // Entry point for posting a new observation. Each early return makes the OK and
        // temporary-save buttons clickable again so the user can retry.
        if (!isValidateRequirement()) {
            view.tvToolbarOk.setClickable(true);
            view.tvToolbarSaveTemp.setClickable(true);
            return;
        }

        if (!isValidateMedia(view.mediaUriList)) {
            view.tvToolbarOk.setClickable(true);
            view.tvToolbarSaveTemp.setClickable(true);
            return;
        }
        // With no address, posting goes straight ahead, because the requirement check has already
        // let this case through.
        if (view.addressInfo == null || NTextUtil.isEmpty(view.addressInfo.full_address)){
         //주소나 위치정보가 없는 경우 처리
        }else {
            // One grid cell and a single null entry mean only the add cell is shown, so the user
            // has a location but no photo and must confirm before posting.
            if(view.mediaGridView.getCount() == 1 && view.mediaUriList.size() == 1 && view.mediaUriList.get(0) == null){
                //사진이 없는 경우 처리
                view.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        view.showTwoButtonDialog("알림", "사진 없이 위치정보만 있습니다. 게시하시겠습니까?", new ActUploadObserve.CallbackTwoButtonDialog() {
                            @Override
                            public void onClickOk() {
                                postObservation(false, false, false);
                            }

                            @Override
                            public void onClickCancel() {
                                view.tvToolbarOk.setClickable(true);
                                view.tvToolbarSaveTemp.setClickable(true);
                            }
                        });
                    }
                });
                // Returns so that the post runs only from the dialog's OK button.
                return;
            }
        }
        postObservation(false, false, false);
    }

    /**
     * Same checks as uploadObservation, but the post goes through the update endpoint. isFromDraft
     * tells makeBodyAndRequest whether a draft is being published.
     */
    public void updateObservation(boolean isFromDraft) {
        if (!isValidateRequirement()) {
            view.tvToolbarOk.setClickable(true);
            view.tvToolbarSaveTemp.setClickable(true);
            return;
        }

        if (!isValidateMedia(view.mediaUriList)) {
            view.tvToolbarOk.setClickable(true);
            view.tvToolbarSaveTemp.setClickable(true);
            return;
        }
        if (view.addressInfo == null || NTextUtil.isEmpty(view.addressInfo.full_address)){
            //주소나 위치정보가 없는 경우 처리
        }else {
            if(view.mediaGridView.getCount() == 1 && view.mediaUriList.size() == 1 && view.mediaUriList.get(0) == null){
                //사진이 없는 경우 처리
                view.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.showTwoButtonDialog("알림", "사진 없이 위치정보만 있습니다. 게시하시겠습니까?", new ActUploadObserve.CallbackTwoButtonDialog() {
                            @Override
                            public void onClickOk() {
                                postObservation(false, true, isFromDraft);
                            }

                            @Override
                            public void onClickCancel() {
                                view.tvToolbarOk.setClickable(true);
                                view.tvToolbarSaveTemp.setClickable(true);
                            }
                        });
                    }
                });
                return;
            }
        }
        postObservation(false, true, isFromDraft);
    }

    /**
     * Saving a draft uses the looser isValidForTemp and skips the no-photo confirmation.
     */
    public void saveTemp(boolean isFromDraft) {
        if (!isValidForTemp()) {
            view.tvToolbarOk.setClickable(true);
            view.tvToolbarSaveTemp.setClickable(true);
            return;
        }

        if (!isValidateMedia(view.mediaUriList)) {
            view.tvToolbarOk.setClickable(true);
            view.tvToolbarSaveTemp.setClickable(true);
            return;
        }
        postObservation(true, false, isFromDraft);
    }

    // observation type 별 게시할 때 필수 입력 값이 존재함
    private boolean isValidateRequirement() {
        // gbo needs an order with a name, plus either an address or at least one photo. It does
        // not require coordinates.
        if (view.observationType.equals("gbo")) {
            if (view.order == null || view.order.name == null) {
                CommonUtil.showDefaultDialog(view, "생물분류/생물이름", "생물분류/생물이름을 선택해주세요");
                return false;
            }

            if (view.addressInfo == null || NTextUtil.isEmpty(view.addressInfo.full_address)){
                if(view.mediaUriList.size() == 1 && view.mediaUriList.get(0) == null){
                    CommonUtil.showDefaultDialog(view, "사진", "사진을 등록하거나 조사위치를 입력하세요");
                    return false;
                }
            }

        }
        else {

            // Every type starting with "sm", like mb, requires a fixed point number.
            if (view.observationType.equals("mb") || view.observationType.startsWith("sm")) {
                if (NTextUtil.isEmpty(view.etFixedPointNo.getText().toString().trim())) {
                    CommonUtil.showDefaultDialog(view, "정점번호", "정점번호를 입력하세요");
                    return false;
                }
            }else if(view.observationType.equals("lm")){
                if (NTextUtil.isEmpty(view.tvLmType.getText().toString())) {
                    CommonUtil.showDefaultDialog(view, "모니터링 유형", "모니터링 유형을 선택하세요");
                    return false;
                }
            }

            // lm and any type starting with "sme" need at least one photo, while mb and smp need
            // all three fixed slots filled. Other "sm" types, such as one that is neither "sme…"
            // nor "smp", get no photo check.
            if(view.observationType.equals("lm") || view.observationType.startsWith("sme") ){
                if(view.mediaUriList.size() == 1 && view.mediaUriList.get(0) == null){
                    CommonUtil.showDefaultDialog(view, "사진", "사진을 한 장 이상 등록하세요");
                    return false;
                }
            }else if(view.observationType.equals("mb") ){
                // Reads three slots directly and so relies on the fixed-three layout, where the
                // list always holds at least three entries.
                if (view.mediaUriList.get(0) == null || view.mediaUriList.get(1) == null  || view.mediaUriList.get(2) == null) {
                    CommonUtil.showDefaultDialog(view, "사진", "방형구 사진 3장을 모두 업로드 하셔야 합니다");
                    return false;
                }
            }else if(view.observationType.equals("smp") ){
                if (view.mediaUriList.get(0) == null || view.mediaUriList.get(1) == null  || view.mediaUriList.get(2) == null) {
                    CommonUtil.showDefaultDialog(view, "사진", "대표사진, 퇴적층, 층면구조 사진 3장을 모두 업로드 하셔야 합니다");
                    return false;
                }
            }

            // All types other than gbo require both coordinates.
            if (NTextUtil.isEmpty(view.latitude) || NTextUtil.isEmpty(view.longitude)) {
                CommonUtil.showDefaultDialog(view, "조사위치", "조사위치를 입력하세요");
                return false;
            }

        }
        return true;
    }

    /**
     * Accepts a draft as soon as anything has been entered. The type-specific fields are checked
     * first, then any photo, an address, body text or a chosen mission. The warning dialog appears
     * only when all of these are empty, and unknown types go straight to the general checks.
     */
    private boolean isValidForTemp() {

        if (view.observationType.equals("gbo")) {
            // The empty branch falls through to the general checks below; the else branch accepts
            // at once.
            if (view.order == null
                    && NTextUtil.isEmpty(view.etBirdInfoSection)
                    && NTextUtil.isEmpty(view.etBirdInfoPopulation)) {
            } else {
                return true;
            }
        } else if (view.observationType.equals("mb")) {
            if (NTextUtil.isEmpty(view.etFixedPointNo)
                    && NTextUtil.isEmpty(view.etMbSalinity)
                    && NTextUtil.isEmpty(view.etMbHeight)
                    && NTextUtil.isEmpty(view.etMbDirection)
                    && NTextUtil.isEmpty(view.etMbWidth)
                    && NTextUtil.isEmpty(view.etMbDepth)
                    && view.spinnerMbComponent.getSelectedItemPosition() == 0
                    && view.spinnerMbCoverage.getSelectedItemPosition() == 0
                    && view.spinnerMbSymmetry.getSelectedItemPosition() == 0
                    && view.spinnerMbBoundary.getSelectedItemPosition() == 0){

            } else {
                return true;
            }
        }  else if (view.observationType.equals("lm")) {
            if (NTextUtil.isEmpty(view.tvLmType.getText().toString())) {
            } else {
                return true;
            }
        } else if (view.observationType.startsWith("sm")) {
            // Any "sm" type counts as filled once it has a fixed point number.
            if (NTextUtil.isEmpty(view.etFixedPointNo)) {
            } else {
                return true;
            }
        }

        for (Uri u : view.mediaUriList)
            if (u != null) return true;
        if (view.addressInfo != null && !NTextUtil.isEmpty(view.addressInfo.full_address))
            return true;
        if (view.getContent() != null && !view.getContent().isEmpty())
            return true;
        if (view.selectedMissionIdList.size() > 0) return true;
        CommonUtil.showDefaultDialog(view, "알림", "하나 이상 입력하여 주십시오.");
        return false;
    }

    /**
     * Returns true for an empty list. It counts photos by file extension, rejects more than five,
     * then resolves each URI through MediaStore and lets FileChecker judge the paths: 2 means a
     * file is missing, 3 an unsupported extension and 4 an oversized file. Any other code passes.
     */
    boolean isValidateMedia(List<Uri> list) {
        if (list.size() > 0) {
            int maxCount = 0;
            for (int index = 0; index < list.size(); index++) {
                if (list.get(index) != null) {
                    // Already-uploaded photos are web URLs, so their extension is read from the
                    // URL itself rather than from a content path.
                    if (Patterns.WEB_URL.matcher(list.get(index).toString()).matches()) {
                        String ext = MediaUtil.getFileExt(list.get(index).toString());
                        if (ext != null)
                            if (MediaUtil.isExtPhoto(ext)) maxCount++;
                    } else {
                        // Local URIs are turned into file paths first, and a path with no readable
                        // extension is simply not counted.
                        String filePath = MediaUtil.getPath(view, list.get(index));
                        String ext = MediaUtil.getFileExt(filePath);
                        if (ext != null)
                            if (MediaUtil.isExtPhoto(ext)) maxCount++;
                    }
                }
            }

            if (maxCount > 5) {
                SimpleDialog.newInstance().setContent("사진은 최대 5개까지 업로드 가능합니다").showDialog(view.getSupportFragmentManager(), null);
                return false;
            }

            // URIs that resolve to an empty path are left out, so the file checks run only on
            // paths MediaStore could supply.
            ArrayList<String> pathList = new ArrayList<>();
            for (Uri uri : list)
                if (uri != null) {
                    String realPath = getRealPathFromURI(view, uri);
                    if (!realPath.isEmpty())
                        pathList.add(realPath);
                }

            if (pathList.size() > 0) {
                // The checker may run up to three times on the same list, once for each result
                // code tested.
                if (FileChecker.validationImage_pathList(pathList) == 2) {
                    SimpleDialog.newInstance().setContent("존재하지 않는 파일이 있습니다").showDialog(view.getSupportFragmentManager(), null);
                    return false;
                } else if (FileChecker.validationImage_pathList(pathList) == 3) {
                    SimpleDialog.newInstance().setContent("지원하지 않는 확장자 입니다").showDialog(view.getSupportFragmentManager(), null);
                    return false;
                } else if (FileChecker.validationImage_pathList(pathList) == 4) {
                    // The second setContent replaces the first text, so the size limit shown comes
                    // from VALID_IMAGE_SIZE_OF_MEGA.
                    SimpleDialog.newInstance().setContent("허용된 파일크기(100MB)를 초과하였습니다.").setContent("허용된 파일크기(" + FileChecker.VALID_IMAGE_SIZE_OF_MEGA + "MB)를 초과하였습니다.").showDialog(view.getSupportFragmentManager(), null);
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Returns "" when the resolver gives no cursor, row or path; such URIs are left out of the file checks.
     */
    private String getRealPathFromURI(Context context, Uri contentUri) {

        // The finally block closes the cursor on every exit, the early empty returns included.
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) return "";
            // If the DATA column is missing this throws IllegalArgumentException, which is not
            // caught here.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) return "";
            String path = cursor.getString(column_index);
            return path != null ? path : "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Starts a post. It shows the progress dialog and decides whether photos must be uploaded
     * before the body is built. A list of at most one entry goes straight to makeBodyAndRequest
     * with no upload at all.
     */
    private void postObservation(boolean isTemp, boolean isMod, boolean isFromDraft) {
        view.showProgressDialog();
        isAlreadyFinishPost = false;

        if (view.mediaUriList.size() > 0) {
            if (view.mediaUriList.size() > 1) {
                // In fixed mode, when all three slots are empty, there is nothing to upload and
                // the request is built at once.
                if (view.isFixedThreePhoto && view.mediaUriList.get(0) == null && view.mediaUriList.get(1) == null && view.mediaUriList.get(2) == null) {
                    CommonUtil.myLog("다 올라갔으니 게시합니다");
                    CommonUtil.myLog("고정형이고 이미지 다 없습니다");
                    makeBodyAndRequest(false, isTemp, isMod, isFromDraft);
                    return;
                }
                finishCountToGeneral[0] = 0;
                finishCountToCrop[0] = 0;

                // The total counts every non-null photo, including ones already on the server,
                // because those also advance both counters in the else branch below.
                int maxCount = 0;
                for (Uri u : view.mediaUriList) {
                    if (u != null) {
                        maxCount++;
                    }
                }
                final int finalMaxCount = maxCount;
                // Slot keys start at 1. In free mode empty slots are skipped, so the photos get
                // consecutive keys. In fixed mode every slot gets a key, so [A,null,C] gives keys
                // 1, 2 and 3 with key 2 holding null, and makeBodyAndRequest reads the keys back
                // from 1 up to the map size.
                int indexCount = 0;
                for (int i = 0; i < view.mediaUriList.size(); i++) {
                    if(view.isFixedThreePhoto == false && view.mediaUriList.get(i) == null){
                        continue;
                    }
                    indexCount++;
                    final int index = i;

                    // A local file, or an empty fixed slot, goes through resize and crop. A web
                    // URL is a photo already uploaded, and its stored URLs are reused.
                    if (view.mediaUriList.get(i) == null || !Patterns.WEB_URL.matcher(view.mediaUriList.get(i).toString()).matches()) {
                        //resizing 및 크롭 작업

                        if (view.mediaUriList.get(i) == null) {
                            //사진 비어있음을 서버도 알아야 한다.
                            view.uploadPathResImageList.put(indexCount, null);
                            // Empty fixed slots are recorded as null in both the upload and local
                            // maps so the server receives the gap in its place.
                            view.localPathResImageList.put(indexCount, null);
                        } else {
                            // Runs on an io worker, and its callback arrives on the main thread
                            // through awsUploadImage, so the counters are only changed on one
                            // thread.
                            uploadResImageToAWS(view.mediaUriList.get(i), i, indexCount, new Listener() {
                                @Override
                                public void onFinishImageUpload(boolean isSuccess) {
                                    if (isSuccess) {
                                        finishCountToGeneral[0]++;
                                        CommonUtil.myLog("General image count : " + finishCountToGeneral[0]);

                                        // General and crop uploads finish in any order, so each
                                        // callback checks both counters. The flag makes sure only
                                        // the first callback to see both totals reached sends the
                                        // request.
                                        if (!isAlreadyFinishPost && finishCountToGeneral[0] >= finalMaxCount && finishCountToCrop[0] >= finalMaxCount) {
                                            isAlreadyFinishPost = true;
                                            // Adds the make, model and take date of the photo
                                            // whose callback completed the set, and only once per
                                            // post.
                                            view.uploadMakeList.add(MediaUtil.getPhotoMake(view, view.mediaUriList.get(index)));
                                            view.uploadModelList.add(MediaUtil.getPhotoModel(view, view.mediaUriList.get(index)));
                                            view.uploadTakeDateList.add(MediaUtil.getPhotoTakeDate(view, view.mediaUriList.get(index)));

                                            makeBodyAndRequest(false, isTemp, isMod, isFromDraft);
                                        }
                                    } else {
                                        // On a failed upload the progress dialog is closed and the
                                        // network-error dialog opens; its OK button closes the
                                        // activity.
                                        view.dismissProgressDailog();
                                        view.tvToolbarOk.setClickable(true);
                                        view.tvToolbarSaveTemp.setClickable(true);
                                        rePostObservation();
                                    }
                                    // Progress is callbacks over twice the photo total. For
                                    // example, with 3 photos and 4 callbacks done, the value is 4
                                    // / 6.0 × 100, which is 66 after the int cast.
                                    totalFinishCount++;
                                    AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                                        @Override
                                        public void call() {
                                            view.onProgress((int) (totalFinishCount / (finalMaxCount * 2.0) * 100));
                                        }
                                    });
                                }

                                @Override
                                public void onFailResizeImage(String Errcode) {
                                    // A resize failure sends no upload callback, so the counters
                                    // never reach the total and the request is never built; the
                                    // error dialog is the only outcome.
                                    showDialogResizeError(Errcode);
                                }
                            });
                        }

                        // The crop map gets the same null placeholder for empty slots, keeping
                        // both maps keyed alike.
                        if (view.mediaUriList.get(i) == null) {
                            view.uploadPathCropImageList.put(indexCount, null);
                            view.localPathCropImageList.put(indexCount, null);
                            CommonUtil.myLog("비어있는 임시할거 크롭" + i);
                        } else {
                            // The crop upload runs independently of the general upload of the same
                            // photo, and its callback is the mirror of the general one.
                            uploadCropImageToAWS(view.mediaUriList.get(i), i, indexCount, new Listener() {
                                @Override
                                public void onFinishImageUpload(boolean isSuccess) {
                                    if (isSuccess) {
                                        finishCountToCrop[0]++;
                                        CommonUtil.myLog("Crop image count : " + finishCountToCrop[0]);

                                        // The same both-counter check as the general callback, so
                                        // the post runs after whichever of the two uploads of the
                                        // last photo finishes later.
                                        if (!isAlreadyFinishPost && finishCountToGeneral[0] >= finalMaxCount && finishCountToCrop[0] >= finalMaxCount) {
                                            isAlreadyFinishPost = true;
                                            view.uploadMakeList.add(MediaUtil.getPhotoMake(view, view.mediaUriList.get(index)));
                                            view.uploadModelList.add(MediaUtil.getPhotoModel(view, view.mediaUriList.get(index)));
                                            view.uploadTakeDateList.add(MediaUtil.getPhotoTakeDate(view, view.mediaUriList.get(index)));
                                            makeBodyAndRequest(false, isTemp, isMod, isFromDraft);
                                        }
                                    } else {
                                        view.dismissProgressDailog();
                                        view.tvToolbarOk.setClickable(true);
                                        view.tvToolbarSaveTemp.setClickable(true);
                                        rePostObservation();
                                    }
                                    totalFinishCount++;
                                    AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                                        @Override
                                        public void call() {
                                            view.onProgress((int) (totalFinishCount / (finalMaxCount * 2.0) * 100));
                                        }
                                    });
                                }
                                @Override
                                public void onFailResizeImage(String Errcode) {
                                    showDialogResizeError(Errcode);
                                }
                            });
                        }
                    } else {
                        //이미 업로드 되어있고
                        view.uploadPathResImageList.put(indexCount, view.mediaUriList.get(i).toString());
                        // The crop URL is taken from the same index of the crop list, which relies
                        // on the two lists being aligned as loadObservationDetail built them.
                        view.uploadPathCropImageList.put(indexCount, view.mediaUriListCrop.get(i).toString());
                        finishCountToGeneral[0]++;
                        finishCountToCrop[0]++;
                        // This check happens in the loop itself. For example, with 2 server photos
                        // and 1 local photo the total is 3 and the counters stand at 2 after the
                        // loop; the local photo's two callbacks each bring a counter to 3, and the
                        // later one posts.
                        if (finishCountToGeneral[0] >= maxCount && finishCountToCrop[0] >= maxCount) {
                            makeBodyAndRequest(false, isTemp, isMod, isFromDraft);
                        }
                    }
                }
            } else {
                makeBodyAndRequest(false, isTemp, isMod, isFromDraft);
            }
        }else {
            makeBodyAndRequest(false, isTemp, isMod, isFromDraft);
        }
    }

    /**
     * Does nothing once the activity is finishing. It is called from main-thread upload callbacks,
     * so the dialog is built directly without posting to the UI thread.
     */
    private void rePostObservation() {

        if (view.isFinishing()) return;

        if (mDialog == null) {
            mDialog = new Dialog(view);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.dialog_default);

            TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
            tvTitle.setText("알림");

            TextView tvContent = mDialog.findViewById(R.id.tvContent);
            String content = "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.";
            tvContent.setText(content);

            TextView tvOk = mDialog.findViewById(R.id.tvOk);
            tvOk.setText("확인");
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    view.finish();
                }
            });
        }

        // The isShowing check keeps the general and crop failures of the same photo from opening
        // the dialog twice.
        if (!mDialog.isShowing()) mDialog.show();

    }

    /**
     * Called from the io worker that saved the bitmap, so the dialog is built inside
     * runOnUiThread. The message is chosen from the error code returned by saveBitmapToJpeg.
     */
    private void showDialogResizeError(final String Errcode) {
        if (!view.isFinishing()) {

            view.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDialog == null) {
                        mDialog = new Dialog(view);
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mDialog.setContentView(R.layout.dialog_default);

                        TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
                        tvTitle.setText("알림");

                        TextView tvContent = mDialog.findViewById(R.id.tvContent);
                        String content = "이미지 저장중 오류가 발생했습니다.";
                        // Unknown error codes keep the generic message; the three known codes each
                        // get their own text.
                        if (Errcode.equals(MediaUtil.ERROR_SAVE_BITMAP_STORAGE_FULL)) {
                            content = "휴대폰 저장공간이 부족해 사진 변환 중 오류가 발생했습니다. 저장공간 확보 후 다시 시도해주세요.";
                        } else if (Errcode.equals(MediaUtil.ERROR_SAVE_BITMAP_FILE_NOT_FOUND)) {
                            content = "이미지 저장중 오류가 발생했습니다." + " (FNF)";
                        } else if (Errcode.equals(MediaUtil.ERROR_SAVE_BITMAP_IO_EXCEPTION)) {
                            content = "이미지 저장중 오류가 발생했습니다." + " (IO)";
                        }
                        tvContent.setText(content);

                        TextView tvOk = mDialog.findViewById(R.id.tvOk);
                        tvOk.setText("확인");
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                view.finish();
                            }
                        });
                    }
                    if (!mDialog.isShowing()) mDialog.show();
                }
            });


        }
    }

    /**
     * Builds the request from the activity's current state and the upload maps, then sends it. A
     * modification or a draft being published goes to the update endpoint with observation_seq;
     * everything else goes to the save endpoint. isReSendPostReqeust is true only when called from
     * the resend button.
     */
    private void makeBodyAndRequest(boolean isReSendPostReqeust, boolean isTemp, boolean isMod, boolean isFromDraft) {
        postCount++;
        SaveObservationReq req = new SaveObservationReq();

        // Publishing a draft sends draft_yn "N" with prev_draft_yn "Y", and re-saving a draft
        // sends "Y". Outside drafts, a temporary save sends "Y" and a post sends "N".
        if (isFromDraft) {
            if (!isTemp) {

                req.draft_yn = "N";     // 임시저장 아님 - 본 게시
                req.prev_draft_yn = "Y";    // 임시 저장을 바꾸는 것이다.
            } else {
                req.draft_yn = "Y";     // 임시저장
            }

        } else {
            if (isTemp)
                req.draft_yn = "Y";     // 임시저장
            else
                req.draft_yn = "N";     // 임시저장 아님 - 본 게시
        }


        if (view.observationType.equals("gbo")) {
            // A missing name, or the placeholder "이름을 알려주세요", is sent as an empty name with
            // help_name_yn "Y".
            if (view.observationName == null || view.observationName.species_name == null || view.observationName.species_name.equalsIgnoreCase("이름을 알려주세요")) {
                req.observation_name = "";
                req.help_name_yn = "Y";
            } else {
                req.observation_name = view.observationName.species_name;
                req.help_name_yn = "N";
            }
        } else if (view.observationType.equals("lm") && view.selectedLmType != null) {
            if(NTextUtil.isEmpty(view.selectedLmType.getTypeRoot()) || NTextUtil.isEmpty(view.selectedLmType.getTypeSub())){
                req.observation_name = "경관 모니터링";
            }else {
                // A root of "A" and a sub of "x" give the name "A - x". If either part is empty,
                // the fixed landscape monitoring label is used instead.
                req.observation_name = view.selectedLmType.getTypeRoot() + " - " + view.selectedLmType.getTypeSub();
            }
            req.help_name_yn = "N";
        } else if (view.observationType.equals("mb")) {
            // For mb the fixed point number doubles as the name; the fixed label is used only when
            // that field is blank.
            if (!NTextUtil.isEmpty(view.etFixedPointNo.getText().toString().trim()))
                req.observation_name = view.etFixedPointNo.getText().toString().trim();
            else
                req.observation_name = "대형저서생물 서식지 매핑";
            req.help_name_yn = "N";
        }else if (view.observationType.startsWith("sm")) {
            if (!NTextUtil.isEmpty(view.etFixedPointNo.getText().toString().trim()))
                req.observation_name = view.etFixedPointNo.getText().toString().trim();
            else
                req.observation_name = "퇴적 모니터링";
            req.help_name_yn = "N";
        }

        // Taxonomy fields are copied from the chosen name. With no name, every taxonomy and
        // area-option field is sent as null.
        if (view.observationName != null) {
            req.biology_seq = view.observationName.biology_seq;
            req.family_code = view.observationName.family_code;
            req.family_name = view.observationName.family_name;

            req.genus_code = view.observationName.genus_code;
            req.genus_name = view.observationName.genus_name;

            req.species_code = view.observationName.species_code;
            //서버에서 검색된 이름이면 그대로 사용한다.
            if (view.observationName.is_servier_name_pick) {
                req.species_name = view.observationName.species_name;
            } else {
                if (!TextUtils.isEmpty(view.observationName.species_name)) {
                    req.species_name = view.observationName.species_name;
                } else {
                    req.species_name = null;
                }
            }


            req.etc_code = view.observationName.etc_code;
            req.etc_name = view.observationName.etc_name;

            req.area_option_status = view.observationName.area_option_status;
            req.area_option_text = view.observationName.area_option_text;
        } else {
            req.biology_seq = null;

            req.family_code = null;
            req.family_name = null;

            req.genus_code = null;
            req.genus_name = null;

            req.species_code = null;
            req.species_name = null;

            req.etc_code = null;
            req.etc_name = null;

            req.area_option_status = null;
            req.area_option_text = null;
        }

        if (view.order != null) {
            req.order_code = view.order.code;
            req.order_name = view.order.name;
        }

        ArrayList<String> arrResImage = new ArrayList<>();
        ArrayList<String> arrCropImage = new ArrayList<>();
        ArrayList<String> urlResImage = new ArrayList<>();
        ArrayList<String> urlCropImage = new ArrayList<>();
        // Keys are read from 1 up to the map size, which relies on postObservation's indexCount
        // numbering being contiguous from 1.
        int sizeArr = view.uploadPathResImageList.size();

        //고정사진의 경우 list에 null도 추가한다
        for (int i = 1; i <= sizeArr; i++) {

            // Free mode drops null entries, while fixed mode keeps them so each URL stays at its
            // slot position. The local-info lists follow the same rule so they stay parallel to
            // the URL lists.
            if (view.uploadPathResImageList.get(i) != null) {
                arrResImage.add(view.uploadPathResImageList.get(i));
                urlResImage.add(view.localPathResImageList.get(i));
            } else {
                if (view.isFixedThreePhoto) {
                    arrResImage.add(view.uploadPathResImageList.get(i));
                    urlResImage.add(view.localPathResImageList.get(i));
                }
            }

            // The crop lists are filtered by the same rule as the general lists, so the two stay
            // the same length in both modes.
            if (view.uploadPathCropImageList.get(i) != null) {
                arrCropImage.add(view.uploadPathCropImageList.get(i));
                urlCropImage.add(view.localPathCropImageList.get(i));

            } else {
                if (view.isFixedThreePhoto) {
                    arrCropImage.add(view.uploadPathCropImageList.get(i));
                    urlCropImage.add(view.localPathCropImageList.get(i));
                }
            }
        }

        //일반 이미지 주소
        req.general_photo_url = arrResImage;
        //크롭 이미지 주소
        req.crop_photo_url = arrCropImage;
        req.local_file_info_general = urlResImage;
        req.local_file_info_crop = urlCropImage;

        ArrayList<String> altitudeList = new ArrayList<>();

        // Altitude starts as the stored value, such as one loaded with a saved observation.
        if (view.altitude != null && !view.altitude.equals("")) {
            altitudeList.add(view.altitude);
            req.altitude = altitudeList;
        }

        // When the first photo is a local file rather than an https URL, its EXIF altitude is put
        // at the front of the activity's altitude list, and that list is sent instead of the
        // stored value.
        if (view.mediaUriList.size() > 0 && view.mediaUriList.get(0) != null && !view.mediaUriList.get(0).getScheme().startsWith("https")) {
            view.uploadAltitudeList.add(0, MediaUtil.getPhotoAltitude(view, view.mediaUriList.get(0)));
            req.altitude = view.uploadAltitudeList;
        }

        // Falls back to the empty or one-entry list so altitude is never sent as null.
        if (req.altitude == null) {
            req.altitude = altitudeList;
        }

        // Make, model and take date lists are filled by the upload completion callbacks in
        // postObservation.
        req.device_make = view.uploadMakeList;
        req.device_model = view.uploadModelList;

        req.take_date = view.uploadTakeDateList;


        // The observation time string is kept by the activity, from EXIF, file time, the server
        // record or the user.
        req.observe_date = view.observationTimeString;

        req.area_status = view.getAreaStatus();

        // addressInfo
        if (view.addressInfo != null) {
            // Address values are sent as one-element lists. The code and new address lists stay
            // empty when those values are null, while address and full address are added even if
            // null.
            ArrayList<String> addAddress = new ArrayList<>();
            addAddress.add(view.addressInfo.address);
            req.address = addAddress;

            ArrayList<String> addCode = new ArrayList<>();
            if (view.addressInfo.code != null)
                addCode.add(view.addressInfo.code);
            req.area = addCode;

            ArrayList<String> addNewAddress = new ArrayList<>();
            if (view.addressInfo.new_address != null)
                addNewAddress.add(view.addressInfo.new_address);
            req.new_address = addNewAddress;

            ArrayList<String> addFullAddress = new ArrayList<>();
            addFullAddress.add(view.addressInfo.full_address);
            req.full_address = addFullAddress;

        } else {
            // With no address, all four address lists are sent empty rather than null.
            req.address = new ArrayList<>();
            req.area = new ArrayList<>();
            req.new_address = new ArrayList<>();
            req.full_address = new ArrayList<>();
        }

        if (view.latitude != null) {
            // Coordinates are sent as one-element string lists; a null value sends an empty list.
            ArrayList<String> addLatitude = new ArrayList<>();
            addLatitude.add(view.latitude);
            req.latitude = addLatitude;
        } else {
            req.latitude = new ArrayList<>();
        }

        if (view.longitude != null) {
            ArrayList<String> addLongitude = new ArrayList<>();
            addLongitude.add(view.longitude);
            req.longitude = addLongitude;
        } else {
            req.longitude = new ArrayList<>();
        }

        if (view.weatherInfo != null) {
            // Weather values are each wrapped in a one-element list; with no weather info, all
            // five lists are sent empty.
            ArrayList<String> addWeather = new ArrayList<>();
            addWeather.add(view.weatherInfo.weather);
            req.weather = addWeather;

            ArrayList<String> addTemperature = new ArrayList<>();
            addTemperature.add(view.weatherInfo.temperature);
            req.temperature = addTemperature;

            ArrayList<String> addRainfall = new ArrayList<>();
            //강수량은 정수 부분만 보낸다
            if (!TextUtils.isEmpty(view.weatherInfo.rainfall)) {
                // Only the integer part of rainfall is sent: "12.7" becomes "12", "3" is sent as
                // it is, and an empty value sends an empty list.
                if (view.weatherInfo.rainfall.contains(".")) {
                    addRainfall.add(view.weatherInfo.rainfall.split("\\.")[0]);
                } else {
                    addRainfall.add(view.weatherInfo.rainfall);
                }
            }
            req.rainfall = addRainfall;

            ArrayList<String> addHumidity = new ArrayList<>();
            addHumidity.add(view.weatherInfo.humidity);
            req.humidity = addHumidity;

            ArrayList<String> addWindSpeed = new ArrayList<>();
            addWindSpeed.add(view.weatherInfo.wind_speed);
            req.wind_speed = addWindSpeed;
        } else {
            req.weather = new ArrayList<>();
            req.temperature = new ArrayList<>();
            req.rainfall = new ArrayList<>();
            req.humidity = new ArrayList<>();
            req.wind_speed = new ArrayList<>();
        }

        //본문
        req.content = view.getContent();

        //미션
        req.mission_seq = view.selectedMissionIdList;
        // The four item lists are parallel: index i in each describes the same add item. Items
        // whose value is null are skipped in all four at once.
        req.add_mission_seq = new ArrayList<>();
        req.mission_add_item_seq = new ArrayList<>();
        req.item_name = new ArrayList<>();
        req.item_value = new ArrayList<>();
        if (view.addMissionItemList != null) {
            for (MissionAddItem item : view.addMissionItemList) {
                if (item.item_value != null) {
                    req.add_mission_seq.add(item.mission_seq);
                    req.mission_add_item_seq.add(item.mission_add_item_seq);
                    req.item_name.add(item.item_name);
                    req.item_value.add(item.item_value);
                }
            }
        }

        //가락지
        if (view.observationType.equals("gbo") && view.order != null && view.order.code != null && view.order.code.equals("birds")) {
            // Ring info is read for each of the four leg positions. A position with no selection
            // leaves its three fields unset.
            ActUploadObserve.SelctedBirdRing lt = view.getSelectedBirdRingInfo("lt");
            ActUploadObserve.SelctedBirdRing rt = view.getSelectedBirdRingInfo("rt");
            ActUploadObserve.SelctedBirdRing lb = view.getSelectedBirdRingInfo("lb");
            ActUploadObserve.SelctedBirdRing rb = view.getSelectedBirdRingInfo("rb");
            if (lt != null) {
                req.ring_lt_type = lt.type;
                req.ring_lt_color = lt.color;
                req.ring_lt_no = lt.number;
            }
            if (rt != null) {
                req.ring_rt_type = rt.type;
                req.ring_rt_color = rt.color;
                req.ring_rt_no = rt.number;
            }
            if (lb != null) {
                req.ring_lb_type = lb.type;
                req.ring_lb_color = lb.color;
                req.ring_lb_no = lb.number;
            }
            if (rb != null) {
                req.ring_rb_type = rb.type;
                req.ring_rb_color = rb.color;
                req.ring_rb_no = rb.number;
            }
            // Section and population are sent as typed, even when empty, and the GPS flag is "Y"
            // only when its radio button is checked.
            req.section = view.etBirdInfoSection.getText().toString();
            req.population = view.etBirdInfoPopulation.getText().toString();
            req.gps_yn = view.rbBirdInfoGpsY.isChecked() ? "Y" : "N";
        }else if(view.observationType.equals("mb")){
            req.fixed_point_no = view.etFixedPointNo.getText().toString().trim();

            String salinity = view.etMbSalinity.getText().toString();
            String height = view.etMbHeight.getText().toString();
            String width = view.etMbWidth.getText().toString();
            String depth = view.etMbDepth.getText().toString();
            String direction = view.etMbDirection.getText().toString();

            // Blank text fields are left out of the request rather than sent as empty strings.
            if (!NTextUtil.isEmpty(salinity)) req.salinity = salinity;
            if (!NTextUtil.isEmpty(height)) req.ripple_height = height;
            if (!NTextUtil.isEmpty(width)) req.ripple_width = width;
            if (!NTextUtil.isEmpty(depth)) req.ox_depth = depth;
            if (!NTextUtil.isEmpty(direction)) req.ripple_direction = direction;

            // Spinner position 0 means nothing chosen. Any other choice is sent as the map key
            // whose value matches the spinner text.
            if (view.spinnerMbComponent.getSelectedItemPosition() != 0)
                req.sediment_component = CommonUtil.getKey(view.mapMbComponents, view.spinnerMbComponent.getSelectedItem().toString());
            if (view.spinnerMbCoverage.getSelectedItemPosition() != 0)
                req.shell_coverage = CommonUtil.getKey(view.mapMbCoverage, view.spinnerMbCoverage.getSelectedItem().toString());
            if (view.spinnerMbSymmetry.getSelectedItemPosition() != 0)
                req.ripple_symmetry = CommonUtil.getKey(view.mapMbSymmetry, view.spinnerMbSymmetry.getSelectedItem().toString());
            if (view.spinnerMbBoundary.getSelectedItemPosition() != 0)
                req.ox_boundary = CommonUtil.getKey(view.mapMbBoundary, view.spinnerMbBoundary.getSelectedItem().toString());

            // When modifying, the quadrat method values loaded with the observation are sent back
            // unchanged. Any exception, such as a missing observationInfo, is printed and those
            // fields are skipped.
            if (isMod) {
                try {
                    if(!NTextUtil.isEmpty(view.observationInfo.quadrat_method_epifuna_burrow)){
                        req.quadrat_method_epifuna_burrow = view.observationInfo.quadrat_method_epifuna_burrow;
                    }

                    if(!NTextUtil.isEmpty(view.observationInfo.quadrat_method_rake)){
                        req.quadrat_method_rake = view.observationInfo.quadrat_method_rake;
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if(view.observationType.equals("lm")){
            // For lm, the two type fields come from the selected LmType, split into root and sub;
            // without a selection both are left unset.
            CommonUtil.myLog(req.general_photo_url.size() +" / 아웅1");
            if (view.selectedLmType != null) {
                req.lm_type1 = view.selectedLmType.getTypeRoot();
                CommonUtil.myLog(req.general_photo_url.size() +" / 아웅1");
                req.lm_type2 = view.selectedLmType.getTypeSub();
                CommonUtil.myLog(req.general_photo_url.size() +" / 아웅2");
            }
        }else if(view.observationType.startsWith("sm")){
            req.fixed_point_no = view.etFixedPointNo.getText().toString().trim();
        }

        // Removes duplicate mission numbers through a HashSet. Afterwards the list follows the
        // set's order and may be shorter, so it is no longer index-aligned with the three other
        // item lists.
        HashSet<Long> hs = new HashSet<>();
        hs.addAll(req.add_mission_seq);
        req.add_mission_seq.clear();
        req.add_mission_seq.addAll(hs);

        // The post count, panel histories and resend flag describe how this request came about,
        // next to the observation data.
        req.postCount = postCount;
        req.pannelHistory = view.imagePannelHistory;
        req.pannelChoiceHistory = view.imagePannelChoiceHistory;

        req.isReSendPostReqeust = isReSendPostReqeust;

        req.observeLocationSource = view.observeLocationSource;
        req.appVersion = CommonUtil.getAppVersionName(view);

        // With five grid cells, a visible add icon in the last cell means only four photos are
        // shown. With fewer cells, one is always the add cell: for example, 3 cells give 2 photos.
        if(view.mediaGridView.getCount() == 5){
            ImageView imgInput = view.mediaGridView.getChildAt(4).findViewById(R.id.imgInput);
            if(imgInput != null && imgInput.isShown()){
                req.imageCountInPannel = 4;
            }else {
                req.imageCountInPannel = 5;
            }
        }else {
            req.imageCountInPannel = view.mediaGridView.getCount() - 1;
        }

        // Sends the counters as they stand when the body is built.
        req.finishCountToGeneral = finishCountToGeneral[0];
        req.finishCountToCrop = finishCountToCrop[0];

        req.observation_type = view.observationType;

        if (isMod || isFromDraft) {//수정 내지는 임시저장에서 게시
            // Reuses the sequence of the record being edited or published, so observation_seq must
            // hold a number here.
            Server.api.updateTempObservation(Long.parseLong(view.observation_seq), req).enqueue(new Callback<ArrayList<BaseRes>>() {
                @Override
                public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                    // Both progress and loading dialogs are closed and the buttons re-enabled
                    // before the result is checked, so the screen is usable whether the call
                    // succeeded or not.
                    view.dismissProgressDailog();
                    view.dismissLoadingDialog();
                    view.tvToolbarOk.setClickable(true);
                    view.tvToolbarSaveTemp.setClickable(true);
                    if (response.isSuccessful()) {
                        view.dismissProgressDailog();
                        view.finishUpload(isTemp, isMod, Long.parseLong(view.observation_seq));
                    } else {
                        // An HTTP error offers a resend of the same body, with no new photo
                        // upload.
                        reSendMakeBodyAndRequest(isTemp, isMod, isFromDraft);
                        CommonUtil.myLog("실패 : " + response.toString());
                    }

                }

                @Override
                public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {
                    view.tvToolbarOk.setClickable(true);
                    view.tvToolbarSaveTemp.setClickable(true);
                    reSendMakeBodyAndRequest(isTemp, isMod, isFromDraft);
                    CommonUtil.myLog("실패 : " + t.toString() + " / " + t.getMessage());
                }
            });
        } else {//새롭게 게시
            CommonUtil.myLog("[" + req.observation_type +"]업로드 바디 : " + req.toString());
            // A new post reports the sequence that the server returns in the first element of the
            // response list.
            Server.api.saveObservation(req).enqueue(new Callback<ArrayList<PostObservationRes>>() {
                @Override
                public void onResponse(Call<ArrayList<PostObservationRes>> call, Response<ArrayList<PostObservationRes>> response) {
                    // Progress is forced to 100 whenever a response arrives, before its status is
                    // checked.
                    view.onProgress(100);
                    view.tvToolbarOk.setClickable(true);
                    view.tvToolbarSaveTemp.setClickable(true);
                    if (response.isSuccessful()) {
                        view.dismissProgressDailog();
                        view.finishUpload(isTemp, isMod, response.body().get(0).observation_seq);
                    } else {
                        // An HTTP error from the save endpoint also opens the resend dialog.
                        reSendMakeBodyAndRequest(isTemp, isMod, isFromDraft);
                        CommonUtil.myLog("실패 : " + response.toString());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<PostObservationRes>> call, Throwable t) {
                    view.tvToolbarOk.setClickable(true);
                    view.tvToolbarSaveTemp.setClickable(true);
                    reSendMakeBodyAndRequest(isTemp, isMod, isFromDraft);
                    CommonUtil.myLog("실패 : " + t.toString() + " / " + t.getMessage());
                }
            });
        }
    }

    /**
     * Only checked exceptions from close are dropped; runtime exceptions are thrown again.
     */
    public void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the size reported in the provider's OpenableColumns.SIZE column, or -1 when the
     * query yields no cursor or no row. It is used only for the upload debug text.
     */
    public Long getFileSizeFromUri(Uri uri, Context context) {
        Cursor fileCursor = null;
        Long fileSize = null;
        // The query runs outside the try block, so an exception thrown by the provider propagates
        // to the caller.
        fileCursor = context.getContentResolver()
                .query(uri, null, null, null, null, null);
        try {
            // Get Size of file
            if (fileCursor != null && fileCursor.moveToFirst()) {

                int sizeIndex = fileCursor
                        .getColumnIndex(OpenableColumns.SIZE);
                fileSize = fileCursor.getLong(sizeIndex);
            }
        } finally {
            if (fileCursor != null) {
                closeQuietly(fileCursor);
            }
        }
        if (fileSize != null) {
            return  fileSize;

        }else {
            return  -1L;
        }
    }

    /**
     * Offers to resend after a failed save or update. The OK handler is replaced on every call so
     * it uses this call's flags. Resending calls makeBodyAndRequest again with the same upload
     * maps, so photos are not uploaded a second time.
     */
    private void reSendMakeBodyAndRequest(boolean isTemp, boolean isMod, boolean isFromDraft) {
        if (view.isFinishing()) return;
        view.dismissProgressDailog();
        if (mDialog == null) {
            mDialog = new Dialog(view);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.dialog_default);

            TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
            tvTitle.setText("알림");

            TextView tvContent = mDialog.findViewById(R.id.tvContent);
            String content = "네트워크에 연결할 수 없습니다. 네트워크 상태 확인 후 다시 시도해 주세요";
            tvContent.setText(content);

            TextView tvOk = mDialog.findViewById(R.id.tvOk);
            tvOk.setText("재전송");
            // The cancel button is shown and wired only when this method is the one that builds
            // the shared dialog.
            TextView tvCancel = mDialog.findViewById(R.id.tvCancel);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();

                }
            });
        }
        // 재전송: 올린 사진 주소 그대로 같은 요청을 다시 보낸다
        mDialog.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown again before the resent request, and the response
                // callbacks close it.
                mDialog.dismiss();
                view.showProgressDialog();
                makeBodyAndRequest(true, isTemp, isMod, isFromDraft);
            }
        });

        if (!mDialog.isShowing()) mDialog.show();

    }

    /**
     * onFinishImageUpload is delivered on the main thread through awsUploadImage.
     * onFailResizeImage is called on the io worker that saved the bitmap.
     */
    interface Listener {
        void onFinishImageUpload(boolean isSuccess);
        void onFailResizeImage(final String Errcode);
    }


    /**
     * Asks for confirmation, then deletes the record with observation_seq. On success the screen
     * closes through finishUpload with the temporary and modification flags set; an HTTP error
     * shows the server's error description.
     */
    public void deleteNatureRequest() {
        AlertDialog.Builder builder = new AlertDialog.Builder(view);
        builder.setTitle("조사기록 삭제");
        builder.setMessage("이 조사기록을 정말 삭제하시겠습니까?");
        builder.setPositiveButton("삭제하기", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.showLoadingDialog();
                Server.api.deleteNature(Long.parseLong(view.observation_seq)).enqueue(new Callback<BaseRes>() {
                    @Override
                    public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                        view.dismissLoadingDialog();
                        if (response.isSuccessful()) {
                            view.finishUpload(true, true, Long.parseLong(view.observation_seq));
                        } else {
                            ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                            SimpleDialog.newInstance().setContent(errorRes.description).showDialog(view.getSupportFragmentManager(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes> call, Throwable t) {
                        view.dismissLoadingDialog();
                        view.showDialogNetworkFail();
                    }
                });
            }
        });

        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }


    /* 이미지 저장 및 입력 관련 처리 */
    public void uploadResImageToAWS(final Uri uri, final int index, final int indexCount, final Listener listener) {
        // On an io worker, it reads the EXIF orientation, decodes the image with that rotation,
        // scales it down with resizeRatio, saves it as a JPEG and copies the original EXIF onto
        // the copy. It then records the public URL and a debug string under indexCount and starts
        // the upload.
        Schedulers.io().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                String path = MediaUtil.getPath(view, uri);

                int orientation = BitmapUtil.GetExifOrientation(path);

                Bitmap bitmap = MediaUtil.uriToBitmap(view, uri, orientation);
                Date today = new Date();
                // The storage folder is the current date formatted as year/month/day, so files
                // uploaded on the same day share one folder.
                String workDir = CommonUtil.makeStringFromDate(today, "yyyy/MM/dd");
                String fileName = CommonUtil.makeFileName("natureobserve", CustomPreference.getInstance().getValue("user_seq", ""), "res");

                Bitmap resImg = BitmapUtil.resizeRatio(bitmap);

                //part.1 resizing
                String filePath = MediaUtil.saveBitmapToJpeg(view, resImg, fileName);
                // EXIF is copied so GPS, time and other tags survive the re-encode. A failure here
                // is only printed, and the upload goes ahead without them.
                try {
                    ExifInterface oldexif = new ExifInterface(path);
                    ExifInterface newexif = new ExifInterface(filePath);
                    CommonUtil.copyExif(oldexif, newexif);
                    newexif.saveAttributes();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // saveBitmapToJpeg returns a string starting with "error" in place of a path when
                // saving fails. Such a photo is reported through onFailResizeImage and never
                // uploaded.
                if(filePath.startsWith("error")){
                    listener.onFailResizeImage(filePath);
                    return;
                }

                // Resized images go under "production/observation/<date>/res/", and the file name
                // gets a ".jpg" suffix.
                String awsPath = "production/observation/" + workDir +"/" + "res" + "/";
                String awsFileName = awsPath + fileName +".jpg";

                Log.d("UploadDebug","[" +uri.getPath() +"]("+ getFileSizeFromUri(uri, view) +") => [" +awsFileName +"]");


                //aws 필요한 url
                view.uploadPathResImageList.put(indexCount, "https://photo-store.example/" + awsFileName);
                // Both maps are written on the io worker before the upload starts, so they already
                // hold this photo's entries by the time its completion callback counts it.
                view.localPathResImageList.put(indexCount, "["+ uri.getPath()+"]("+ getFileSizeFromUri(uri, view)+ ")" +" => "+  "[" + awsFileName +"]");
                awsUploadImage(filePath, awsPath, listener);
            }
        });
    }
    public void uploadCropImageToAWS(final Uri uri, final int index, final int indexCount, final Listener listener) {
        // Same steps as the resized upload, except that after resizing it crops the centre 600 by
        // 600 pixels and stores the result under the "crop" folder and maps.
        Schedulers.io().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                String path = MediaUtil.getPath(view, uri);

                int orientation = BitmapUtil.GetExifOrientation(path);

                Bitmap bitmap = MediaUtil.uriToBitmap(view, uri, orientation);
                Date today = new Date();
                String workDir = CommonUtil.makeStringFromDate(today, "yyyy/MM/dd");
                String fileName = CommonUtil.makeFileName("natureobserve", CustomPreference.getInstance().getValue("user_seq", ""), "crop");

                bitmap = BitmapUtil.resizeRatio(bitmap);
                // The crop is taken after resizeRatio, so the 600-pixel square is cut from the
                // scaled image rather than from the original.
                Bitmap cropImage = BitmapUtil.cropCenterBitmap(bitmap, 600, 600);

                //part.1 resizing
                String filePath = MediaUtil.saveBitmapToJpeg(view, cropImage, fileName);
                try {
                    ExifInterface oldexif = new ExifInterface(path);
                    ExifInterface newexif = new ExifInterface(filePath);
                    CommonUtil.copyExif(oldexif, newexif);
                    newexif.saveAttributes();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Same error check as the resized path: an "error" string means the crop is
                // reported through onFailResizeImage and never uploaded.
                if(filePath.startsWith("error")){
                    listener.onFailResizeImage(filePath);
                    return;
                }

                String awsPath = "production/observation/" + workDir +"/" + "crop" + "/";
                String awsFileName = awsPath + fileName +".jpg";

                Log.d("UploadDebug","[" +uri.getPath() +"]("+ getFileSizeFromUri(uri, view) +") => ["+awsFileName+"]");

                //aws 필요한 url
                view.uploadPathCropImageList.put(indexCount, "https://photo-store.example/" + awsFileName);
                // Same debug text shape as the resized upload, built from the source path, its
                // size and the remote file name.
                view.localPathCropImageList.put(indexCount, "["+uri.getPath() +"]("+ getFileSizeFromUri(uri, view) +") => " +   "[" +awsFileName +"]");
                awsUploadImage(filePath, awsPath, listener);
            }
        });
    }

    /**
     * Uses a new AWSService for each file. The result is posted to the main thread, so the
     * counters, flags and views in the Listener are always changed from the main thread.
     */
    void awsUploadImage(String awsImagePath, String awsDirName, final Listener listener) {
        AWSService awsService = new AWSService(view);
        awsService.uploadFile(awsImagePath, awsDirName, new AWSService.Listener() {
            @Override
            public void onUploadFinish(final boolean isSuccess) {
                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {
                        listener.onFinishImageUpload(isSuccess);
                    }
                });
            }
        });
    }
}

package net.galrenix.www.ui.observe_detail;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import java.util.ArrayList;
import java.util.HashMap;
import net.galrenix.www.adapter.RelativeMissionAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.NaverMapFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 관찰 &gt; 관찰 상세
 */
public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, onKeyBackPressedListener, NaverMapFragment.OnMapClickListerner {

    /**
     * Auth token passed with the detail request. It starts empty, so the request goes out with an
     * empty token unless it is set before the task runs.
     */
    private String token = "";

    private RelativeMissionAdapter relativeMissionAdapter;

    /**
     * Flat key/value view of a single observation. It is filled by NatureObserveAsyncTask and must
     * already exist, because the task clears and refills it rather than replacing it.
     */
    public HashMap observationHash;
    /**
     * Photo entries of the observation, one map per element of "photos". The task clears this list
     * and adds to it, so it must be created before the task runs.
     */
    public ArrayList<HashMap> photoList;
    /**
     * Taxonomy entries of the species. They are filled only when the observation type is "gbo".
     */
    public ArrayList<HashMap> bioinfoList;
    /**
     * Sequence of the observation to load. It is sent with the request and copied into every
     * mission entry.
     */
    public String observation_seq;

    /**
     * Scrap entries holding only "observation_scrap_seq". The task creates this list if it is
     * null.
     */
    public ArrayList<HashMap> thisScrapList;
    /**
     * Holds at most one entry, the user from the response's "reqUser" object. The task clears it
     * but does not create it.
     */
    public ArrayList<HashMap> reqUserList;

    /**
     * Loads one observation's detail and spreads the response over the fragment's maps, lists and
     * the mission adapter. doInBackground returns the HTTP status text ("200" on success), or
     * "servernotresponse" when the call returned an empty string.
     */
    private class NatureObserveAsyncTask extends AsyncTask<String, String, String> {
        // 관찰 상세 검색
        String message = null;
        /**
         * Error description from a non-200 response, read together with message.
         */
        String description;
        /**
         * Reassigned on every pass of the observation loop. Only the last observation element is
         * copied into observationHash.
         */
        HashMap observationHashTemp;

        @Override
        protected String doInBackground(String... strings) {

            // A task cancelled before it starts makes no network call and returns null, not a
            // status code.
            if (isCancelled()) return null;

            // 네트워크 연결
            String url = "https://www.observe-service.example/api/v1/observations";
            // The parser returns "<status>@!<json body>", or an empty string when no response was
            // received.
            String loginResult = JSONParser.getNatureObserveDetail(url, observation_seq, token);

            // An empty result skips all parsing and falls through to "servernotresponse".
            if (!loginResult.equals("")) {
                // 앞부분 statusService 를 statusJson 분리
                String statusService = loginResult.split("@!")[0];
                // Piece 1 is the JSON body. The string must contain the "@!" separator, and any
                // further "@!" would cut the body short.
                String loginService = loginResult.split("@!")[1];

                // Only a "200" body is read as observation data. Any other status is read as an
                // error object with message and description.
                if (statusService.equals("200")) {
                    try {
                        JSONObject loginJsonObject = new JSONObject(loginService);
                        CommonUtil.myLog("확인 : " + loginService.toString());
                        // Every getString below throws JSONException when its key is missing. One
                        // absent required key stops the rest of the parse at the outer catch, and
                        // maps and lists already filled stay as they are.
                        JSONArray loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("observation");

                        // Each pass builds a fresh map. If the array has several elements, the
                        // last one wins.
                        for (int i = 0, size = loginJsonArr.length(); i < size; i++) {

                            observationHashTemp = new HashMap();
                            observationHashTemp.put("observation_type", loginJsonArr.getJSONObject(i).getString("observation_type"));
                            observationHashTemp.put("observation_seq", loginJsonArr.getJSONObject(i).getString("observation_seq"));
                            observationHashTemp.put("user_seq", loginJsonArr.getJSONObject(i).getString("user_seq"));
                            observationHashTemp.put("biology_seq", loginJsonArr.getJSONObject(i).getString("biology_seq"));


                            // bio, group 1
                            observationHashTemp.put("observation_name", loginJsonArr.getJSONObject(i).getString("observation_name"));
                            observationHashTemp.put("order_code", loginJsonArr.getJSONObject(i).getString("order_code"));
                            observationHashTemp.put("order_name", loginJsonArr.getJSONObject(i).getString("order_name"));
                            observationHashTemp.put("family_code", loginJsonArr.getJSONObject(i).getString("family_code"));
                            observationHashTemp.put("family_name", loginJsonArr.getJSONObject(i).getString("family_name"));
                            observationHashTemp.put("genus_code", loginJsonArr.getJSONObject(i).getString("genus_code"));
                            observationHashTemp.put("genus_name", loginJsonArr.getJSONObject(i).getString("genus_name"));
                            observationHashTemp.put("species_code", loginJsonArr.getJSONObject(i).getString("species_code"));
                            observationHashTemp.put("species_name", loginJsonArr.getJSONObject(i).getString("species_name"));
                            observationHashTemp.put("etc_code", loginJsonArr.getJSONObject(i).getString("etc_code"));
                            observationHashTemp.put("etc_name", loginJsonArr.getJSONObject(i).getString("etc_name"));
                            observationHashTemp.put("help_name_yn", loginJsonArr.getJSONObject(i).getString("help_name_yn"));

                            // main photo seq
                            observationHashTemp.put("photo_seq", loginJsonArr.getJSONObject(i).getString("photo_seq"));
                            observationHashTemp.put("obs_date", loginJsonArr.getJSONObject(i).getString("obs_date"));

                            // weather
                            observationHashTemp.put("altitude", loginJsonArr.getJSONObject(i).getString("altitude"));
                            observationHashTemp.put("weather", loginJsonArr.getJSONObject(i).getString("weather"));
                            observationHashTemp.put("temperature", loginJsonArr.getJSONObject(i).getString("temperature"));
                            observationHashTemp.put("rainfall", loginJsonArr.getJSONObject(i).getString("rainfall"));
                            observationHashTemp.put("humidity", loginJsonArr.getJSONObject(i).getString("humidity"));
                            observationHashTemp.put("wind_speed", loginJsonArr.getJSONObject(i).getString("wind_speed"));

                            // photo url
                            observationHashTemp.put("general_photo_url", loginJsonArr.getJSONObject(i).getString("general_photo_url"));
                            observationHashTemp.put("crop_photo_url", loginJsonArr.getJSONObject(i).getString("crop_photo_url"));

                            observationHashTemp.put("observe_date", loginJsonArr.getJSONObject(i).getString("observe_date"));
                            observationHashTemp.put("area_status", loginJsonArr.getJSONObject(i).getString("area_status"));
                            observationHashTemp.put("address", loginJsonArr.getJSONObject(i).getString("address"));

                            observationHashTemp.put("new_address", loginJsonArr.getJSONObject(i).getString("new_address"));
                            observationHashTemp.put("full_address", loginJsonArr.getJSONObject(i).getString("full_address"));

                            observationHashTemp.put("area", loginJsonArr.getJSONObject(i).getString("area"));

                            // params - gb
                            observationHashTemp.put("gb_share_count", loginJsonArr.getJSONObject(i).getString("gb_share_count"));
                            observationHashTemp.put("gb_suggest_count", loginJsonArr.getJSONObject(i).getString("gb_suggest_count"));

                            observationHashTemp.put("draft_date", loginJsonArr.getJSONObject(i).getString("draft_date"));

                            observationHashTemp.put("latitude", loginJsonArr.getJSONObject(i).getString("latitude"));
                            observationHashTemp.put("longitude", loginJsonArr.getJSONObject(i).getString("longitude"));
                            observationHashTemp.put("video_url", loginJsonArr.getJSONObject(i).getString("video_url"));
                            observationHashTemp.put("content", loginJsonArr.getJSONObject(i).getString("content"));

                            observationHashTemp.put("gb_like_count", loginJsonArr.getJSONObject(i).getString("gb_like_count"));
                            observationHashTemp.put("gb_comment_count", loginJsonArr.getJSONObject(i).getString("gb_comment_count"));
                            observationHashTemp.put("gb_scrap_count", loginJsonArr.getJSONObject(i).getString("gb_scrap_count"));

                            // group 2
                            observationHashTemp.put("draft_yn", loginJsonArr.getJSONObject(i).getString("draft_yn"));
                            observationHashTemp.put("reg_date", loginJsonArr.getJSONObject(i).getString("reg_date"));
                            observationHashTemp.put("reg_name", loginJsonArr.getJSONObject(i).getString("reg_name"));
                            observationHashTemp.put("area_option_status", loginJsonArr.getJSONObject(i).getString("area_option_status"));
                            observationHashTemp.put("area_option_text", loginJsonArr.getJSONObject(i).getString("area_option_text"));
                            observationHashTemp.put("status", loginJsonArr.getJSONObject(i).getString("status"));

                            observationHashTemp.put("upd_date", loginJsonArr.getJSONObject(i).getString("upd_date"));
                            observationHashTemp.put("upd_name", loginJsonArr.getJSONObject(i).getString("upd_name"));

                            observationHashTemp.put("user_photo_url", loginJsonArr.getJSONObject(i).getString("user_photo_url"));

                            observationHashTemp.put("grade", loginJsonArr.getJSONObject(i).getString("grade"));


                            // observation push setting
                            observationHashTemp.put("obs_like_push_yn", loginJsonArr.getJSONObject(i).getString("obs_like_push_yn"));
                            observationHashTemp.put("obs_scrap_push_yn", loginJsonArr.getJSONObject(i).getString("obs_scrap_push_yn"));

                            // The fields after this point are read only when present (has()), and
                            // which ones apply depends on observation_type.
                            String obsType = observationHashTemp.get("observation_type").toString();
                            // gbo - birds
                            if (obsType.equals("gbo") && observationHashTemp.get("order_code").toString().equals("birds")) {
                                // 조류 한정 - Nullable
                                if (loginJsonArr.getJSONObject(i).has("section")) {
                                    observationHashTemp.put("section", loginJsonArr.getJSONObject(i).getString("section"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("population")) {
                                    observationHashTemp.put("population", loginJsonArr.getJSONObject(i).getString("population"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("gps_yn")) {
                                    observationHashTemp.put("gps_yn", loginJsonArr.getJSONObject(i).getString("gps_yn"));
                                }

                                // ring
                                if (loginJsonArr.getJSONObject(i).has("ring_lt_type")) {
                                    // Rings come in four positions named lt, lb, rt and rb. Each
                                    // position has its own type, color and number key, and each
                                    // key is copied only when sent.
                                    observationHashTemp.put("ring_lt_type", loginJsonArr.getJSONObject(i).getString("ring_lt_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lt_color")) {
                                    observationHashTemp.put("ring_lt_color", loginJsonArr.getJSONObject(i).getString("ring_lt_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lt_no")) {
                                    observationHashTemp.put("ring_lt_no", loginJsonArr.getJSONObject(i).getString("ring_lt_no"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ring_lb_type")) {
                                    observationHashTemp.put("ring_lb_type", loginJsonArr.getJSONObject(i).getString("ring_lb_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lb_color")) {
                                    observationHashTemp.put("ring_lb_color", loginJsonArr.getJSONObject(i).getString("ring_lb_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lb_no")) {
                                    observationHashTemp.put("ring_lb_no", loginJsonArr.getJSONObject(i).getString("ring_lb_no"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ring_rt_type")) {
                                    observationHashTemp.put("ring_rt_type", loginJsonArr.getJSONObject(i).getString("ring_rt_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rt_color")) {
                                    observationHashTemp.put("ring_rt_color", loginJsonArr.getJSONObject(i).getString("ring_rt_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rt_no")) {
                                    observationHashTemp.put("ring_rt_no", loginJsonArr.getJSONObject(i).getString("ring_rt_no"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ring_rb_type")) {
                                    observationHashTemp.put("ring_rb_type", loginJsonArr.getJSONObject(i).getString("ring_rb_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rb_color")) {
                                    observationHashTemp.put("ring_rb_color", loginJsonArr.getJSONObject(i).getString("ring_rb_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rb_no")) {
                                    observationHashTemp.put("ring_rb_no", loginJsonArr.getJSONObject(i).getString("ring_rb_no"));
                                }
                            }
                            // mb : marine biology
                            else if (obsType.equals("mb")) {
                                // 해양생물
                                CommonUtil.myLog("아아 : " + loginJsonArr.getJSONObject(i).toString());

                                // Marine fields: salinity, sediment, shell coverage, ripple shape
                                // and ox depth/boundary. Each one is optional.
                                if (loginJsonArr.getJSONObject(i).has("salinity")) {
                                    observationHashTemp.put("salinity", loginJsonArr.getJSONObject(i).getString("salinity"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("sediment_component")) {
                                    observationHashTemp.put("sediment_component", loginJsonArr.getJSONObject(i).getString("sediment_component"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("shell_coverage")) {
                                    observationHashTemp.put("shell_coverage", loginJsonArr.getJSONObject(i).getString("shell_coverage"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_symmetry")) {
                                    observationHashTemp.put("ripple_symmetry", loginJsonArr.getJSONObject(i).getString("ripple_symmetry"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_height")) {
                                    observationHashTemp.put("ripple_height", loginJsonArr.getJSONObject(i).getString("ripple_height"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_width")) {
                                    observationHashTemp.put("ripple_width", loginJsonArr.getJSONObject(i).getString("ripple_width"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_direction")) {
                                    observationHashTemp.put("ripple_direction", loginJsonArr.getJSONObject(i).getString("ripple_direction"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ox_depth")) {
                                    observationHashTemp.put("ox_depth", loginJsonArr.getJSONObject(i).getString("ox_depth"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ox_boundary")) {
                                    observationHashTemp.put("ox_boundary", loginJsonArr.getJSONObject(i).getString("ox_boundary"));
                                }


                            } else if (obsType.equals("lm")) {
                                // 지의류 서식지
                                if (loginJsonArr.getJSONObject(i).has("lm_type1")) {
                                    // Two optional type fields for "lm" records.
                                    observationHashTemp.put("lm_type1", loginJsonArr.getJSONObject(i).getString("lm_type1"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("lm_type2")) {
                                    observationHashTemp.put("lm_type2", loginJsonArr.getJSONObject(i).getString("lm_type2"));
                                }

                            } else if (obsType.equals("mb") || obsType.startsWith("sm")) {
                                // 해양생물 or 염습지 생물 or 모래갯벌 or 갯바위

                                // stand point
                                if (loginJsonArr.getJSONObject(i).has("fixed_point_no")) {
                                    // The fixed point number is read here for types starting with
                                    // "sm". A type equal to "mb" has already matched the branch
                                    // above, so it does not get this key.
                                    observationHashTemp.put("fixed_point_no", loginJsonArr.getJSONObject(i).getString("fixed_point_no"));
                                }
                            }

                        }

                        // The map is cleared and refilled in place, so views that hold a reference
                        // to observationHash see the new values.
                        observationHash.clear();
                        observationHash.putAll(observationHashTemp);

                        // The variable is reused for the "photos" array. A missing "photos" key
                        // throws JSONException and leaves the steps after it undone.
                        loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("photos");
                        int arrSize = loginJsonArr.length();
                        if (photoList != null) {
                            photoList.clear();
                        }
                        for (int i = 0; i < arrSize; i++) {
                            HashMap hashMap = new HashMap();
                            // Metadata keys are read in order. When one is missing, the keys after
                            // it are skipped, while the keys already read stay in the map.
                            try {
                                JSONObject hashJson = loginJsonArr.getJSONObject(i);
                                hashMap.put("observation_photo_seq", hashJson.getString("observation_photo_seq"));
                                hashMap.put("origin_name", loginJsonArr.getJSONObject(i).getString("origin_name"));
                                hashMap.put("origin_url", loginJsonArr.getJSONObject(i).getString("origin_url"));
                                hashMap.put("device_make", loginJsonArr.getJSONObject(i).getString("device_make"));
                                hashMap.put("device_model", loginJsonArr.getJSONObject(i).getString("device_model"));
                                hashMap.put("lens_make", loginJsonArr.getJSONObject(i).getString("lens_make"));
                                hashMap.put("lens_model", loginJsonArr.getJSONObject(i).getString("lens_model"));
                            } catch (JSONException e) {
                                // photo metadata is optional
                                e.printStackTrace();
                            }

                            // These keys are required. A photo element without one of them ends
                            // the whole parse at the outer catch.
                            hashMap.put("observation_seq", loginJsonArr.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("user_seq", loginJsonArr.getJSONObject(i).getString("user_seq"));
                            hashMap.put("sort_seq", loginJsonArr.getJSONObject(i).getString("sort_seq"));
                            hashMap.put("general_url", loginJsonArr.getJSONObject(i).getString("general_url"));
                            hashMap.put("crop_url", loginJsonArr.getJSONObject(i).getString("crop_url"));
                            hashMap.put("address", loginJsonArr.getJSONObject(i).getString("address"));

                            hashMap.put("new_address", loginJsonArr.getJSONObject(i).getString("new_address"));
                            hashMap.put("full_address", loginJsonArr.getJSONObject(i).getString("full_address"));

                            hashMap.put("area", loginJsonArr.getJSONObject(i).getString("area"));
                            hashMap.put("latitude", loginJsonArr.getJSONObject(i).getString("latitude"));
                            hashMap.put("longitude", loginJsonArr.getJSONObject(i).getString("longitude"));
                            hashMap.put("altitude", loginJsonArr.getJSONObject(i).getString("altitude"));
                            hashMap.put("weather", loginJsonArr.getJSONObject(i).getString("weather"));
                            hashMap.put("temperature", loginJsonArr.getJSONObject(i).getString("temperature"));
                            hashMap.put("rainfall", loginJsonArr.getJSONObject(i).getString("rainfall"));
                            hashMap.put("humidity", loginJsonArr.getJSONObject(i).getString("humidity"));
                            hashMap.put("wind_speed", loginJsonArr.getJSONObject(i).getString("wind_speed"));
                            hashMap.put("take_date", loginJsonArr.getJSONObject(i).getString("take_date"));
                            hashMap.put("reg_name", loginJsonArr.getJSONObject(i).getString("reg_name"));
                            photoList.add(hashMap);
                        }


                        // 생물종 정보 있는 경우
                        if (observationHash != null && observationHash.size() > 0) {
                            // Species info is expected only for "gbo" observations. For other
                            // types bioinfoList keeps whatever it held before.
                            if (observationHash.get("observation_type").equals("gbo")) {
                                // Failures inside bioInfo are caught here. Missions, scraps and
                                // the request user are still parsed afterward, but bioinfoList may
                                // be left partly filled.
                                try {
                                    loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("bioInfo");
                                    arrSize = loginJsonArr.length();

                                    if (bioinfoList != null) {
                                        bioinfoList.clear();
                                    }
                                    for (int i = 0; i < arrSize; i++) {

                                        HashMap hashMap = new HashMap();
                                        hashMap.put("biology_seq", loginJsonArr.getJSONObject(i).getString("biology_seq"));
                                        hashMap.put("order_code", loginJsonArr.getJSONObject(i).getString("order_code"));
                                        hashMap.put("order_name", loginJsonArr.getJSONObject(i).getString("order_name"));
                                        hashMap.put("kingdom_code", loginJsonArr.getJSONObject(i).getString("kingdom_code"));
                                        hashMap.put("kingdom_name", loginJsonArr.getJSONObject(i).getString("kingdom_name"));
                                        hashMap.put("phylum_code", loginJsonArr.getJSONObject(i).getString("phylum_code"));
                                        hashMap.put("phylum_name", loginJsonArr.getJSONObject(i).getString("phylum_name"));
                                        hashMap.put("class_code", loginJsonArr.getJSONObject(i).getString("class_code"));
                                        hashMap.put("class_name", loginJsonArr.getJSONObject(i).getString("class_name"));
                                        hashMap.put("ordo_code", loginJsonArr.getJSONObject(i).getString("ordo_code"));
                                        hashMap.put("ordo_name", loginJsonArr.getJSONObject(i).getString("ordo_name"));
                                        hashMap.put("family_code", loginJsonArr.getJSONObject(i).getString("family_code"));
                                        hashMap.put("family_name", loginJsonArr.getJSONObject(i).getString("family_name"));
                                        hashMap.put("genus_code", loginJsonArr.getJSONObject(i).getString("genus_code"));
                                        hashMap.put("genus_name", loginJsonArr.getJSONObject(i).getString("genus_name"));
                                        hashMap.put("species_code", loginJsonArr.getJSONObject(i).getString("species_code"));
                                        hashMap.put("species_name", loginJsonArr.getJSONObject(i).getString("species_name"));
                                        hashMap.put("species_normal", loginJsonArr.getJSONObject(i).getString("species_normal"));
                                        hashMap.put("etc_code", loginJsonArr.getJSONObject(i).getString("etc_code"));
                                        hashMap.put("etc_name", loginJsonArr.getJSONObject(i).getString("etc_name"));
                                        hashMap.put("etc_normal", loginJsonArr.getJSONObject(i).getString("etc_normal"));
                                        hashMap.put("etc_author", loginJsonArr.getJSONObject(i).getString("etc_author"));
                                        hashMap.put("year", loginJsonArr.getJSONObject(i).getString("year"));
                                        hashMap.put("ref_url", loginJsonArr.getJSONObject(i).getString("ref_url"));

                                        // area optional
                                        hashMap.put("area_option_status", loginJsonArr.getJSONObject(i).getString("area_option_status"));
                                        hashMap.put("area_option_text", loginJsonArr.getJSONObject(i).getString("area_option_text"));

                                        // These fields are required like the rest. A bioInfo
                                        // element without one of them ends that loop at the catch
                                        // below.
                                        hashMap.put("ktsn", loginJsonArr.getJSONObject(i).getString("ktsn"));
                                        hashMap.put("status", loginJsonArr.getJSONObject(i).getString("status"));
                                        hashMap.put("reg_date", loginJsonArr.getJSONObject(i).getString("reg_date"));
                                        hashMap.put("reg_name", loginJsonArr.getJSONObject(i).getString("reg_name"));
                                        hashMap.put("upd_date", loginJsonArr.getJSONObject(i).getString("upd_date"));
                                        hashMap.put("upd_name", loginJsonArr.getJSONObject(i).getString("upd_name"));
                                        bioinfoList.add(hashMap);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // 미션
                        loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("mission");
                        arrSize = loginJsonArr.length();
                        // The list is built fully before the adapter is touched. A parse error
                        // inside the loop therefore leaves the adapter's old data in place.
                        ArrayList<HashMap> missionList = new ArrayList<>();

                        for (int i = 0; i < arrSize; i++) {
                            HashMap hashMap = new HashMap();
                            hashMap.put("mission_seq", loginJsonArr.getJSONObject(i).getString("mission_seq"));
                            hashMap.put("user_seq", loginJsonArr.getJSONObject(i).getString("user_seq"));
                            hashMap.put("mission_title", loginJsonArr.getJSONObject(i).getString("mission_title"));
                            hashMap.put("image_crop_url", loginJsonArr.getJSONObject(i).getString("image_crop_url"));
                            hashMap.put("add_item_count", loginJsonArr.getJSONObject(i).getString("add_item_count"));
                            // observation seq
                            hashMap.put("observation_seq", observation_seq);
                            missionList.add(hashMap);
                        }

                        // The adapter's data set is replaced in place. The list view still needs a
                        // data change notification to show it.
                        relativeMissionAdapter.getDataSet().clear();
                        relativeMissionAdapter.getDataSet().addAll(missionList);

                        // scrap
                        JSONArray mInnerJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("scrap");

                        if (thisScrapList != null) {
                            thisScrapList.clear();
                        } else {
                            thisScrapList = new ArrayList<>();
                        }

                        // An empty array leaves thisScrapList empty but not null.
                        for (int i = 0; i < mInnerJsonArr.length(); i++) {
                            HashMap hashMap = new HashMap();
                            hashMap.put("observation_scrap_seq", mInnerJsonArr.getJSONObject(i).getString("observation_scrap_seq"));
                            thisScrapList.add(hashMap);
                        }

                        // "reqUser" is read from the top level of the body, not from "result".
                        // getJSONObject throws when the key is absent, so the parse ends at the
                        // outer catch in that case.
                        JSONObject userJsonObject = loginJsonObject.getJSONObject("reqUser");
                        if (userJsonObject != null) {
                            if (reqUserList != null) reqUserList.clear();
                            HashMap hashMap = new HashMap();
                            hashMap.put("user_seq", userJsonObject.getString("user_seq"));
                            hashMap.put("email", userJsonObject.getString("email"));
                            hashMap.put("fb_id", userJsonObject.getString("fb_id"));
                            // Both "kakao_id" and "kakao" are tried. When both are present, the
                            // value of "kakao" is kept, because it is written second under the
                            // same map key.
                            try {
                                hashMap.put("kakao_id", userJsonObject.getString("kakao_id"));
                            } catch (JSONException e) {
                                // do nothing / kakao login
                            }
                            try {
                                hashMap.put("kakao_id", userJsonObject.getString("kakao"));
                            } catch (JSONException e) {
                                // do nothing / kakao login
                            }
                            // Name, photo URLs and activation flag are required for this entry.
                            hashMap.put("name", userJsonObject.getString("name"));
                            hashMap.put("general_photo_url", userJsonObject.getString("general_photo_url"));
                            hashMap.put("crop_photo_url", userJsonObject.getString("crop_photo_url"));
                            hashMap.put("activation_yn", userJsonObject.getString("activation_yn"));

                            // The request user is added after the clear above, so the list holds a
                            // single user.
                            reqUserList.add(hashMap);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // non-200 status: read the error message
                    try {
                        JSONObject resultJsonObject = new JSONObject(loginService);
                        message = resultJsonObject.getString("message");
                        description = resultJsonObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // statusService code
                return statusService;
            }

            // Marks an empty parser result, as opposed to an HTTP status.
            return "servernotresponse";
        }
    }

}

/*
 * Keeps the search settings of each list screen in VolatilePreference, one set per search flag, by
 * adding a fixed suffix to the flag to form each key, so "mainO" plus "Order" gives "mainOOrder".
 * A flag ending in "O" marks an observation list and one ending in "M" a mission list. That last
 * letter picks the shape of the Etc defaults, how Etc is read back and which Etc check runs. The
 * getters for order, observation type and Etc store defaults when their slot is empty.
 * isSearchValid reads the search text, order, observation types and Etc together to decide whether
 * any filter is set.
 */
package net.galrenix.www.common;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPrefHelper {

    // 정렬순/관찰종류/기타
    public static int TYPE_ALL = 0;
    /**
     * TYPE_ORDER through TYPE_SEARCH_ACTIVATED choose the key that remove() deletes; TYPE_ALL
     * above matches no branch there, so passing it removes nothing.
     */
    public static int TYPE_ORDER = 1;
    public static int TYPE_OBSERVATION_TYPE = 2;
    public static int TYPE_ETC = 3;
    public static int TYPE_SEARCH_STR = 4;
    public static int TYPE_MATCH_CASE = 5;
    public static int TYPE_SEARCH_ACTIVATED = 6;

    // Preference 키 생성할 때 사용될 Flag 값들
    public static String SEARCH_FLAG_MAIN_OBSERVATION = "mainO"; // --------------- 메인 화면의 관찰 탭
    /**
     * Each flag is a key prefix, and the rest of the class tests its last letter, "O" or "M", with
     * endsWith.
     */
    public static String SEARCH_FLAG_MAIN_MISSION = "mainM"; // ------------------- 메인 화면의 미션 탭
    public static String SEARCH_FLAG_PEOPLE_OBSERVATION = "peopleO"; // ---------- 피플 화면의 관찰 탭
    public static String SEARCH_FLAG_PEOPLE_MISSION = "peopleM"; // ---------------- 피플 화면의 미션 탭
    public static String SEARCH_FLAG_MISSION_DETAIL_OBSERVATION = "missionDetailO"; // 미션 상세 화면의 관찰 리스트
    public static String SEARCH_FLAG_MISSION_DETAIL_MISSION = "missionDetailM"; // ----- 미션 상세 화면의 미션 리스트
    public static String SEARCH_FLAG_MISSION_USER_DETAIL_OBSERVATION = "missionUserDetailO"; // 미션 상세 화면의 미션 수행자 상세보기 내의 관찰 리스트
    public static String SEARCH_FLAG_MYPAGE_OBSERVATION = "mypageO"; // ---------------- 마이페이지의 관찰 탭
    public static String SEARCH_FLAG_MYPAGE_MISSION = "mypageM"; // ---------------- 마이페이지의 미션 탭

    /**
     * Stored under flag + "_search"; resetAll writes false here, and removeAll leaves this key in
     * place.
     */
    public static void setSearchActivated(String searchFlag, boolean flag) {
        VolatilePreference.on()
                .put(searchFlag + "_search", flag);
    }

    public static boolean isSearchActivated(String searchFlag) {
        // Any exception while reading is handled by deleting the key, writing false and reading
        // again, so the caller gets false rather than an error.
        try {
            VolatilePreference.on()
                    .getValue(searchFlag + "_search", false);
            return VolatilePreference.on()
                    .getValue(searchFlag + "_search", false);
        } catch (Exception exception) {
            exception.printStackTrace();
            remove(searchFlag, TYPE_SEARCH_ACTIVATED);
            setSearchActivated(searchFlag, false);
            return VolatilePreference.on()
                    .getValue(searchFlag + "_search", false);
        }
    }

    // 관찰 종류 목록. 비어 있으면 초기화한 뒤 다시 읽어서 돌려줌
    public static ArrayList<String> getObservationType(String searchFlag) {
        CommonUtil.myLog(searchFlag + "getObservationType 호출");
        // The returned list is cloned before use, so adding or removing items here does not change
        // the list object that VolatilePreference returned.
        ArrayList<String> arrayList = (ArrayList<String>) VolatilePreference.on()
                .getArray(searchFlag + "ObservationType")
                .clone();
        // resetObservationType stores an empty list, so this branch still returns an empty list;
        // isSearchValid treats an empty list as no type filter.
        if (arrayList.size() == 0) {
            CommonUtil.myLog(searchFlag + "\uAC80\uC0C9 > getObservationType \uD638\uCD9C >> \uCD08\uAE30\uD654\uC2DC\uD0A8\uAC70 \uD558\uB098 \uB123\uC5B4\uC8FC\uACE0 \uB0B4\uBCF4\uB0B8\uB2E4");
            resetObservationType(searchFlag);
            // Reads the stored value again rather than using the list resetObservationType
            // returns, so the result goes through the same clone step.
            arrayList = (ArrayList<String>) VolatilePreference.on()
                    .getArray(searchFlag + "ObservationType")
                    .clone();
        } else {
            CommonUtil.myLog(searchFlag + "getObservationType 호출 >> 뭐냐" + arrayList.toString());
        }

        return arrayList;
    }

    // 나열형, [0]은 전체(all) 항목이고 나머지는 각 항목의 t/f 값
    public static ArrayList<String> getOrder(String searchFlag) {
        // Order is a list of "t"/"f" flags whose slot 0 is the "all" entry; an empty list is
        // replaced by the 16-slot default from resetOrder, so callers get [t, f, ..., f] instead.
        ArrayList<String> arrayList = (ArrayList<String>) VolatilePreference.on()
                .getArray(searchFlag + "Order")
                .clone();
        if (arrayList.size() == 0) {
            resetOrder(searchFlag);
            arrayList = (ArrayList<String>) VolatilePreference.on()
                    .getArray(searchFlag + "Order")
                    .clone();
        }
        return arrayList;
    }

    public static void setObservationType(String searchFlag, ArrayList<String> values) {
        VolatilePreference.on()
                .putArray(searchFlag + "ObservationType", values);
    }

    /**
     * Replaces the whole order list; updateOrderValue reads it, edits it and writes it back
     * through here.
     */
    public static void setOrder(String searchFlag, ArrayList<String> values) {
        VolatilePreference.on()
                .putArray(searchFlag + "Order", values);
    }

    /**
     * Stored under flag + "SelectedCode"; no getter in this class reads that key, and neither
     * removeAll nor remove deletes it.
     */
    public static void setOrderSelectedCode(String searchFlag, ArrayList<String> codes) {
        VolatilePreference.on()
                .putArray(searchFlag + "SelectedCode", codes);
    }

    // 기타(위치, 날짜 등) 값
    public static JSONObject getEtc(String searchFlag) {
        try {
            // A missing Etc value defaults to "{}", which parses to an empty object and sends
            // control to resetEtc; text that fails to parse lands in the catch, and a new empty
            // JSONObject is returned.
            JSONObject jsonObject = new JSONObject(VolatilePreference.on()
                    .getValue(searchFlag + "Etc", "{}"));

            if (jsonObject.length() == 0) {
                resetEtc(searchFlag);

                jsonObject = new JSONObject(VolatilePreference.on()
                        .getValue(searchFlag + "Etc", "{}"));
            } else {
                if (searchFlag.endsWith("M")) { // 미션 관련의 Search일 경우
                    // 문자열로 저장된 리스트("[a, b]")를 다시 ArrayList 로 복원
                    String missionCenterStr = jsonObject.getString("missionCenter");

                    ArrayList<String> missionCenterList = new ArrayList<>();

                    if (!missionCenterStr.equals("[]")) {
                        // Parses the list text by hand: "[A, B]" loses its spaces to become
                        // "[A,B]", loses its first and last characters to become "A,B", and splits
                        // into "A" and "B". Spaces inside an item are removed too, and "[]" is
                        // skipped above, so it gives an empty list.
                        missionCenterStr = missionCenterStr.replaceAll(" ", "");
                        missionCenterStr = missionCenterStr.substring(1);
                        missionCenterStr = missionCenterStr.substring(0, missionCenterStr.length() - 1);
                        String[] missionCenterArr = missionCenterStr.split(",");
                        for (int i = 0; i < missionCenterArr.length; i++) {
                            missionCenterList.add(missionCenterArr[i].trim());
                        }
                    }

                    // Putting the rebuilt ArrayList back is what lets isValidSearchMissionEtc cast
                    // get("missionCenter") to ArrayList.
                    jsonObject.put("missionCenter", missionCenterList);
                }
            }
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new JSONObject();
    }

    /**
     * Saves the object as JSON text; getEtc parses that text back.
     */
    public static void setEtc(String searchFlag, JSONObject values) {
        VolatilePreference.on()
                .put(searchFlag + "Etc", values.toString());
    }

    /**
     * Returns an empty string when nothing is stored; isSearchValid treats any non-empty value as
     * an active search.
     */
    public static String getSearchStr(String searchFlag) {
        return VolatilePreference.on()
                .getValue(searchFlag + "_searchStr", "");
    }

    public static void setSearchStr(String searchFlag, String searchStr) {
        VolatilePreference.on()
                .put(searchFlag + "_searchStr", searchStr);
    }

    public static String getMatchCase(String searchFlag) {
        return VolatilePreference.on()
                .getValue(searchFlag + "_matchCase", "");
    }

    public static void setMatchCase(String searchFlag, String matchCase) {
        VolatilePreference.on()
                .put(searchFlag + "_matchCase", matchCase);
    }

    /**
     * Clears the per-flag keys except "_search" and "SelectedCode"; only a flag not ending in "M"
     * has its ObservationType key removed.
     */
    public static void removeAll(String searchFlag) {
        VolatilePreference.on()
                .removePreference(searchFlag + "Order");

        if (!searchFlag.endsWith("M")) {
            VolatilePreference.on()
                    .removePreference(searchFlag + "ObservationType");
        }

        VolatilePreference.on()
                .removePreference(searchFlag + "Etc");
        VolatilePreference.on()
                .removePreference(searchFlag + "_searchStr");
        VolatilePreference.on()
                .removePreference(searchFlag + "_matchCase");
    }

    /**
     * Deletes only the key that type selects; an unmatched type is ignored.
     */
    public static void remove(String searchFlag, int type) {
        // 타입별 값 삭제
        if (type == TYPE_ORDER) {
            VolatilePreference.on()
                    .removePreference(searchFlag + "Order");
        } else if (type == TYPE_OBSERVATION_TYPE) {
            VolatilePreference.on()
                    .removePreference(searchFlag + "ObservationType");
        } else if (type == TYPE_ETC) {
            VolatilePreference.on()
                    .removePreference(searchFlag + "Etc");
        } else if (type == TYPE_SEARCH_STR) {
            VolatilePreference.on()
                    .removePreference(searchFlag + "_searchStr");
        } else if (type == TYPE_MATCH_CASE) {
            VolatilePreference.on()
                    .removePreference(searchFlag + "_matchCase");
        } else if (type == TYPE_SEARCH_ACTIVATED) {
            VolatilePreference.on()
                    .removePreference(searchFlag + "_search");
        }
    }

    // 정렬순/필터/기타값 한꺼번에 초기화
    public static void resetAll(String searchFlag) {
        // Removes first, then writes fresh defaults for order, observation type and Etc and turns
        // search off. A JSONException stops the sequence partway and leaves what was already
        // written.
        try {
            removeAll(searchFlag);

            // 정렬순 초기화
            ArrayList<String> orderList = new ArrayList<>();
            // 16 slots, with slot 0 ("all") set to "t" and the other 15 set to "f", the same
            // default that resetOrder builds.
            for (int i = 0; i < 16; i++) {
                orderList.add(i == 0 ? "t" : "f"); // 디폴트 정렬순
            }
            setOrder(searchFlag, orderList);

            // 필터(관찰종류) 초기화
            ArrayList<String> typeList = new ArrayList<>();
            setObservationType(searchFlag, typeList);

            // 기타(위치, 날짜) 초기화
            JSONObject etcJSON = new JSONObject();

            // These defaults match those in resetEtc; a flag ending in neither "O" nor "M" also
            // gets the mission shape here.
            if (searchFlag.endsWith("O")) {
                etcJSON.put("전국", "1");
                etcJSON.put("서울", "0");
                etcJSON.put("부산", "0");
                etcJSON.put("대구", "0");
                etcJSON.put("인천", "0");
                etcJSON.put("대전", "0");
                etcJSON.put("광주", "0");
                etcJSON.put("울산", "0");
                etcJSON.put("경기", "0");
                etcJSON.put("강원", "0");
                etcJSON.put("충청", "0");
                etcJSON.put("전라", "0");
                etcJSON.put("경상", "0");
                etcJSON.put("제주", "0");
                etcJSON.put("내 주변", "");
                etcJSON.put("osy", "");
                etcJSON.put("osm", "");
                etcJSON.put("osd", "");
                etcJSON.put("oey", "");
                etcJSON.put("oem", "");
                etcJSON.put("oed", "");

                etcJSON.put("rsy", "");
                etcJSON.put("rsm", "");
                etcJSON.put("rsd", "");
                etcJSON.put("rey", "");
                etcJSON.put("rem", "");
                etcJSON.put("red", "");
            } else {
                ArrayList<String> missionCenterArrayList = new ArrayList<>();
                etcJSON.put("missionCenter", missionCenterArrayList);
                etcJSON.put("년", "");
                etcJSON.put("월", "");
            }

            setEtc(searchFlag, etcJSON);

            setSearchActivated(searchFlag, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the key, then stores a new empty list and returns that same list.
     */
    public static ArrayList<String> resetObservationType(String searchFlag) {
        remove(searchFlag, TYPE_OBSERVATION_TYPE);

        ArrayList<String> arrayList = new ArrayList<>();
        setObservationType(searchFlag, arrayList);

        return arrayList;
    }

    /**
     * Builds and stores the 16-entry default [t, f, ..., f] and returns the list, so
     * updateOrderValue can edit it before saving.
     */
    public static ArrayList<String> resetOrder(String searchFlag) {
        remove(searchFlag, TYPE_ORDER);

        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            arrayList.add(i == 0 ? "t" : "f"); // 디폴트 정렬순
        }
        setOrder(searchFlag, arrayList);

        return arrayList;
    }

    /**
     * Builds the Etc defaults for the flag's kind, stores them through setEtc and returns the same
     * object. An exception goes to the catch, which returns an empty object.
     */
    public static JSONObject resetEtc(String searchFlag) {
        try {
            JSONObject jsonObject = new JSONObject();

            if (searchFlag.endsWith("O")) {
                jsonObject.put("전국", "1");
                jsonObject.put("서울", "0");
                jsonObject.put("부산", "0");
                jsonObject.put("대구", "0");
                jsonObject.put("인천", "0");
                jsonObject.put("대전", "0");
                jsonObject.put("광주", "0");
                jsonObject.put("울산", "0");
                jsonObject.put("경기", "0");
                jsonObject.put("강원", "0");
                jsonObject.put("충청", "0");
                jsonObject.put("전라", "0");
                jsonObject.put("경상", "0");
                jsonObject.put("제주", "0");
                jsonObject.put("내 주변", "");
                jsonObject.put("osy", "");
                jsonObject.put("osm", "");
                jsonObject.put("osd", "");
                jsonObject.put("oey", "");
                jsonObject.put("oem", "");
                jsonObject.put("oed", "");

                jsonObject.put("rsy", "");
                jsonObject.put("rsm", "");
                jsonObject.put("rsd", "");
                jsonObject.put("rey", "");
                jsonObject.put("rem", "");
                jsonObject.put("red", "");
            } else {
                ArrayList<String> missionCenterArrayList = new ArrayList<>();
                jsonObject.put("missionCenter", missionCenterArrayList);
                jsonObject.put("년", "");
                jsonObject.put("월", "");
            }

            setEtc(searchFlag, jsonObject);

            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new JSONObject();
    }

    /**
     * Position indexes the order list. Position 0 restores the default, so turning "all" on clears
     * every other choice; any other position first turns "all" off. A position outside the list
     * throws IndexOutOfBoundsException, which is not caught here.
     */
    public static void updateOrderValue(String searchFlag, int position, boolean isChecked) {
        ArrayList<String> orderMap = getOrder(searchFlag);

        if (orderMap.size() == 0) {
            orderMap = resetOrder(searchFlag);
        }

        if (position == 0) { // 전체를 선택,
            orderMap = resetOrder(searchFlag);
        } else {
            // Example: on the default list, position 3 with isChecked true gives [f, f, f, t, f,
            // ...].
            orderMap.set(0, "f");
            orderMap.set(position, isChecked ? "t" : "f");
        }

        setOrder(searchFlag, orderMap);
    }

    /**
     * Sets the observation date range to one month. Start and end year both take year, start and
     * end month both take month, the start day is "01" and the end day is "31". For example, month
     * "3" gives "3" for both osm and oem. The "rs*"/"re*" keys are not touched.
     */
    public static void updateEtcTimeValue(String searchFlag, String year, String month) {
        try {
            JSONObject jsonObject = getEtc(searchFlag);

            // getEtc returns an empty object when it fails, and resetting here gives the date keys
            // a base object to go into.
            if (jsonObject.length() == 0) {
                jsonObject = resetEtc(searchFlag);
            }

            // String.valueOf turns a null argument into the text "null", which is then stored as
            // is.
            year = String.valueOf(year);
            String startMonth = String.valueOf(month);
            String endMonth = String.valueOf(month);
            String endYear = year;
            jsonObject.put("osy", year);
            jsonObject.put("osm", startMonth);
            jsonObject.put("osd", "01");
            jsonObject.put("oey", endYear);
            jsonObject.put("oem", endMonth);
            jsonObject.put("oed", "31");

            setEtc(searchFlag, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSearchValid(String searchFlag) {
        boolean isSearchValid = false;

        // 1. 검색어가 있으면 무조건 true
        if (!getSearchStr(searchFlag).equals("")) {
            isSearchValid = true;
        } else {
            // 2. 정렬순 중 "전체" 외의 항목이 하나라도 t 이면 오케이
            ArrayList<String> observationOrderList = getOrder(searchFlag);
            // The scan starts at slot 1. If slot 0 ("all") is "t", the list is cleared on the
            // first pass, so [t, f, t] counts as no order filter, while [f, f, t] becomes valid at
            // slot 2. A list with one item skips the loop.
            for (int i = 1; i < observationOrderList.size(); i++) {
                if (observationOrderList.get(0).equals("t")) {
                    // "전체" 항목이 t 일 경우, 목록을 비워서 기타값 검사로 넘어감
                    observationOrderList.clear();
                    break;
                } else if (observationOrderList.get(i).equals("t")) {
                    // 하나만 t 있어도 오케이
                    isSearchValid = true;
                    break;
                }
            }

            // 기타값도 미션, 관찰 다르게 처리
            boolean observationEtcIsValid = false;
            // Etc is checked when "all" is on, or when no other order entry is "t".
            if (observationOrderList.size() == 0 || !isSearchValid) {
                // The flag's last letter picks which Etc checker runs.
                observationEtcIsValid = searchFlag.endsWith("O") ? isValidSearchObservationEtc(searchFlag) : isValidSearchMissionEtc(searchFlag);
            }

            // An observation flag is also valid when at least one observation type is stored; for
            // a mission flag the && stops before getObservationType is called.
            if ((searchFlag.endsWith("O") && getObservationType(searchFlag).size() > 0) || isSearchValid || observationEtcIsValid) {
                isSearchValid = true;
            }
        }

        return isSearchValid;
    }

    /**
     * Returns true at the first key found set. The escaped keys in the first thirteen checks count
     * when their value is "1", the next one counts when non-empty, and the twelve date keys "osy"
     * to "red" count when non-empty. has() skips missing keys, and any exception gives false.
     */
    public static boolean isValidSearchObservationEtc(String searchFlag) {
        boolean observationEtcIsValid = false;

        try {
            JSONObject jsonObject = getEtc(searchFlag);

            if (jsonObject.has("\uC11C\uC6B8") && jsonObject.getString("\uC11C\uC6B8").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uBD80\uC0B0") && jsonObject.getString("\uBD80\uC0B0").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uB300\uAD6C") && jsonObject.getString("\uB300\uAD6C").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uC778\uCC9C") && jsonObject.getString("\uC778\uCC9C").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uB300\uC804") && jsonObject.getString("\uB300\uC804").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uAD11\uC8FC") && jsonObject.getString("\uAD11\uC8FC").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uC6B8\uC0B0") && jsonObject.getString("\uC6B8\uC0B0").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uACBD\uAE30") && jsonObject.getString("\uACBD\uAE30").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uAC15\uC6D0") && jsonObject.getString("\uAC15\uC6D0").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uCDA9\uCCAD") && jsonObject.getString("\uCDA9\uCCAD").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uC804\uB77C") && jsonObject.getString("\uC804\uB77C").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uACBD\uC0C1") && jsonObject.getString("\uACBD\uC0C1").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uC81C\uC8FC") && jsonObject.getString("\uC81C\uC8FC").equals("1")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("\uB0B4 \uC8FC\uBCC0") && jsonObject.getString("\uB0B4 \uC8FC\uBCC0").length() > 0) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("osy") && !jsonObject.getString("osy").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("osm") && !jsonObject.getString("osm").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("osd") && !jsonObject.getString("osd").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("oey") && !jsonObject.getString("oey").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("oem") && !jsonObject.getString("oem").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("oed") && !jsonObject.getString("oed").equals("")) {
                observationEtcIsValid = true;
            }
            else if (jsonObject.has("rsy") && !jsonObject.getString("rsy").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("rsm") && !jsonObject.getString("rsm").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("rsd") && !jsonObject.getString("rsd").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("rey") && !jsonObject.getString("rey").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("rem") && !jsonObject.getString("rem").equals("")) {
                observationEtcIsValid = true;
            } else if (jsonObject.has("red") && !jsonObject.getString("red").equals("")) {
                observationEtcIsValid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return observationEtcIsValid;
    }

    /**
     * Valid when missionCenter has any item or when "년" or "월" holds non-empty text. The cast
     * relies on getEtc having turned missionCenter back into an ArrayList, and any exception, such
     * as a missing key, gives false.
     */
    public static boolean isValidSearchMissionEtc(String searchFlag) {
        boolean missionEtcIsValid = false;

        try {
            CommonUtil.myLog("isValidSearchMissionEtc > " + searchFlag);
            JSONObject jsonObject = getEtc(searchFlag);

            ArrayList<String> missionCenterArrayList = (ArrayList<String>) jsonObject.get("missionCenter");
            if (missionCenterArrayList.size() != 0) {
                missionEtcIsValid = true;
            } else if (!jsonObject.getString("년").equals("")) {
                missionEtcIsValid = true;
            } else if (!jsonObject.getString("월").equals("")) {
                missionEtcIsValid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return missionEtcIsValid;
    }
}

package net.galrenix.www.common.server.req_res;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 관찰기록 등록을 위한 request body 모델
 */
public class SaveObservationReq {
    /**
     * Primitive boolean, so it is false unless set to true.
     */
    public boolean isReSendPostReqeust; // 다시 요청시 true
    /**
     * Boxed Long so it can be left null when no organism is chosen.
     */
    public Long biology_seq; // 관찰 대상 생물 일련번호
    public String observation_name; // 사용자가 입력하는 관찰 이름
    public String observation_type; // 관찰 유형
    public String lm_type1;
    public String lm_type2;
    public String help_name_yn; // 명칭 도움 요청 여부 (Y/N)
    public String section;  // 부문
    public String gps_yn; // 위치 정보 설정 (Y:공개, N:비공개)
    public String draft_yn; // 임시저장인지(Y) 아닌지(N)
    public String prev_draft_yn; // 이전에 임시저장된 관찰기록인지(Y) 아닌지(N)
    public String area_status;
    public String area_option_status;
    public String area_option_text;
    public String ring_lt_type;
    public String ring_rt_type;
    public String ring_lb_type;
    public String ring_rb_type;
    public String ring_lt_color;
    public String ring_rt_color;
    public String ring_lb_color;
    public String ring_rb_color;
    public String ring_lt_no;
    public String ring_rt_no;
    public String ring_lb_no;
    public String ring_rb_no;

    /**
     * Ids of missions this record is attached to; add_mission_seq below is a separate list.
     */
    public ArrayList<Long> mission_seq;
    public ArrayList<Long> mission_add_item_seq;
    public String observe_date; // 관찰일
    public String fixed_point_no; // 고정점 번호
    public ArrayList<String> weather; // 날씨
    public ArrayList<String> rainfall; // 강수량
    /**
     * Per-photo lists such as this and the location lists are meant to line up by index.
     */
    public ArrayList<String> take_date;
    public String salinity; // 염분농도
    public String population; // 번성도
    public String content; // 내용
    public ArrayList<String> area; // 장소
    public ArrayList<String> address; // 주소
    public ArrayList<String> full_address; // 전체 주소
    /**
     * Primitive counters default to 0 when not set.
     */
    public int imageCountInPannel;
    public String pannelHistory;
    public String pannelChoiceHistory;
    public ArrayList<String> new_address;
    public ArrayList<String> latitude; // 위도
    public ArrayList<String> longitude;  // 경도
    public ArrayList<String> altitude; // 고도
    public ArrayList<String> temperature; // 기온
    public ArrayList<String> humidity; // 습도
    public ArrayList<String> wind_speed; // 풍속
    public ArrayList<String> device_make; // 조사기기 제작사
    public ArrayList<String> device_model; // 조사기기 모델
    public String shell_coverage; // 패각피복도
    public String order_name;
    public String order_code;
    public String species_name;  // 종명
    public String species_code;
    public String genus_name; // 속명
    public String genus_code;
    public String family_name; // 과명
    public String family_code;
    public String etc_name;  // 기타
    public String etc_code;
    public String habitat_name; // 서식처
    public String habitat_code;
    public String sediment_component; // 퇴적물성분
    public String ox_depth;  // 산소량>수심
    public String ox_boundary;  // 산소량>구간
    public ArrayList<String> item_name;
    /**
     * Pairs with item_name by index, so both lists must keep the same length and order.
     */
    public ArrayList<String> item_value;
    public String ripple_width; // 파랑무늬>고랑간격
    public String ripple_height; // 파랑무늬>고랑깊이
    public String ripple_symmetry; // 파랑무늬>대칭성
    public String ripple_direction; // 파랑무늬>방향

    /**
     * Free-form maps whose keys and value types are not fixed by this class.
     */
    public HashMap<String, Object> quadrat_method_rake;
    public HashMap<String, Object> quadrat_method_epifuna_burrow;

    /**
     * Progress counters for the photo upload steps, all starting at 0.
     */
    public int postCount;
    public int finishCountToGeneral;
    public int finishCountToCrop;

    public ArrayList<String> general_photo_url;
    public ArrayList<String> crop_photo_url;
    /**
     * Local file entries that pair with the general and crop photo URL lists above.
     */
    public ArrayList<String> local_file_info_general;
    public ArrayList<String> local_file_info_crop;

    public ArrayList<Long> add_mission_seq;
    public String observeLocationSource;
    public String appVersion; // 앱 버전
}

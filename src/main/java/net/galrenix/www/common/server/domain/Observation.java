/*
 * Flat record of one observation as public fields: ids, type, photo and video URLs, text, address
 * and GPS data, counters, a taxonomy path of names and codes, area and habitat data, site
 * measurements, four ring slots and two loosely typed quadrat maps. Nothing validates or links the
 * fields, and numeric readings such as latitude, altitude or salinity are kept as strings, so
 * callers must parse them and handle null or empty values.
 */
package net.galrenix.www.common.server.domain;

import java.util.HashMap;

public class Observation {
    public long observation_seq;
    public long biology_seq;
    public String observation_type;
    public String user_photo_url;
    public String reg_name;
    public String crop_photo_url;
    public String res_photos_url;
    public String crop_photos_url;
    public String observation_name;
    public String content;
    public String reg_date;
    public String address;
    public String new_address;
    public String full_address;
    public String observe_date;
    public String latitude;
    public String longitude;
    public String video_url;

    /**
     * These counters are primitive longs, so a missing value reads as 0, while the string fields
     * default to null.
     */
    public long gb_suggest_count;
    public long gb_like_count;
    public long gb_comment_count;

    /**
     * Names run order, family, genus, species, etc; each has a code of the same rank in the block
     * below.
     */
    public String order_name;
    public String family_name;
    public String genus_name;
    public String species_name;
    public String etc_name;

    public String order_code;
    public String family_code;
    public String genus_code;
    public String species_code;

    public String etc_code;
    public String area_option_status;
    public String area_option_text;
    public String area_status;
    public String ref_url;
    public String gps_yn;
    /**
     * A long here but an int in Mission, so the two classes do not hold the same range for a user
     * id.
     */
    public long user_seq;
    public String fixed_point_no;
    public String section;

    public String altitude;
    public String temperature;
    public String humidity;
    public String weather;
    public String wind_speed;
    public String rainfall;
    /**
     * Plain strings; this class has no link to LmType.
     */
    public String lm_type1;
    public String lm_type2;
    public String ox_depth;
    public String ox_boundary;
    public String salinity;
    public String sediment_component;
    public String shell_coverage;
    public String ripple_direction;
    public String ripple_width;
    public String ripple_height;
    public String ripple_symmetry;

    public String habitat_code;
    public String population;
    public String habitat_name;

    /**
     * Slots rt, rb, lt and lb each hold number, color and type as separate strings, not typed as
     * BirdRingColor or BirdRingType.
     */
    public String ring_rt_no;
    public String ring_rt_color;
    public String ring_rt_type;
    public String ring_rb_no;
    public String ring_rb_color;
    public String ring_rb_type;
    public String ring_lt_no;
    public String ring_lt_color;
    public String ring_lt_type;
    public String ring_lb_no;
    public String ring_lb_color;
    public String ring_lb_type;

    /**
     * Untyped maps, so callers must cast each value and check for missing keys; both are null
     * until assigned.
     */
    public HashMap<String, Object> quadrat_method_rake;
    public HashMap<String, Object> quadrat_method_epifuna_burrow;
}

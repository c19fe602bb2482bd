/*
 * Mutable record for one observation tied to a mission. It mixes long ids and counts with string
 * taxonomy, media, location, date and text values. Each field except reqUser has a getter and
 * setter that copy the value straight through. reqUser has only a getter, so it is filled only by
 * reflection-based deserialization into the private field. Unlike Observation, the fields are
 * private, and several ids and counts are long instead of String.
 */
package net.galrenix.www.model;

public class ObservationMission {
    /**
     * With no setter, getReqUser returns null unless a reflection-based mapper filled this field.
     */
    private RequestUser reqUser;
    /**
     * Three user ids are kept apart: user_seq, mission_user_seq and obs_user_seq. Setting one
     * never changes the others, and each reads 0 until it is set.
     */
    private long user_seq;
    /**
     * mission_observation_seq and observation_seq are separate long ids, both 0 until set. Nothing
     * here links one to the other.
     */
    private long mission_observation_seq;
    private long mission_user_seq;
    private long obs_user_seq;
    private long observation_seq;
    /**
     * order, habitat and species are code and name pairs, while genus and etc are held by code
     * only. A code and its name are set separately and can disagree if only one is updated.
     */
    private String order_code;
    private String order_name;
    private String habitat_code;
    private String habitat_name;
    private String genus_code;
    private String species_code;
    private String species_name;
    private String etc_code;
    private String observation_name;
    /**
     * general_photo_url and crop_photo_url are independent, and neither falls back to the other
     * when null.
     */
    private String general_photo_url;
    private String crop_photo_url;
    private String video_url;
    /**
     * area_status, area and address are three separate strings with no cross-check between them.
     */
    private String area_status;
    private String area;
    private String address;
    /**
     * Coordinates are strings, so parse them before any calculation. For example, "126.9" becomes
     * 126.9, while an empty value throws NumberFormatException from Double.parseDouble.
     */
    private String latitude;
    private String longitude;
    /**
     * observe_date and reg_date are unparsed text and may use different formats, and nothing here
     * compares them.
     */
    private String observe_date;
    private String reg_date;
    private String reg_name;
    private String user_photo_url;
    private String content;
    /**
     * The like count is a String, while the comment, scrap, share and suggest counts below are
     * long. Only the like count needs parsing, the long counts read 0 when unset, and the like
     * count reads null.
     */
    private String gb_like_count;
    private long gb_comment_count;
    private long gb_scrap_count;
    private long gb_share_count;
    private long gb_suggest_count;
    /**
     * Its accessors are named getObservationType and setObservationType. A getter-based mapper
     * therefore sees ObservationType, while a field-based mapper sees observation_type.
     */
    private String observation_type;

    public RequestUser getReqUser() {
        return reqUser;
    }

    public long getMission_observation_seq() {
        return mission_observation_seq;
    }

    /**
     * Setters assign directly with no range check, so zero or negative ids are stored as given.
     */
    public void setMission_observation_seq(long mission_observation_seq) {
        this.mission_observation_seq = mission_observation_seq;
    }

    public long getMission_user_seq() {
        return mission_user_seq;
    }

    public void setMission_user_seq(long mission_user_seq) {
        this.mission_user_seq = mission_user_seq;
    }

    public long getObs_user_seq() {
        return obs_user_seq;
    }

    public void setObs_user_seq(long obs_user_seq) {
        this.obs_user_seq = obs_user_seq;
    }

    public long getUser_seq() {
        return user_seq;
    }

    public void setUser_seq(long user_seq) {
        this.user_seq = user_seq;
    }

    public long getObservation_seq() {
        return observation_seq;
    }

    public void setObservation_seq(long observation_seq) {
        this.observation_seq = observation_seq;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getHabitat_code() {
        return habitat_code;
    }

    public void setHabitat_code(String habitat_code) {
        this.habitat_code = habitat_code;
    }

    public String getHabitat_name() {
        return habitat_name;
    }

    public void setHabitat_name(String habitat_name) {
        this.habitat_name = habitat_name;
    }

    public String getGenus_code() {
        return genus_code;
    }

    public void setGenus_code(String genus_code) {
        this.genus_code = genus_code;
    }

    public String getSpecies_code() {
        return species_code;
    }

    public void setSpecies_code(String species_code) {
        this.species_code = species_code;
    }

    public String getSpecies_name() {
        return species_name;
    }

    public void setSpecies_name(String species_name) {
        this.species_name = species_name;
    }

    public String getEtc_code() {
        return etc_code;
    }

    public void setEtc_code(String etc_code) {
        this.etc_code = etc_code;
    }

    public String getObservation_name() {
        return observation_name;
    }

    public void setObservation_name(String observation_name) {
        this.observation_name = observation_name;
    }

    public String getGeneral_photo_url() {
        return general_photo_url;
    }

    public void setGeneral_photo_url(String general_photo_url) {
        this.general_photo_url = general_photo_url;
    }

    public String getCrop_photo_url() {
        return crop_photo_url;
    }

    public void setCrop_photo_url(String crop_photo_url) {
        this.crop_photo_url = crop_photo_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getArea_status() {
        return area_status;
    }

    public void setArea_status(String area_status) {
        this.area_status = area_status;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getObserve_date() {
        return observe_date;
    }

    public void setObserve_date(String observe_date) {
        this.observe_date = observe_date;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getReg_name() {
        return reg_name;
    }

    public void setReg_name(String reg_name) {
        this.reg_name = reg_name;
    }

    public String getUser_photo_url() {
        return user_photo_url;
    }

    public void setUser_photo_url(String user_photo_url) {
        this.user_photo_url = user_photo_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the like count as the stored string, such as "7", or null when it was never set.
     */
    public String getLike_count() {
        return gb_like_count;
    }

    public void setLike_count(String gb_like_count) {
        this.gb_like_count = gb_like_count;
    }

    /**
     * This is a primitive long, so an unset comment count reads 0 rather than null.
     */
    public long getComment_count() {
        return gb_comment_count;
    }

    public void setComment_count(long gb_comment_count) {
        this.gb_comment_count = gb_comment_count;
    }

    public long getScrap_count() {
        return gb_scrap_count;
    }

    public void setScrap_count(long gb_scrap_count) {
        this.gb_scrap_count = gb_scrap_count;
    }

    public long getShare_count() {
        return gb_share_count;
    }

    public void setShare_count(long gb_share_count) {
        this.gb_share_count = gb_share_count;
    }

    public long getSuggest_count() {
        return gb_suggest_count;
    }

    public void setSuggest_count(long gb_suggest_count) {
        this.gb_suggest_count = gb_suggest_count;
    }

    public String getObservationType() {
        return observation_type;
    }

    public void setObservationType(String observation_type) {
        this.observation_type = observation_type;
    }

}

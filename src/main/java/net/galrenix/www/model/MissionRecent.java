/*
 * Read-only record of a recently opened mission, filled from JSON by field name. Its fields and
 * getters match MissionPart one for one, but the two are separate types with no shared parent, so
 * code that takes one cannot take the other.
 */
package net.galrenix.www.model;

/**
 * One recently opened mission. Field names are the JSON keys.
 */
public class MissionRecent {
    private long mission_seq;
    private String mission_title;
    private String image_crop_url;
    private String address;
    private String reg_name;
    /**
     * 미션 개설자의 프로필 사진.
     */
    private String crop_photo_url;

    public long getMission_seq() {
        return mission_seq;
    }

    public String getMission_title() {
        return mission_title;
    }

    public String getImage_crop_url() {
        return image_crop_url;
    }

    public String getAddress() {
        return address;
    }

    public String getReg_name() {
        return reg_name;
    }

    public String getCrop_photo_url() {
        return crop_photo_url;
    }
}

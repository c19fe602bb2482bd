/*
 * Read-only row of the mission list, filled from JSON by field name, with getters and no setters.
 * MissionAllFragment sends the mission_seq of the last row back as the from cursor of the next
 * page, so a row missing that key leaves 0 and the next request goes out with from=0.
 */
package net.galrenix.www.model;

/**
 * One row of the mission list. Field names are the JSON keys.
 */
public class MissionAll {
    private long mission_seq;
    private String mission_title;
    private String image_crop_url;
    private String reg_name;
    private String address;
    private long observation_count;
    private long entry_count;

    public long getMission_seq() {
        return mission_seq;
    }

    public String getMission_title() {
        return mission_title;
    }

    public String getImage_crop_url() {
        return image_crop_url;
    }

    public String getReg_name() {
        return reg_name;
    }

    public String getAddress() {
        return address;
    }

    public long getObservation_count() {
        return observation_count;
    }

    public long getEntry_count() {
        return entry_count;
    }
}

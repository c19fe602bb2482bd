/*
 * Read-only mission record of a project, filled from JSON by field name. It adds observation and
 * entry counts to the id, title, image, address and opener fields.
 */
package net.galrenix.www.model;

/**
 * One mission of a project (mission collection). Field names are the JSON keys. The getters return
 * objects because callers call toString on them.
 */
public class ProjectMission {
    /**
     * Boxed Long rather than long, so an absent key leaves null instead of zero; calling toString
     * on such a getter result throws NullPointerException.
     */
    private Long mission_seq;
    private String mission_title;
    private Long observation_count;
    private Long mission_entry_count;
    private String image_crop_url;
    private String address;
    private String reg_name;
    private String crop_photo_url;

    public Long getMission_seq() {
        return mission_seq;
    }

    public String getMission_title() {
        return mission_title;
    }

    public Long getObservation_count() {
        return observation_count;
    }

    public Long getMission_entry_count() {
        return mission_entry_count;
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

/*
 * Mutable bean for one mission entry, with ten string fields that each have a plain getter and
 * setter. Identifiers and counts such as mission_entry_seq and species_count are kept as text, so
 * any arithmetic or numeric sorting needs the caller to parse them first. The setters accept null
 * or empty values without checks.
 */
package net.galrenix.www.model;

public class MissionEntry {
    /**
     * num is a separate string from mission_entry_seq, and nothing in this class keeps the two in
     * step.
     */
    private String num;
    private String mission_entry_seq;
    private String user_seq;
    private String name;
    private String email;
    /**
     * The general and crop photo URLs are stored independently, and neither falls back to the
     * other when null.
     */
    private String general_photo_url;
    private String crop_photo_url;
    /**
     * approval is free text, and this class does not limit it to a fixed set of values.
     */
    private String approval;
    /**
     * Both counts are strings, for example "12" rather than 12. Sorting them as text puts "9"
     * after "12", so parse them before comparing.
     */
    private String species_count;
    private String observation_count;

    public String getNum() {
        return num;
    }
    public void setNum(String num) {
        this.num = num;
    }
    public String getMission_entry_seq() {
        return mission_entry_seq;
    }
    public void setMission_entry_seq(String mission_entry_seq) {
        this.mission_entry_seq = mission_entry_seq;
    }
    public String getUser_seq() {
        return user_seq;
    }
    public void setUser_seq(String user_seq) {
        this.user_seq = user_seq;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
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
    public String getApproval() {
        return approval;
    }
    public void setApproval(String approval) {
        this.approval = approval;
    }
    public String getSpecies_count() {
        return species_count;
    }
    public void setSpecies_count(String species_count) {
        this.species_count = species_count;
    }
    public String getObservation_count() {
        return observation_count;
    }
    public void setObservation_count(String observation_count) {
        this.observation_count = observation_count;
    }

}

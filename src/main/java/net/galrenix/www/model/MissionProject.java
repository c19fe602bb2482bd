/*
 * Mutable bean for one mission project that keeps its two ids as long and every other value, dates
 * included, as a String. Each field has a plain getter and setter with no checks, defaults or
 * conversion.
 */
package net.galrenix.www.model;

public class MissionProject {

    /**
     * Both ids are primitive longs, so an id that was never set reads 0 instead of null, and
     * callers cannot tell an unset id from a real 0.
     */
    private long mission_collect_seq;
    private long user_seq;
    private String title;
    private String content;
    /**
     * The four image URLs are kept separately, and nothing here falls back from one to another
     * when a field is null.
     */
    private String image_large_cover_url;
    private String image_small_cover_url;
    private String image_thumb_url;
    private String image_logo_url;
    /**
     * status is free text, and this class does not restrict its values.
     */
    private String status;
    /**
     * Dates are stored as unparsed text, so comparing them compares strings. "2" sorts after "10"
     * unless the format is fixed-width, so parse them before relying on order.
     */
    private String reg_date;
    private String reg_name;
    private String open_date;
    /**
     * crop_photo_url is independent of the four image_ URLs above, and setting one leaves the
     * others unchanged.
     */
    private String crop_photo_url;
    /**
     * start_date and s_date are independent fields, as are end_date and e_date. Setting one field
     * of a pair never updates the other.
     */
    private String start_date;
    private String s_date;
    private String end_date;
    private String e_date;

    public long getMission_collect_seq() {
        return mission_collect_seq;
    }

    /**
     * Setters assign directly with no validation, so negative or zero ids are accepted as given.
     */
    public void setMission_collect_seq(long mission_collect_seq) {
        this.mission_collect_seq = mission_collect_seq;
    }

    public long getUser_seq() {
        return user_seq;
    }

    public void setUser_seq(long user_seq) {
        this.user_seq = user_seq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_large_cover_url() {
        return image_large_cover_url;
    }

    public void setImage_large_cover_url(String image_large_cover_url) {
        this.image_large_cover_url = image_large_cover_url;
    }

    public String getImage_small_cover_url() {
        return image_small_cover_url;
    }

    public void setImage_small_cover_url(String image_small_cover_url) {
        this.image_small_cover_url = image_small_cover_url;
    }

    public String getImage_thumb_url() {
        return image_thumb_url;
    }

    public void setImage_thumb_url(String image_thumb_url) {
        this.image_thumb_url = image_thumb_url;
    }

    public String getImage_logo_url() {
        return image_logo_url;
    }

    public void setImage_logo_url(String image_logo_url) {
        this.image_logo_url = image_logo_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getCrop_photo_url() {
        return crop_photo_url;
    }

    public void setCrop_photo_url(String crop_photo_url) {
        this.crop_photo_url = crop_photo_url;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getS_date() {
        return s_date;
    }

    public void setS_date(String s_date) {
        this.s_date = s_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getE_date() {
        return e_date;
    }

    public void setE_date(String e_date) {
        this.e_date = e_date;
    }
}

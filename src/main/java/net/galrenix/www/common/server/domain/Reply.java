/*
 * Reply on an observation that carries a full taxonomy suggestion as name and code pairs by rank,
 * text content, the author's details and status strings such as choice_yn and grade. It also holds
 * a related user and a relation seq. All fields are public, and the class has no logic.
 */
package net.galrenix.www.common.server.domain;

public class Reply {

    public long reply_seq;
    public long observation_seq;
    public long biology_seq;
    public String order_code;
    public String order_name;
    public String family_code;
    public String family_name;
    public String genus_code;
    public String genus_name;
    public String species_code;
    public String species_name;
    public String etc_code;
    public String etc_name;
    public String ref_url;
    public String category;
    public String area_option_status;
    public String area_option_text;
    public String reg_date;
    public String content;

    public long user_seq;
    public int act_count;
    public String reg_name;
    public String email;
    public String crop_photo_url;

    /**
     * A yes/no flag stored as a string; nothing here parses it.
     */
    public String choice_yn;

    public String status;

    public String grade;
    public long relation_user_seq;
    public String relation_user_name;
    public String observation_name;
    public long relation_seq;
}

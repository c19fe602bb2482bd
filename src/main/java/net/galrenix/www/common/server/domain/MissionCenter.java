package net.galrenix.www.common.server.domain;

/**
 * Mission center entry in which every field, even the seq, the sort order and the yes/no flags, is
 * a raw string with no parsing.
 */
public class MissionCenter {
    public String mission_center_seq;
    public String name;
    public String enable_yn;
    public String reg_date;
    public String enable_filter_yn;
    public String sort_seq;
    public String enable_create_yn;
}

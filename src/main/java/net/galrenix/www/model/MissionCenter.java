/*
 * Read-only record of a mission center in which all seven values are strings. The three boolean
 * getters turn each _yn string into a flag with the same test.
 */
package net.galrenix.www.model;

import net.galrenix.www.common.NTextUtil;

public class MissionCenter {

    private String mission_center_seq;
    private String reg_date;
    private String enable_yn;
    private String sort_seq;
    private String enable_filter_yn;
    private String name;
    private String enable_create_yn;

    public String getSeq() {
        return this.mission_center_seq;
    }
    public String getRegDate() {
        return this.reg_date;
    }
    public String getName() {
        return this.name;
    }
    /**
     * Returns true only for the exact text "Y" once NTextUtil.isEmpty has ruled out an empty
     * value. The match is case-sensitive, so "y", "N" or empty all give false. isEnableFilter and
     * isEnableCreate use the same test on their own fields.
     */
    public boolean isEnable() { return (!NTextUtil.isEmpty(this.enable_yn) && this.enable_yn.equals("Y")); }
    public String getSortSeq() {
        return this.sort_seq;
    }
    public boolean isEnableFilter() {
        return (!NTextUtil.isEmpty(this.enable_filter_yn) && this.enable_filter_yn.equals("Y"));
    }
    public boolean isEnableCreate() {
        return (!NTextUtil.isEmpty(this.enable_create_yn) && this.enable_create_yn.equals("Y"));
    }
}

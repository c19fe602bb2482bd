/*
 * Taxonomy name and code pairs from kingdom to species plus etc, area option fields, a reference
 * URL and a biology id. These match ObserveName's fields except its flag, but this class is not
 * Parcelable and has no methods.
 */
package net.galrenix.www.common.server.domain;

public class ReqUser {
    public String kingdom_code;
    public String kingdom_name;
    public String phylum_code;
    public String phylum_name;
    public String class_code;
    public String class_name;
    public String ordo_code;
    public String ordo_name;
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

    public String area_option_status;
    public String area_option_text;
    public String ref_url;
    public long biology_seq;
}

/*
 * Describes one extra input field of a mission, linking mission, user and observation item ids
 * with the field's type, value, text, limits and labels. Every field except the ids is a string,
 * max_length and required_yn included, so callers must parse them.
 */
package net.galrenix.www.common.server.domain;

public class MissionAddItem {
    public long mission_add_item_seq;
    public long mission_seq;
    public long user_seq;
    public long observation_add_item_seq;
    public String input_type;
    public String input_value;
    public String input_text;
    public String max_length;
    public String item_name;
    public String placeholder;
    public String reg_text;
    public String item_unit;
    public String required_yn;
    public String item_value;
}

/*
 * Mission summary with ids, a title, an image URL and its list of extra input items;
 * add_item_count is stored separately, and nothing here keeps it equal to the list size.
 */
package net.galrenix.www.common.server.domain;

import java.util.ArrayList;

public class Mission {
    public long mission_seq;
    public int user_seq;
    public String mission_title;

    public int mission_observation_seq;
    public int add_item_count;
    public String image_crop_url;

    /**
     * Null until assigned; nothing in this class creates the list.
     */
    public ArrayList<MissionAddItem> add_item;
}

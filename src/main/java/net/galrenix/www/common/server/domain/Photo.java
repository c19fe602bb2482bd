package net.galrenix.www.common.server.domain;

/**
 * One photo of an observation, with crop and general URLs and a numeric sort_seq.
 */
public class Photo {
    public long observation_photo_seq;
    public long observation_seq;
    public String crop_url;
    public String general_url;
    public long sort_seq;
}

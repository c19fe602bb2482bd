package net.galrenix.www.common.server.domain;

/**
 * Public-field record tying a like sequence number to an observation and a user, plus that user's
 * name, email, photo URL and registration date as strings.
 */
public class Liker {
    public long observation_like_seq;
    public long observation_seq;
    public long user_seq;
    public String reg_name;
    public String email;
    public String crop_photo_url;
    public String reg_date;
}

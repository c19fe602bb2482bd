/*
 * JSON-mapped user record in which only user_seq has a getter. Email, social ids, name, photo urls
 * and the activation flag are held but cannot be read through the class.
 */
package net.galrenix.www.model;

/**
 * The requesting user ("reqUser") sent with list and detail payloads. Field names are the JSON
 * keys; user_seq is zero when the key is absent.
 */
public class RequestUser {
    private long user_seq;
    private String email;
    private String fb_id;
    private String kakao_id;
    private String name;
    private String general_photo_url;
    private String crop_photo_url;
    private String activation_yn;

    public long getUser_seq() {
        return user_seq;
    }
}

/*
 * Three JSON-mapped fields with no accessors; the class has no methods, so nothing reads them
 * through it.
 */
package net.galrenix.www.model;

/**
 * One recommended mission. Field names are the JSON keys; nothing reads it yet.
 */
public class MissionRecommend {
    private long mission_seq;
    private String mission_title;
    private String image_crop_url;
}

/*
 * Holds two JSON-mapped fields and exposes neither; the class has no methods.
 */
package net.galrenix.www.model;

/**
 * One mission banner of the app. Field names are the JSON keys; nothing reads it yet.
 */
public class MissionBanner {
    private long mission_seq;
    private String image_url;
}

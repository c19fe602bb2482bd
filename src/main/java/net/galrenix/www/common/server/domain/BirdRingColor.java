package net.galrenix.www.common.server.domain;

/**
 * Read-only pair of a value and its ko label; no code here sets either private field, so both stay
 * null unless filled by reflection.
 */
public class BirdRingColor {
    private String value;
    private String ko;

    public String getValue() {
        return value;
    }

    public String getKo() {
        return ko;
    }
}

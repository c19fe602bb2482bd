package net.galrenix.www.common.server.domain;

/**
 * Read-only pair of a value and its ko label; nothing here assigns the private fields, so both
 * stay null unless filled by reflection.
 */
public class BirdRingType {
    private String value;
    private String ko;

    public String getValue() {
        return value;
    }

    public String getKo() {
        return ko;
    }
}

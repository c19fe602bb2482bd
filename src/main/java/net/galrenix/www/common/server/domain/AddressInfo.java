package net.galrenix.www.common.server.domain;

/**
 * Plain holder of a place code and three address strings, with no checks on any field.
 */
public class AddressInfo {
    public String code;
    public String address;
    public String new_address;
    public String full_address;
}

package net.galrenix.www.common.server.domain;

/**
 * Same code and address fields as AddressInfo, plus latitude and longitude kept as strings.
 */
public class PlaceInfo {
    public String code;
    public String address;
    public String new_address;
    public String full_address;

    public String latitude;
    public String longitude;
}

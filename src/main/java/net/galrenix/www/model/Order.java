/*
 * Holds an order's code, name and image URL behind getters only; with no setters or constructor,
 * each getter returns null until the field is filled by other means.
 */
package net.galrenix.www.model;

public class Order {

    private String code = null;
    private String image_url = null;
    private String name = null;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }
}

/*
 * Holds a version string that starts empty and a required flag that starts false.
 */
package net.galrenix.www.model;

public class AppVersion {
    public String newVersion = "";
    public boolean required = false;
}

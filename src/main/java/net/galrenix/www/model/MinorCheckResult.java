/*
 * Holds six parent_ strings in public fields, with no accessors or checks of its own.
 */
package net.galrenix.www.model;

public class MinorCheckResult {
    public String parent_name;
    public String parent_birth_date;
    public String parent_gender;
    public String parent_phone;
    public String parent_di;
    public String parent_foreign_info;
}

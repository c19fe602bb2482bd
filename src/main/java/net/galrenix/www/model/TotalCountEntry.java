/*
 * Mutable holder for a single entry count, which stays zero until setEntry_count stores a value.
 */
package net.galrenix.www.model;

public class TotalCountEntry {
    private int entry_count = 0;

    public int getEntry_count() {
        return entry_count;
    }

    public void setEntry_count(int entry_count) {
        this.entry_count = entry_count;
    }
}

/*
 * Mutable holder for two counts, a total and a species count, each read and written through its
 * own getter and setter.
 */
package net.galrenix.www.model;

public class TotalCount {
    /**
     * Both counts start at zero, and the setters store any int, including negatives, without
     * checks.
     */
    private int total_count      = 0;
    private int species_count    = 0;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getSpecies_count() {
        return species_count;
    }

    public void setSpecies_count(int species_count) {
        this.species_count = species_count;
    }
}

/*
 * Gson maps the key "result" to the ObservationMission list and "total" to a list of TotalCount.
 * Both fields stay null when the JSON lacks those keys.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObservationMissions {
    @SerializedName("result")
    private List<ObservationMission> observationMissions;
    @SerializedName("total")
    private List<TotalCount> totalCounts;

    public List<ObservationMission> getObservationMissions() {
        return observationMissions;
    }
    public List<TotalCount> getTotalCounts() {
        return totalCounts;
    }
}

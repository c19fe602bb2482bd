/*
 * Gson maps the key "result" to the MissionEntry list and "total" to a list of TotalCountEntry.
 * Either getter returns null when its key is missing from the JSON.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionEntrys {
    @SerializedName("result")
    private List<MissionEntry> missionEntryList;
    @SerializedName("total")
    private List<TotalCountEntry> totalCounts;

    public List<MissionEntry> getMissionEntryList() {
        return missionEntryList;
    }

    public List<TotalCountEntry> getTotalCounts() {
        return totalCounts;
    }
}

/*
 * Gson page wrapper in which "result" fills the MissionRecent list. nextRows is a long that reads
 * 0, and toYear stays null, when the JSON lacks them.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionRecents {
    @SerializedName("result")
    private List<MissionRecent> missionRecents;
    private long nextRows;
    private String toYear;

    public List<MissionRecent> getMissionRecents() {
        return missionRecents;
    }

    public long getNextRows() {
        return nextRows;
    }

    public String getToYear() {
        return toYear;
    }

}

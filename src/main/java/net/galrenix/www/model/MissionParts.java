/*
 * Gson page wrapper in which "result" fills the MissionPart list. nextRows reads 0 and toYear
 * stays null when the JSON lacks them.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionParts {
    @SerializedName("result")
    private List<MissionPart> missionParts;
    private long nextRows;
    private String toYear;

    public List<MissionPart> getMissionParts() {
        return missionParts;
    }

    public long getNextRows() {
        return nextRows;
    }

    public String getToYear() {
        return toYear;
    }

}

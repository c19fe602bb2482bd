/*
 * Gson page wrapper in which "result" fills the MissionProject list. nextRows is a long that reads
 * 0, and toYear stays null, when the JSON lacks them.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionProjects {
    @SerializedName("result")
    private List<MissionProject> missionProjects;
    private long nextRows;
    private String toYear;

    public List<MissionProject> getMissionProjects() {
        return missionProjects;
    }

    public long getNextRows() {
        return nextRows;
    }

    public String getToYear() {
        return toYear;
    }

}

/*
 * Gson page wrapper in which "result" fills the MissionRecommend list. nextRows is a long that
 * reads 0, and toYear stays null, when the JSON lacks them, so a caller must check before using
 * either.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionRecommends {
    @SerializedName("result")
    private List<MissionRecommend> missionRecommends;
    private long nextRows;
    private String toYear;

    public List<MissionRecommend> getMissionRecommends() {
        return missionRecommends;
    }

    public long getNextRows() {
        return nextRows;
    }

    public String getToYear() {
        return toYear;
    }

}

/*
 * Gson maps the JSON key "result" to the MissionAll list and "reqUser" to the RequestUser, while
 * nextRows and toYear map by their field names. Only getters exist, so every value comes from
 * deserialization.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionAlls {
    @SerializedName("result")
    private List<MissionAll> missionAlls;
    @SerializedName("reqUser")
    private RequestUser requestUser;
    /**
     * This is a primitive long, so it reads 0 when the key is absent.
     */
    private long nextRows;
    private String toYear;

    public List<MissionAll> getMissionAlls() {
        return missionAlls;
    }

    public RequestUser getRequestUser() {
        return requestUser;
    }

    public long getNextRows() {
        return nextRows;
    }

    public String getToYear() {
        return toYear;
    }
}

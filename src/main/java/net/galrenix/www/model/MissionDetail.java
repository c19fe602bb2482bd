/*
 * Gson maps the key "mission" to a list of Mission and "reqUser" to the RequestUser, while
 * mission_take, mission_approval and toYear map by field name. Only getters exist, so the values
 * come from deserialization.
 */
package net.galrenix.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionDetail {
    @SerializedName("mission")
    private List<Mission> missionList;
    /**
     * This is a primitive boolean, so it reads false when the JSON leaves it out.
     */
    private boolean mission_take;
    private String mission_approval;
    @SerializedName("reqUser")
    private RequestUser requestUser;
    private String toYear;

    public List<Mission> getMissionList() {
        return missionList;
    }

    public boolean isMission_take() {
        return mission_take;
    }

    public String getMission_approval() {
        return mission_approval;
    }

    public String getToYear() {
        return toYear;
    }

    public RequestUser getRequestUser() {
        return requestUser;
    }
}

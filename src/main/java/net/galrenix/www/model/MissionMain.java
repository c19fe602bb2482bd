/*
 * Bundles four page wrappers, MissionParts, MissionRecommends, MissionRecents and MissionProjects,
 * into one holder that only the constructor sets. Each wrapper carries its own result list,
 * nextRows and toYear.
 */
package net.galrenix.www.model;

public class MissionMain {
    private MissionParts missionMainPart;
    private MissionRecommends missionMainRecommend;
    private MissionRecents missionMainRecent;
    private MissionProjects missionMainProject;

    /**
     * The four parameter types all differ, so swapping arguments fails to compile. A null for any
     * of them is still stored without a check.
     */
    public MissionMain(MissionParts missionMainPart, MissionRecommends missionMainRecommend, MissionRecents missionMainRecent, MissionProjects missionMainProject) {
        this.missionMainPart = missionMainPart;
        this.missionMainRecommend = missionMainRecommend;
        this.missionMainRecent = missionMainRecent;
        this.missionMainProject = missionMainProject;
    }

    public MissionParts getMissionMainPart() {
        return missionMainPart;
    }

    public MissionRecommends getMissionMainRecommend() {
        return missionMainRecommend;
    }

    public MissionRecents getMissionMainRecent() {
        return missionMainRecent;
    }

    public MissionProjects getMissionMainProject() {
        return missionMainProject;
    }

}

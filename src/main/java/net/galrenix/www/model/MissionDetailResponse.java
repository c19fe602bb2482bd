/*
 * Pairs one MissionDetail with a list of Order values, both stored by the constructor as given.
 * With no setters, the pair stays fixed after construction.
 */
package net.galrenix.www.model;

import java.util.List;

public class MissionDetailResponse {
    private MissionDetail missionDetail;
    private List<Order> orderList;

    public MissionDetailResponse(MissionDetail missionDetail, List<Order> orderList) {
        this.missionDetail = missionDetail;
        this.orderList = orderList;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public MissionDetail getMissionDetail() {
        return missionDetail;
    }

}

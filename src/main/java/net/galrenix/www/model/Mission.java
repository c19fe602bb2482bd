/*
 * JSON-mapped mission record whose readable parts are the owner's user_seq, the title and
 * approval_count. mission_seq is stored but has no getter, and a missing numeric key leaves zero.
 */
package net.galrenix.www.model;

/**
 * One mission of the mission detail payload. Field names are the JSON keys.
 */
public class Mission {
    private long mission_seq;
    private long user_seq;
    private String mission_title;
    /**
     * 승인 대기 중인 참여 신청 수.
     */
    private long approval_count;

    public long getUser_seq() {
        return user_seq;
    }

    public String getMission_title() {
        return mission_title;
    }

    public long getApproval_count() {
        return approval_count;
    }
}

package net.galrenix.www.common.server.req_res;

/**
 * 관찰 기록 완료 후 등록했던 관찰기록 seq 를 리턴받기 위한 도메인
 */
public class PostObservationRes {
    /**
     * Primitive long, so a missing value reads as 0 rather than null.
     */
    public long observation_seq;
}

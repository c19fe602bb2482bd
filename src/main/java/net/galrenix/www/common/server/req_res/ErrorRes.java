package net.galrenix.www.common.server.req_res;

/**
 * API 호출 후 에러 발생 시 리턴받는 도메인
 */
public class ErrorRes {
    public String message;      // 에러 메세지
    /**
     * Extra detail besides message; either field may be null if the server leaves it out.
     */
    public String description;
}

package net.galrenix.www.common.server.req_res;

/**
 * 등록 data 유효성 확인 api 호출 후 리턴받는 도메인
 */
public class ValidationResponse {
    /**
     * Boxed Boolean, so it is null when absent; check for null before unboxing.
     */
    public Boolean isValid;
    public String message;
}

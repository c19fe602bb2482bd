package net.galrenix.www.common.server.req_res;

public class Scrap {
    /**
     * Boxed ids stay null when the server leaves them out.
     */
    public Long observation_scrap_seq;  // 관찰 기록 scrap 일련번호
    public Long observation_seq;    // 관찰 기록 일련번호
    public String crop_photo_url;
    public Long user_seq;   // 사용자 일련번호
    public String reg_name; // 등록자
    public String email; // 이메일
    public String reg_date; // 등록 일시
}

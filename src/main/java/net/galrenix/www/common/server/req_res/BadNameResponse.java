package net.galrenix.www.common.server.req_res;

/**
 * 나쁜 말 필터 api 호출 후 해당하는 나쁜말찾는 response data
 */
public class BadNameResponse {
    /**
     * Full sentence in which bad_text was found, so the caller can show the word in its context.
     */
    public String full_text; // 해당 검색 문장 전체
    public String bad_text;     // 해당 검색 단어
}

/*
 * Sends every server call synchronously through one shared OkHttpClient and flattens each reply
 * into one string. Each public method only builds a path, a query and, for POST and PUT, a body.
 * request turns optional form text into a url-encoded body, and send resolves the address,
 * attaches the token and blocks on execute. A non-2xx status is not an exception: it comes back
 * inside the string, so every caller must check it. Because execute blocks, none of these methods
 * may run on the Android main thread.
 */
package net.galrenix.www.parser;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.model.MinorCheckResult;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 서버 요청 (동기, AsyncTask 안에서 호출).
 * 응답이 없으면 "", 있으면 "상태코드@!본문" (본문이 비면 "{}").
 * 주소는 Server.serverUrl 로 바꾸고, token 인자는 x-access-token 헤더로 보낸다.
 */
public class JSONParser {
    /**
     * Shared by all calls so they reuse OkHttp's connection pool and dispatcher; being static and
     * final, it lives for the whole process.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded");
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public JSONParser() {
    }

    // form 이 null 이면 본문 없음 (GET, DELETE)
    private static String request(String method, String url, String token, String form) {
        // Passing "" instead of null still gives an empty body, which POST and PUT require.
        // OkHttp's method() throws IllegalArgumentException for those methods when there is no
        // body, and for GET when there is one.
        return send(method, url, token, form == null ? null : RequestBody.create(FORM, form));
    }

    private static String send(String method, String url, String token, RequestBody body) {
        // That IllegalArgumentException, or one from a resolved address that cannot be parsed, is
        // thrown here outside the try. It reaches the caller instead of becoming "".
        Request.Builder builder = new Request.Builder().url(Server.serverUrl(url)).method(method, body);
        // A null or empty token sends no header at all, which is how the anonymous calls such as
        // login, sign-up and profile lookups go out.
        if (token != null && !token.isEmpty()) {
            builder.header("x-access-token", token);
        }
        // try-with-resources closes the response and releases its connection on both the success
        // path and the failure path.
        try (Response response = client.newCall(builder.build()).execute()) {
            // Reads the whole body into memory as text; a failure while reading also lands in the
            // IOException branch.
            String text = response.body().string();
            // Example: status 204 with no body gives "204@!{}", and status 200 with body [1] gives
            // "200@![1]", so splitting on "@!" never leaves an empty second part.
            return response.code() + "@!" + (text.isEmpty() ? "{}" : text);
        } catch (IOException e) {
            e.printStackTrace();
            // Network failures and timeouts return "", the only result with no status code, so
            // callers can tell a missing reply from an error reply.
            return "";
        }
    }

    private static String enc(String value) {
        try {
            // Form encoding turns a space into '+' and reserved or non-ASCII characters into %XX
            // bytes of UTF-8. Example: "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    // key1, value1, key2, value2 ... (null 값은 뺀다)
    private static String form(String... keyValues) {
        StringBuilder sb = new StringBuilder();
        // Arguments are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            // A null value drops its key too. Example: form("a", "1", "b", null, "c", "x y") gives
            // "a=1&c=x+y", and all-null input gives "".
            if (keyValues[i + 1] == null) continue;
            // The separator goes only before the second and later kept pairs, so skipped nulls
            // leave no stray '&'.
            if (sb.length() > 0) sb.append('&');
            // Only values are encoded; keys are written as given and must already be URL-safe.
            sb.append(keyValues[i]).append('=').append(enc(keyValues[i + 1]));
        }
        return sb.toString();
    }

    // 인증 / 회원가입
    public static String loginEmail(String url, String email, String password) {
        return request("POST", url, null, form("email", email, "password", password));
    }

    public static String checkEmail(String url, String email) {
        // The email is encoded because it goes into the query string, where a '+' would otherwise
        // read as a space.
        return request("GET", url + "?email=" + enc(email), null, null);
    }

    public static String checkName(String url, String name) {
        return request("GET", url + "?name=" + enc(name), null, null);
    }

    public static String registerEmail(String url, String email, String name, String password, String birthDate, MinorCheckResult minor) {
        // 보호자 정보는 minor 가 있을 때만
        MinorCheckResult m = minor != null ? minor : new MinorCheckResult();
        return request("POST", url, null, form("email", email, "name", name, "password", password, "birth_date", birthDate,
                "parent_name", m.parent_name, "parent_birth_date", m.parent_birth_date, "parent_gender", m.parent_gender,
                "parent_phone", m.parent_phone, "parent_di", m.parent_di, "parent_foreign_info", m.parent_foreign_info));
    }

    public static String registerAndLoginFacebook(String url, String id, String email, String name) {
        return request("POST", url, null, form("id", id, "email", email, "name", name));
    }

    public static String registerAndLoginKakao(String url, String id, String email, String name, String profileUrl) {
        return request("POST", url, null, form("id", id, "email", email, "name", name, "profile_image", profileUrl));
    }

    public static String resetPassword(String url, String email) {
        return request("POST", url, null, form("email", email));
    }

    // password 는 호출하는 쪽에서 이미 URL 인코딩됨
    public static String passwordCheck(String url, String token, String password) {
        // The body is joined by hand, not built by form, so a null password sends the text
        // password=null.
        return request("POST", url, token, "password=" + password);
    }

    // 회원 정보
    // param 은 이미 만들어진 form 문자열 (예: "edm_yn=Y")
    public static String getUserProfileEdit(String url, String token, String param) {
        // param is sent unchanged. A null param leaves PUT without a body, and send then throws
        // IllegalArgumentException.
        return request("PUT", url, token, param);
    }

    public static String getUserProfileDetail(String url, String userSeq) {
        return request("GET", url + userSeq, null, null);
    }

    // 로그인한 사용자의 세션으로 보내야 서버가 relation (내가 그를 팔로우하는지) 을 채운다
    public static String getMypageFollower(String url, String userSeq, String from) {
        // The token comes from the CustomPreference singleton, not from a parameter, so these two
        // calls always use the stored login whatever token the caller holds.
        return request("GET", url + userSeq + "/follower?from=" + from, CustomPreference.getInstance().userToken(), null);
    }

    public static String getMypageFollowing(String url, String userSeq, String from) {
        return request("GET", url + userSeq + "/following?from=" + from, CustomPreference.getInstance().userToken(), null);
    }

    public static String getMypageFollowCnt(String url, String userSeq) {
        return request("GET", url + userSeq + "/follow/count", null, null);
    }

    public static String followRegist(String url, String token, String fUserSeq) {
        // "" rather than null, because POST needs a body even when it carries nothing.
        return request("POST", url + fUserSeq + "/follow", token, "");
    }

    public static String followCancel(String url, String token, String followSeq) {
        return request("DELETE", url + "follow/" + followSeq, token, null);
    }

    // urlStr 은 "&" 로 시작하는 검색 조건 또는 ""
    public static String getMypageMission(String url, String userSeq, String from, String type, String urlStr, String token) {
        // urlStr is appended raw after from with no encoding, so its values must already be
        // encoded.
        return request("GET", url + userSeq + "/missions?type=" + type + "&from=" + from + urlStr, token, null);
    }

    public static String getMypageScrap(String url, String userSeq, String from, String token) {
        return request("GET", url + userSeq + "/scrap?from=" + from, token, null);
    }

    public static String getMypageComment(String url, String userSeq, String from, String token) {
        return request("GET", url + userSeq + "/comment?from=" + from, token, null);
    }

    // type: "suggest" (전체) 또는 "choice" (채택된 것)
    public static String getMypageSuggest(String url, String userSeq, String from, String type, String token) {
        return request("GET", url + userSeq + "/suggest?type=" + type + "&from=" + from, token, null);
    }

    public static String getMypageStatistics(String url, String userSeq, String year, String token) {
        return request("GET", url + userSeq + "/statistics?year=" + year, token, null);
    }

    public static String getNotificationList(String url, String token, String from) {
        return request("GET", url + "?from=" + from, token, null);
    }

    // 사람들
    public static String getMypagePeopleSearch(String url, String name, String from) {
        // Unlike checkName, name is neither encoded nor given a key here. url must already end
        // with the query key and its '=', and name must be URL-safe.
        return request("GET", url + name + "&from=" + from, null, null);
    }

    public static String getPeopleStatistics(String url) {
        return request("GET", url, null, null);
    }

    public static String getPeopleExpert(String url, String token) {
        return request("GET", url, token, null);
    }

    public static String getCheckNotification(String url, String token) {
        return request("GET", url, token, null);
    }

    // 푸시 기기 등록
    public static String sendToken(String url, String userSeq, String deviceToken) {
        return request("POST", url, null, form("user_seq", userSeq, "device_token", deviceToken));
    }

    public static String deleteToken(String url, String deviceToken, String endpointArn, String subscriptionArn) {
        // DELETE carries its parameters in the query and reuses form for the encoding; a null arn
        // is left out of the query entirely.
        return request("DELETE", url + "?" + form("device_token", deviceToken, "endpointArn", endpointArn,
                "subscriptionArn", subscriptionArn), null, null);
    }

    // 관찰
    // flag 는 type 으로 간다 (항상 "0"), urlStr 은 "&" 로 시작하는 검색 조건 또는 ""
    public static String getNatureObserveList(String url, String from, String flag, String urlStr, String token) {
        return request("GET", url + "?from=" + from + "&type=" + flag + urlStr, token, null);
    }

    public static String getNatureObserveDetail(String url, String seq, String token) {
        return request("GET", url + "/" + seq, token, null);
    }

    // type: "scrap" (토글)
    public static String getNatureObserveClick(String url, String seq, String type, String token) {
        // The toggle is expressed by the path alone, and the empty body is there only because POST
        // needs one.
        return request("POST", url + "/" + seq + "/" + type, token, "");
    }

    public static String deleteNature(String url, String seq, String token) {
        return request("DELETE", url + "/" + seq, token, null);
    }

    // 댓글 / 제안
    // type: "like"
    public static String registerCommentLike(String url, String replySeq, String observationSeq, String token, String type) {
        // The reply id goes in the path and the observation id in the form body; deleteComment
        // sends that same id in the query instead.
        return request("POST", url + "/" + replySeq + "/" + type, token, form("observation_seq", observationSeq));
    }

    public static String deleteComment(String url, String replySeq, String observationSeq, String token) {
        return request("DELETE", url + "/" + replySeq + "?observation_seq=" + observationSeq, token, null);
    }

    public static String deleteSuggest(String url, String replySeq, String observationSeq, String token) {
        return request("DELETE", url + "/" + replySeq + "?observation_seq=" + observationSeq, token, null);
    }

    // type: "agree"
    public static String registerSuggestAgree(String url, String replySeq, String observationSeq, String token, String type) {
        return request("POST", url + "/" + replySeq + "/" + type, token, form("observation_seq", observationSeq));
    }

    // type: "suggest"
    public static String modifySuggest(String url, String replySeq, String observationName, String orderCode, String orderName,
                                       String token, String type, String biologySeq, String familyCode, String familyName,
                                       String genusCode, String genusName, String speciesCode, String speciesName,
                                       String etcCode, String etcName, String content, String refUrl,
                                       String areaOptionStatus, String areaOptionText) {
        // The path puts type before replySeq, the reverse of the like and agree calls. Optional
        // name and code fields that are null are left out of the form.
        return request("PUT", url + "/" + type + "/" + replySeq, token, form("observation_name", observationName,
                "order_code", orderCode, "order_name", orderName, "biology_seq", biologySeq,
                "family_code", familyCode, "family_name", familyName, "genus_code", genusCode, "genus_name", genusName,
                "species_code", speciesCode, "species_name", speciesName, "etc_code", etcCode, "etc_name", etcName,
                "content", content, "ref_url", refUrl,
                "area_option_status", areaOptionStatus, "area_option_text", areaOptionText));
    }

    // 미션 (url 은 ".../api/v1/missions/")
    public static String getMissionDetail(String url, String missionSeq, String token) {
        // missionSeq is appended directly, and every mission call below builds its path from this
        // url the same way.
        return request("GET", url + missionSeq, token, null);
    }

    public static String getMissionTalk(String url, String missionSeq, String from, String token) {
        return request("GET", url + missionSeq + "/talk?from=" + from, token, null);
    }

    public static String registMissionTalk(String url, String missionSeq, String token, String content, String noticeYn,
                                           String cropUrl, String resUrl, String relationUserSeq, String relationUserName) {
        // Optional attachment and mention fields are omitted when null, so a text post with those
        // null sends only content and notice_yn.
        return request("POST", url + missionSeq + "/talk", token, form("content", content, "notice_yn", noticeYn,
                "crop_url", cropUrl, "res_url", resUrl, "relation_user_seq", relationUserSeq, "relation_user_name", relationUserName));
    }

    public static String updateMissionTalk(String url, String missionSeq, String commentSeq, String token, String content,
                                           String noticeYn, String cropUrl, String resUrl) {
        return request("PUT", url + missionSeq + "/talk/" + commentSeq, token, form("content", content, "notice_yn", noticeYn,
                "crop_url", cropUrl, "res_url", resUrl));
    }

    public static String deleteMissionTalk(String url, String missionSeq, String commentSeq, String token) {
        return request("DELETE", url + missionSeq + "/talk/" + commentSeq, token, null);
    }

    public static String approvalMissionEntry(String url, String missionSeq, String entrySeq, String token) {
        return request("PUT", url + missionSeq + "/entry/" + entrySeq + "/approval", token, "");
    }

    public static String refuseMissionEntry(String url, String missionSeq, String entrySeq, String token, String message) {
        // The message goes as an encoded form field; a null message sends an empty body.
        return request("PUT", url + missionSeq + "/entry/" + entrySeq + "/refuse", token, form("message", message));
    }

    public static String getMissionStatistics(String url, String missionSeq, String token) {
        return request("GET", url + missionSeq + "/statistics", token, null);
    }

    public static String getMissionProject(String url, String missionCollectSeq, String token) {
        return request("GET", url + "collect/" + missionCollectSeq, token, null);
    }

    // json: 미션 객체 (본문 application/json)
    public static String registMission(String url, String token, String json) {
        // Bypasses request and form: the JSON text goes out unchanged as an application/json body,
        // so the caller must already have serialized it.
        return send("POST", url, token, RequestBody.create(JSON, json));
    }

    public static String updateMission(String url, String missionSeq, String token, String json) {
        return send("PUT", url + missionSeq, token, RequestBody.create(JSON, json));
    }

    // 분류 코드
    public static String getOrders(String url) {
        return request("GET", url, null, null);
    }

    public static String getCommonOrders(String url) {
        return request("GET", url, null, null);
    }
}

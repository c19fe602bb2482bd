/*
 * Retrofit interface for the app's REST endpoints under /api/v1, grouped as account, report,
 * observation, comment and suggestion, common code and location, and mission calls. Each method
 * only describes a request; Retrofit turns it into a Call that callers enqueue or execute, and
 * Server rewrites its host and adds the token header. Null arguments for @Query and @Field are
 * left out of the request, while long parameters are always sent.
 */
package net.galrenix.www.common.server;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.common.server.domain.AddressInfo;
import net.galrenix.www.common.server.domain.BirdRingColor;
import net.galrenix.www.common.server.domain.BirdRingType;
import net.galrenix.www.common.server.domain.Liker;
import net.galrenix.www.common.server.domain.Mission;
import net.galrenix.www.common.server.domain.MissionAddItem;
import net.galrenix.www.common.server.domain.MissionCenter;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.PlaceInfo;
import net.galrenix.www.common.server.domain.WeatherInfo;
import net.galrenix.www.common.server.req_res.BadNameResponse;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.EmailActivationReqBody;
import net.galrenix.www.common.server.req_res.EmailActivationResponse;
import net.galrenix.www.common.server.req_res.ObservationDetailRes;
import net.galrenix.www.common.server.req_res.PostObservationRes;
import net.galrenix.www.common.server.req_res.ReplyRes;
import net.galrenix.www.common.server.req_res.SaveObservationReq;
import net.galrenix.www.common.server.req_res.Scrap;
import net.galrenix.www.common.server.req_res.SignUpSocialBody;
import net.galrenix.www.common.server.req_res.SignUpSocialResponse;
import net.galrenix.www.common.server.req_res.UpdateEmailResponse;
import net.galrenix.www.common.server.req_res.ValidationResponse;
import net.galrenix.www.model.AppVersion;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Server.api / Server.customApi 의 Retrofit 호출. 토큰은 Server 의 OkHttp 인터셉터가 붙인다.
 */
public interface ServerApi {

    // 회원 / 인증
    @GET("/api/v1/common/app/version?os=android")
    Call<AppVersion> checkNewVersion();

    /**
     * Both values travel as URL-encoded query parameters, so a null findType leaves find_type out
     * of the URL entirely.
     */
    @GET("/api/v1/auth/email/validation")
    Call<ValidationResponse> checkEmailValidation(@Query("email") String email, @Query("find_type") String findType);

    /**
     * Checks a proposed display name; checkBadName below hits the sibling path and returns a
     * different response type.
     */
    @GET("/api/v1/auth/name/validation")
    Call<ValidationResponse> checkNameValidation(@Query("name") String name);

    @GET("/api/v1/auth/name")
    Call<BadNameResponse> checkBadName(@Query("name") String name);

    /**
     * Sends the activation request as a JSON body through the Gson converter; checkEmailCode then
     * checks the code with a GET on the same path.
     */
    @POST("/api/v1/auth/email/activation")
    Call<BaseRes> emailActivation(@Body EmailActivationReqBody body);

    /**
     * email and code both go in the query string, and the server's answer comes back as
     * EmailActivationResponse.
     */
    @GET("/api/v1/auth/email/activation")
    Call<EmailActivationResponse> checkEmailCode(@Query("email") String email, @Query("code") String code);

    /**
     * social_type fills the path segment, so a value "x" gives /api/v1/auth/signup/social/x; the
     * profile goes as JSON.
     */
    @POST("/api/v1/auth/signup/social/{social_type}")
    Call<SignUpSocialResponse> signUpSocial(@Path("social_type") String social_type, @Body SignUpSocialBody body);

    /**
     * No user id appears in the request, so only the x-access-token header Server adds can say
     * which account is removed.
     */
    @DELETE("/api/v1/users")
    Call<BaseRes> leaveUser();

    /**
     * FormUrlEncoded puts email in the PUT body as a form field rather than in the URL; the reply
     * is a list.
     */
    @FormUrlEncoded
    @PUT("/api/v1/users")
    Call<ArrayList<UpdateEmailResponse>> updateEmail(@Field("email") String email);

    /**
     * Reuses the social signup body type, sent as JSON, with the user sequence given as a string
     * path segment.
     */
    @PUT("/api/v1/users/{user_seq}")
    Call<SignUpSocialResponse> updateUser(@Path("user_seq") String user_seq, @Body SignUpSocialBody body);

    /**
     * Carries no body at all; only the path names the user.
     */
    @PUT("/api/v1/users/{user_seq}/getbol_agree")
    Call<ArrayList<BaseRes>> putUsersUpdateGetbolAgree(@Path("user_seq") String user_seq);

    @POST("/api/v1/users/{user_seq}/ban")
    Call<BaseRes> creatorBan(@Path("user_seq") long block_user_seq);

    // 신고
    @FormUrlEncoded
    @POST("/api/v1/common/declaration")
    Call<BaseRes> declarePosting(@Field("report_type") String report_type, @Field("target_seq") Long target_seq,
                                 @Field("target_type") String target_type, @Field("target_desc") String target_desc,
                                 @Field("target_tagger") Long target_tagger, @Field("report_cause") String report_cause);

    // 관찰
    @GET("/api/v1/observations/{observation_seq}")
    Call<ObservationDetailRes> loadObservationDetail(@Path("observation_seq") long observation_seq);

    /**
     * Creates an observation from a JSON body; the reply is a list of PostObservationRes.
     */
    @POST("/api/v1/observations")
    Call<ArrayList<PostObservationRes>> saveObservation(@Body SaveObservationReq req);

    /**
     * Reuses SaveObservationReq to overwrite the observation named in the path, answering with a
     * list of BaseRes.
     */
    @PUT("/api/v1/observations/{observation_seq}")
    Call<ArrayList<BaseRes>> updateTempObservation(@Path("observation_seq") long observation_seq, @Body SaveObservationReq req);

    /**
     * Removes an observation despite its name: the same path as loadObservationDetail, sent as
     * DELETE.
     */
    @DELETE("/api/v1/observations/{observation_seq}")
    Call<BaseRes> deleteNature(@Path("observation_seq") long observation_seq);

    /**
     * GET and POST share this /like path: this call lists likers, while postLike below registers a
     * like.
     */
    @GET("/api/v1/observations/{observation_seq}/like")
    Call<ArrayList<Liker>> getLikerList(@Path("observation_seq") long observation_seq);

    // 모아보기(스크랩)
    @GET("/api/v1/observations/{observation_seq}/scrap")
    Call<ArrayList<Liker>> getMoabogiList(@Path("observation_seq") long observation_seq);

    /**
     * The /me suffix keeps this apart from getMoabogiList's /scrap path, and it returns Scrap
     * rather than Liker.
     */
    @GET("/api/v1/observations/{observation_seq}/scrap/me")
    Call<ArrayList<Scrap>> loadScrapList(@Path("observation_seq") long observation_seq);

    /**
     * Sends no body or fields; only the path says which observation is liked.
     */
    @POST("/api/v1/observations/{observation_seq}/like")
    Call<ArrayList<BaseRes>> postLike(@Path("observation_seq") long observation_seq);

    /**
     * Both sequences go into the path; loadMissionAddItem asks for a mission's items without
     * naming an observation.
     */
    @GET("/api/v1/observations/{observation_seq}/missions/{mission_seq}/add_item")
    Call<ArrayList<MissionAddItem>> loadObservationMissionAddItem(@Path("observation_seq") long observation_seq, @Path("mission_seq") long mission_seq);

    // 댓글 / 제안
    @GET("/api/v1/observations/{observation_seq}/reply")
    Call<ReplyRes> loadReplyList(@Path("observation_seq") long observation_seq, @Query("offset") int offset);

    /**
     * relation_user_name is marked encoded, so Retrofit sends it as given and callers must
     * percent-encode it themselves; the other fields Retrofit encodes.
     */
    @FormUrlEncoded
    @POST("/api/v1/observations/{observation_seq}/comment")
    Call<ArrayList<BaseRes>> postComment(@Path("observation_seq") long observation_seq, @Field("content") String content,
                                         @Field("relation_seq") String relation_seq, @Field("relation_user_seq") String relation_user_seq,
                                         @Field(value = "relation_user_name", encoded = true) String relation_user_name);

    /**
     * Same fields and the same encoding rule as postComment, but posted to the suggestion comment
     * path.
     */
    @FormUrlEncoded
    @POST("/api/v1/observations/{observation_seq}/suggest/comment")
    Call<ArrayList<BaseRes>> postRecommendComment(@Path("observation_seq") long observation_seq, @Field("content") String content,
                                                  @Field("relation_seq") String relation_seq, @Field("relation_user_seq") String relation_user_seq,
                                                  @Field(value = "relation_user_name", encoded = true) String relation_user_name);

    /**
     * Changes only the content of an existing comment, addressed by its reply sequence.
     */
    @FormUrlEncoded
    @PUT("/api/v1/observations/comment/{reply_seq}")
    Call<ArrayList<BaseRes>> putComment(@Path("reply_seq") long reply_seq, @Field("content") String content);

    /**
     * The parameter is named recommend_seq but fills the {reply_seq} segment of the suggestion
     * comment path.
     */
    @FormUrlEncoded
    @PUT("/api/v1/observations/suggest/comment/{reply_seq}")
    Call<ArrayList<BaseRes>> putRecommendComment(@Path("reply_seq") long recommend_seq, @Field("content") String content);

    /**
     * Retrofit matches path parameters by name, not position, so reply_seq coming first is fine;
     * observation_seq is a string here, unlike elsewhere.
     */
    @PUT("/api/v1/observations/{observation_seq}/suggest/{reply_seq}/choice")
    Call<ArrayList<BaseRes>> choiceRecommend(@Path("reply_seq") long reply_seq, @Path("observation_seq") String observation_seq);

    /**
     * Each classification level travels as a code and name pair in one form body; null strings
     * drop out of the form, while biology_seq, a long, is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/observations/{observation_seq}/suggest")
    Call<ArrayList<BaseRes>> registerSuggest(@Path("observation_seq") long observation_seq,
                                             @Field("observation_name") String observation_name,
                                             @Field("order_code") String order_code, @Field("order_name") String order_name,
                                             @Field("biology_seq") long biology_seq,
                                             @Field("family_code") String family_code, @Field("family_name") String family_name,
                                             @Field("genus_code") String genus_code, @Field("genus_name") String genus_name,
                                             @Field("species_code") String species_code, @Field("species_name") String species_name,
                                             @Field("etc_code") String etc_code, @Field("etc_name") String etc_name,
                                             @Field("content") String content, @Field("ref_url") String ref_url,
                                             @Field("area_option_status") String area_option_status,
                                             @Field("area_option_text") String area_option_text);

    /**
     * Names the comment both by the reply_seq path segment and by the comment_seq query, with
     * observation_seq as a query too.
     */
    @GET("/api/v1/observations/comment/{reply_seq}/like")
    Call<ArrayList<Liker>> getCommentLikerList(@Path("reply_seq") long reply_seq, @Query("observation_seq") long observation_seq,
                                               @Query("comment_seq") long comment_seq);

    /**
     * Counterpart of getCommentLikerList for suggestions: the agree path with a suggest_seq query.
     */
    @GET("/api/v1/observations/suggest/{reply_seq}/agree")
    Call<ArrayList<Liker>> getSuggestLikerList(@Path("reply_seq") long reply_seq, @Query("observation_seq") long observation_seq,
                                               @Query("suggest_seq") long suggest_seq);

    // 공통 코드 / 위치
    @GET("/api/v1/observations/common/orders")
    Call<ArrayList<Order>> loadOrder();

    /**
     * Like loadOrder, these code lists take no parameters; each is fetched from its own path.
     */
    @GET("/api/v1/observations/common/types")
    Call<ArrayList<ObservationType>> getObservationTypes();

    @GET("/api/v1/observations/common/ring/type")
    Call<ArrayList<BirdRingType>> getBirdsRingType();

    @GET("/api/v1/observations/common/ring/color")
    Call<ArrayList<BirdRingColor>> getBirdsRingColor();

    /**
     * The four mb lookups come back as plain string-to-string maps, which Gson fills from a JSON
     * object.
     */
    @GET("/api/v1/observations/common/mb/sediment_component")
    Call<HashMap<String, String>> getSedimentComponents();

    @GET("/api/v1/observations/common/mb/shell_coverage")
    Call<HashMap<String, String>> getShellCoverage();

    @GET("/api/v1/observations/common/mb/ripple_symmetry")
    Call<HashMap<String, String>> getRippleSymmetry();

    @GET("/api/v1/observations/common/mb/ox_boundary")
    Call<HashMap<String, String>> getOxBoundary();

    /**
     * Untyped maps: Gson decodes JSON numbers in them as Double, so callers must convert before
     * using them as integers.
     */
    @GET("/api/v1/observations/common/lm/type")
    Call<ArrayList<HashMap<String, Object>>> getLmType();

    /**
     * Searches biology names, narrowed by order_code when one is given; a null argument is left
     * out of the query.
     */
    @GET("/api/v1/observations/common/biology")
    Call<ArrayList<ObserveName>> loadSearchObserveName(@Query("order_code") String order_code, @Query("name") String name);

    /**
     * Resolves place information from a free-text address sent in the query.
     */
    @GET("/api/v1/common/place")
    Call<PlaceInfo> loadPlaceInfo(@Query("address") String address);

    // 경도가 먼저
    @GET("/api/v1/common/address")
    Call<AddressInfo> loadAddressInfo(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Coordinates are strings here too and, as in loadAddressInfo, longitude comes before
     * latitude.
     */
    @GET("/api/v1/common/weather")
    Call<WeatherInfo> loadWeatherInfo(@Query("observe_date") String observe_date, @Query("longitude") String longitude,
                                      @Query("latitude") String latitude);

    // 미션
    @GET("/api/v1/missions/entry/me")
    Call<ArrayList<Mission>> loadMissionList();

    /**
     * Add items of a mission on its own; compare loadObservationMissionAddItem, which also names
     * an observation.
     */
    @GET("/api/v1/missions/{mission_seq}/add_item")
    Call<ArrayList<MissionAddItem>> loadMissionAddItem(@Path("mission_seq") long mission_seq);

    /**
     * Takes no parameters and returns the mission center list.
     */
    @GET("/api/v1/missions/center")
    Call<ArrayList<MissionCenter>> getMissionCenter();
}

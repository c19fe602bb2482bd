/*
 * Retrofit interface that declares the HTTP calls for orders and missions, each returning an
 * RxJava Flowable that emits the converted response body. Fixed-path calls put the mission id into
 * the URL through @Path and pass paging through the from query. The @Url methods take a URL built
 * by the caller, so the query for those lists is assembled outside this interface. Nothing is sent
 * until the Flowable is subscribed.
 */
package net.galrenix.www.common.server.http;

import io.reactivex.Flowable;

import java.util.List;

import net.galrenix.www.model.MissionAlls;
import net.galrenix.www.model.MissionBanner;
import net.galrenix.www.model.MissionDetail;
import net.galrenix.www.model.MissionEntrys;
import net.galrenix.www.model.MissionParts;
import net.galrenix.www.model.MissionProjects;
import net.galrenix.www.model.MissionRecents;
import net.galrenix.www.model.MissionRecommends;
import net.galrenix.www.model.ObservationMissions;
import net.galrenix.www.model.Order;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Returns the whole order list in one call, without paging.
     */
    @GET("/api/v1/observations/common/orders")
    Flowable<List<Order>> getOrderList();






    // 미션 배너
    @GET("/api/v1/missions/banner/app")
    Flowable<List<MissionBanner>> getMissionBanner();

    // 최근 미션
    @GET("/api/v1/missions?type=0")
    Flowable<MissionRecents> getMissionRecent(@Query("from") long from);

    // 프로젝트 미션
    @GET("/api/v1/missions?type=2")
    Flowable<MissionProjects> getMissionProject(@Query("from") long from);

    // 추천 미션
    @GET("/api/v1/missions?type=3")
    Flowable<MissionRecommends> getMissionRecommend(@Query("from") long from);

    // 참여 미션
    @GET("/api/v1/missions?type=4")
    Flowable<MissionParts> getMissionPart(@Query("from") long from);

    // 참여 미션 : 신청
    @POST("/api/v1/missions/{mission_seq}/entry")
    Flowable<Object> postMissionPartRequest(@Path("mission_seq") String mission_seq);

    // 참여 미션 : 신청 리스트
    @GET("/api/v1/missions/{mission_seq}/entry")
    Flowable<MissionEntrys> getMissionTalkRequest(@Path("mission_seq") String mission_seq, @Query("from") String from, @Query("user_name") String user_name);

    // 참여 미션 : 탈퇴
    @DELETE("/api/v1/missions/{mission_seq}/entry")
    Flowable<Object> deleteMissionSecession(@Path("mission_seq") String mission_seq);




    // 미션 상세
    @GET("/api/v1/missions/{mission_seq}")
    Flowable<MissionDetail> getMission(@Path("mission_seq") String mission_seq);

    // 내미션
    @GET
    Flowable<MissionAlls> getMyMissionAllList(@Url String apiUrl);

    // 모든 미션
    @GET
    Flowable<MissionAlls> getMissionAllList(@Url String apiUrl);


    // 관찰한 미션 리스트
    @GET
    Flowable<ObservationMissions> getObservationMissions(@Url String url);

    /**
     * Same path as getMission but sent as DELETE; the body is read as an untyped Object.
     */
    @DELETE("/api/v1/missions/{mission_seq}")
    Flowable<Object> deleteMission(@Path("mission_seq") String mission_seq);


}

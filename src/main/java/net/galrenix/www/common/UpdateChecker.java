/*
 * Singleton that asks the server for the newest Android version and logs how it compares with the
 * installed version name. checkUpdate only enqueues the request and returns nothing; the answer
 * arrives later in a callback, which Server's Retrofit runs on the main thread.
 */
package net.galrenix.www.common;

import net.galrenix.www.common.server.Server;
import net.galrenix.www.model.AppVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 앱 업데이트 확인. 서버(Server.api)의 최신 버전을 설치된 버전과 비교해 로그로 남긴다. 화면 이동과
 * 업데이트 안내는 SplashActivity.checkAppVersion 이 따로 한다.
 */
public class UpdateChecker {

    private static UpdateChecker instance;

    /**
     * Created lazily under the class lock, so concurrent first calls still share one instance.
     */
    public static synchronized UpdateChecker getInstance() {
        if (instance == null) {
            instance = new UpdateChecker();
        }
        return instance;
    }

    public void checkUpdate() {
        Server.api.checkNewVersion().enqueue(new Callback<AppVersion>() {
            @Override
            public void onResponse(Call<AppVersion> call, Response<AppVersion> response) {
                // An error status or an empty body ends the check without logging; only transport
                // failures reach onFailure.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                String installed = CommonUtil.getAppVersionName(App.getAppContext());
                String newest = response.body().newVersion;
                // Only a result above zero from CommonUtil.compareVersionNames marks an update;
                // zero or below logs the two versions alone.
                boolean hasUpdate = CommonUtil.compareVersionNames(newest, installed) > 0;
                CommonUtil.myLog("업데이트 확인 : 설치 " + installed + " / 최신 " + newest + (hasUpdate ? " (업데이트 있음)" : ""));
            }

            @Override
            public void onFailure(Call<AppVersion> call, Throwable t) {
                CommonUtil.myLog("업데이트 확인 실패 : " + t.getMessage());
            }
        });
    }
}

/*
 * Launch screen that asks the server for the newest app version and decides where the user goes
 * next. onCreate and onRestart both start the asynchronous version request. A reply newer than the
 * installed version name opens an update dialog; otherwise moveToNextStep opens LoginActivity or
 * MainActivity based on the stored auto-login flag and finishes this screen. The dialog field is
 * shared between the reply callback and the dialog builder, so a repeated check does not open a
 * second dialog while one is showing. A failed request only shows a toast and leaves the user
 * here.
 */
package net.galrenix.www;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.UpdateChecker;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.model.AppVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Read for the auto-login flag and cleared before the login route. It is set in onCreate
     * before the request is queued, so it is ready before any reply can reach moveToNextStep.
     */
    private CustomPreference customPreference;

    /**
     * Most recently built update dialog. It stays null until the first newer-version reply, and
     * the version callback checks it so it does not show the dialog twice.
     */
    Dialog dialogCheckAppUpdate;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        customPreference = CustomPreference.getInstance();

        // 서버의 최신 버전 확인
        checkAppVersion();

        // Runs right after the version request is queued and does not wait for its reply, since
        // enqueue returns at once.
        checkUpdate();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the check whenever the screen comes back, for example after the store page
        // opened by the update button. An install that is still old then sees the dialog again.
        checkAppVersion();
    }

    /*
    ##. 앱 최신버전 업데이트 호환
    * */
    public void checkAppVersion() {
        Server.api.checkNewVersion().enqueue(new Callback<AppVersion>() {
            @Override
            public void onResponse(Call<AppVersion> call, Response<AppVersion> response) {
                // An HTTP error reply ends here with no toast and no navigation, unlike onFailure.
                if (response.isSuccessful() == false) return;
                // 서버 가져온 버전
                AppVersion appVersion = response.body();

                // 버전 비교
                String myAppVersion = CommonUtil.getAppVersionName(SplashActivity.this);
                // Only a positive comparison, with the server version passed first, counts as an
                // update. A result of zero or below moves straight on.
                if (CommonUtil.compareVersionNames(appVersion.newVersion, myAppVersion) > 0) {
                    // 최신 버전이 있는 경우
                    if (dialogCheckAppUpdate == null || dialogCheckAppUpdate.isShowing() == false)
                        showAppUpdateDialog(appVersion.required);
                } else {
                    // 최신 버전인 경우 다음 단계 진행
                    moveToNextStep();
                }
            }

            @Override
            public void onFailure(Call<AppVersion> call, Throwable t) {
                Toast.makeText(SplashActivity.this, "인터넷 연결을 확인해주세요", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /*
     * ##. 업데이트 확인
     * */
    private void checkUpdate() {
        UpdateChecker.getInstance().checkUpdate();

    }

    /*
    ##. 화면 이동단
    * */
    private void moveToNextStep() {

        // A missing flag defaults to false, so a first run goes to login. The preference store is
        // then cleared before the login screen opens.
        if (customPreference.getValue("bAutoLogin", false) == false) {  // 자동 로그인으로 체크되어 있지 않은 경우
            // 로그인 화면 전송
            customPreference.clearPreference();
            // The extra tells the login screen that it was reached without a saved session. The
            // flags reuse an existing LoginActivity at the top of the stack instead of stacking
            // another.
            startActivity(new Intent(SplashActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("isFromNotLogin", true));
            finish();
            overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
        } else {
            // 메인 화면 전송
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }

        finish();
    }


    /*
    ##. 앱 업데이트
    * */

    public void showAppUpdateDialog(boolean required) {
        // Each call builds a fresh dialog and overwrites the field that the version callback
        // checks.
        dialogCheckAppUpdate = new Dialog(this);
        dialogCheckAppUpdate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCheckAppUpdate.setContentView(R.layout.dialog_default);
        // The dialog is not cancelable, so back presses and outside taps cannot close it. Only the
        // cancel button, when visible, leads onward.
        dialogCheckAppUpdate.setCancelable(false);

        TextView tvTitle = dialogCheckAppUpdate.findViewById(R.id.tvTitle);
        TextView tvContent = dialogCheckAppUpdate.findViewById(R.id.tvContent);
        tvTitle.setText("업데이트");
        tvContent.setText("\uac2f\ubc8c\ud0a4\ud37c\uc2a4 앱을 최신 버전으로 업데이트해야 정상적인 이용이 가능합니다");

        TextView tvOk = dialogCheckAppUpdate.findViewById(R.id.tvOk);
        TextView tvCancel = dialogCheckAppUpdate.findViewById(R.id.tvCancel);
        tvOk.setText("업데이트하기");

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                goToMarket.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
            }
        });

        // 필수 업데이트인 경우 업데이트 버튼만 표시
        tvCancel.setVisibility(required ? (View.GONE) : (View.VISIBLE));
        // For a required update this button is gone, so the user cannot get past this screen
        // without updating.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping an optional update follows the same login-or-main route as an
                // up-to-date install.
                moveToNextStep();
                dialogCheckAppUpdate.dismiss();
            }
        });

        dialogCheckAppUpdate.show();
    }
}

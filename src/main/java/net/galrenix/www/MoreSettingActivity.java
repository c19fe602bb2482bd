/*
 * Runs the settings screen for the signed-in user. A background task loads the profile, after
 * which the user can edit the name or introduction, open the email, password, notification and
 * marketing screens, log out, or delete the account. The name and email fields hold the latest
 * loaded or saved values and feed both the edit dialog and EditEmailActivity, while token, read
 * once in onCreate, is sent with every profile edit. A name edit must pass a format check and then
 * a banned-word check before the update task runs, but an introduction edit goes straight to it.
 * Logout and account deletion both end in goToLogin.
 */
package net.galrenix.www;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;

import java.net.URLEncoder;
import java.util.HashMap;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.BadNameResponse;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.common.server.req_res.ValidationResponse;
import net.galrenix.www.databinding.ActivityMoreSettingListBinding;
import net.galrenix.www.databinding.DialogLeaveBinding;
import net.galrenix.www.databinding.DialogLeaveFinishBinding;
import net.galrenix.www.databinding.DialogMoreSettingDefaultEditBinding;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.SimpleDialog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 설정 목록: 이름/소개 수정, 이메일 변경, 비밀번호 변경(이메일 가입자만), 알림 설정, 소식 수신 설정, 로그아웃, 회원 탈퇴.
 * 로그아웃과 탈퇴는 환경값을 지우고 로그인 화면으로 돌아간다.
 */
public class MoreSettingActivity extends BaseActivity {

    /**
     * Base address for the profile lookup; the user sequence number is passed alongside it to
     * JSONParser.
     */
    private static final String USERS_URL = "https://www.app-server.example/api/v1/users/";

    private ActivityMoreSettingListBinding binding;
    /**
     * Read once in onCreate from stored preferences and sent with every profile edit made on this
     * screen.
     */
    private String token = "";
    /**
     * Last known address, set by the profile load and by the EditEmailActivity callback, and
     * handed to that screen as the old address.
     */
    private String email = "";
    /**
     * Last known name, empty until the profile load finishes, so a name dialog opened earlier
     * starts blank.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreSettingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        token = CustomPreference.getInstance().userToken();

        binding.toolbarMoreSetting.getRoot().setTitle("설정");
        binding.toolbarMoreSetting.getRoot().setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMoreSetting.getRoot());
        binding.toolbarMoreSetting.getRoot().setNavigationOnClickListener(v -> onBackPressed());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // 소셜 가입자는 비밀번호가 없다
        String loginType = CustomPreference.getInstance().getValue("loginType", "email");
        // Any value other than kakao or facebook, including the default, is shown as email login.
        binding.txtMoreSettingLoginType.setText(loginType.equals("kakao") ? "카카오 로그인" : loginType.equals("facebook") ? "페이스북 로그인" : "이메일 로그인");
        // Only email accounts keep the password row and its divider line.
        if (!loginType.equals("email")) {
            binding.layoutMoreSettingPw.setVisibility(View.GONE);
            binding.viewMoreSettingPwLine.setVisibility(View.GONE);
        }
        binding.btnSettingAddRound.setVisibility(View.GONE);

        binding.layoutMoreSettingUserName.setOnClickListener(v -> showEditDialog("이름 수정", "name", name));
        // The introduction is read from the on-screen text rather than from a field, so it
        // reflects the last successful load or edit.
        binding.layoutMoreSettingUserIntro.setOnClickListener(v -> showEditDialog("자기소개 수정", "introduce", binding.txtMoreSettingIntroduce.getText().toString()));
        binding.layoutMoreSettingEmail.setOnClickListener(v -> {
            // EditEmailActivity reads these static fields, so they must be set before it starts.
            // The callback then updates both this screen's field and its label with the new
            // address.
            EditEmailActivity.oldEmail = email;
            EditEmailActivity.userName = name;
            EditEmailActivity.callback = newEmail -> {
                email = newEmail;
                binding.txtMoreSettingUserEmail.setText(newEmail);
            };
            startActivity(new Intent(this, EditEmailActivity.class));
        });
        binding.layoutMoreSettingPw.setOnClickListener(v -> startActivity(new Intent(this, MoreSettingPasswordActivity.class)));
        binding.layoutMoreSettingAlarm.setOnClickListener(v -> startActivity(new Intent(this, MoreSettingAlarmActivity.class)));
        binding.layoutMoreSettingMarketting.setOnClickListener(v -> startActivity(new Intent(this, MoreSettingMarkettingActivity.class)));
        // Only OK logs the user out; cancelling leaves the session as it is.
        binding.layoutMoreSettingOut.setOnClickListener(v -> SimpleDialog.newInstance()
                .setTitle("로그아웃")
                .setContent("로그아웃 하시겠습니까?")
                .setCancelText("취소")
                .showDialogWithCancelListener(getSupportFragmentManager(), new SimpleDialog.ListenerWithCancel() {
                    @Override
                    public void onClickOk() {
                        goToLogin();
                    }

                    @Override
                    public void onClickCancel() {
                    }
                }));
        binding.imgMoreSettingLeave.setOnClickListener(v -> showLeaveDialog());

        // Runs on the thread pool, so it does not wait behind other AsyncTasks on the default
        // serial executor.
        new UserInfoAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * 환경값을 모두 지우고 로그인 화면만 남긴다.
     */
    private void goToLogin() {
        // Stored values are cleared before the login screen starts, so that screen finds no saved
        // token.
        CustomPreference.getInstance().clearPreference();
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back from the
        // login screen cannot return to this screen.
        startActivity(new Intent(this, LoginActivity.class)
                .putExtra("isFromNotLogin", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * 이름(name) 또는 자기소개(introduce) 한 값을 고친다. 이름은 가입 때와 같은 검사(형식, 금칙어)를 거친다.
     */
    private void showEditDialog(String title, final String key, String value) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogMoreSettingDefaultEditBinding edit = DialogMoreSettingDefaultEditBinding.inflate(getLayoutInflater());
        dialog.setContentView(edit.getRoot());
        edit.txtMoreSettingDialogTitle.setText(title);
        edit.editMoreSettingDialog.setText(value);
        // This one error line starts hidden and is reused for both the format message and the
        // banned-word message.
        edit.tvEmailValidation.setVisibility(View.GONE);
        edit.txtMoreSettingDialogCancel.setOnClickListener(v -> dialog.dismiss());
        edit.txtMoreSettingDialogOk.setOnClickListener(v -> {
            // Trimmed once, so the checks and the save both see the same value without leading or
            // trailing spaces.
            final String newValue = edit.editMoreSettingDialog.getText().toString().trim();
            // Any key other than name, here the introduction, skips validation and is saved at
            // once.
            if (!key.equals("name")) {
                dialog.dismiss();
                new UserEditAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, key, newValue);
                return;
            }
            Server.api.checkNameValidation(newValue).enqueue(new Callback<ValidationResponse>() {
                @Override
                public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                    // An HTTP error or an empty body leaves the dialog open and shows the network
                    // failure dialog over it.
                    if (!response.isSuccessful() || response.body() == null) {
                        showDialogNetworkFail();
                        return;
                    }
                    // A rejected name keeps the dialog open with the server's message, so the user
                    // can correct it and press OK again.
                    if (!response.body().isValid) {
                        edit.tvEmailValidation.setText(response.body().message);
                        edit.tvEmailValidation.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Checked only after the format passes, so the two requests always run one
                    // after the other and never in parallel.
                    Server.api.checkBadName(newValue).enqueue(new Callback<BadNameResponse>() {
                        @Override
                        public void onResponse(Call<BadNameResponse> call, Response<BadNameResponse> response) {
                            if (!response.isSuccessful() || response.body() == null) {
                                showDialogNetworkFail();
                                return;
                            }
                            // A non-empty bad_text lists the banned words that were found; an
                            // empty one means none were found.
                            if (!response.body().bad_text.isEmpty()) {
                                edit.tvEmailValidation.setText("금칙어가 포함되어 있습니다(" + response.body().bad_text + ")");
                                edit.tvEmailValidation.setVisibility(View.VISIBLE);
                                return;
                            }
                            // The dialog closes only after both checks pass, and the same trimmed
                            // value is then saved.
                            dialog.dismiss();
                            new UserEditAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, key, newValue);
                        }

                        @Override
                        public void onFailure(Call<BadNameResponse> call, Throwable t) {
                            showDialogNetworkFail();
                        }
                    });
                }

                @Override
                public void onFailure(Call<ValidationResponse> call, Throwable t) {
                    showDialogNetworkFail();
                }
            });
        });
        dialog.show();
    }

    /**
     * 탈퇴 확인 → 서버에서 탈퇴 → 완료 안내 → 로그인 화면.
     */
    private void showLeaveDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLeaveBinding leave = DialogLeaveBinding.inflate(getLayoutInflater());
        dialog.setContentView(leave.getRoot());
        leave.txtLeaveCancel.setOnClickListener(v -> dialog.dismiss());
        leave.txtLeaveOk.setOnClickListener(v -> {
            // The confirmation closes before the request goes out, and the loading dialog covers
            // the wait.
            dialog.dismiss();
            showLoadingDialog();
            Server.api.leaveUser().enqueue(new Callback<BaseRes>() {
                @Override
                public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                    dismissLoadingDialog();
                    // A server error is parsed from the error body and shown with its message and
                    // description. The user stays signed in.
                    if (!response.isSuccessful()) {
                        ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                        showDefaultDialog(errorRes.message, errorRes.description);
                        return;
                    }
                    final Dialog finishDialog = new Dialog(MoreSettingActivity.this);
                    finishDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // It cannot be cancelled, so its button, which signs out, is the only way to
                    // leave it.
                    finishDialog.setCancelable(false);
                    DialogLeaveFinishBinding finish = DialogLeaveFinishBinding.inflate(getLayoutInflater());
                    finishDialog.setContentView(finish.getRoot());
                    finish.txtLeaveFinish.setOnClickListener(view -> {
                        finishDialog.dismiss();
                        goToLogin();
                    });
                    finishDialog.show();
                }

                @Override
                public void onFailure(Call<BaseRes> call, Throwable t) {
                    dismissLoadingDialog();
                    showDialogNetworkFail();
                }
            });
        });
        dialog.show();
    }

    /**
     * 이름, 이메일, 자기소개, 사진을 불러온다.
     */
    private class UserInfoAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Filled on the background thread and read in onPostExecute. It stays empty when the
         * result array is empty.
         */
        private final HashMap<String, String> info = new HashMap<>();
        /**
         * The default message, replaced by the server's description when the reply is not 200.
         */
        private String description = "잠시 후 다시 시도해주세요";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.moreSettingLayProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            // An empty string means no response. Otherwise the result is the status code and the
            // JSON body joined by "@!".
            String result = JSONParser.getUserProfileDetail(USERS_URL, CustomPreference.getInstance().userSeq());
            if (result.equals("")) {
                return "servernotresponse";
            }
            // For example, "200@!{...}" gives the code "200" in split[0] and the JSON text in
            // split[1].
            String[] split = result.split("@!");
            try {
                JSONObject body = new JSONObject(split[1]);
                if (split[0].equals("200")) {
                    // Only the first user in result is read, and an empty array leaves info empty.
                    if (body.getJSONArray("result").length() > 0) {
                        JSONObject user = body.getJSONArray("result").getJSONObject(0);
                        info.put("name", user.getString("name"));
                        info.put("email", user.getString("email"));
                        info.put("introduce", user.getString("introduce"));
                        info.put("crop_photo_url", user.getString("crop_photo_url"));
                    }
                } else {
                    description = body.getString("description");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The status code is returned even when parsing failed, so onPostExecute decides from
            // it alone what to show.
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            binding.moreSettingLayProgressbar.setVisibility(View.GONE);
            if (code.equals("200")) {
                // A 200 reply with no user changes nothing on screen and keeps the current values.
                if (info.isEmpty()) return;
                // 값이 없으면 org.json 이 "null" 문자열을 준다
                name = info.get("name").equals("null") ? "" : info.get("name");
                email = info.get("email").equals("null") ? "" : info.get("email");
                // The name and email fields are set before the labels, so later edit dialogs and
                // EditEmailActivity start from the loaded values.
                binding.txtMoreSettingUserName.setText(name);
                binding.txtMoreSettingUserEmail.setText(email);
                binding.txtMoreSettingIntroduce.setText(info.get("introduce").equals("null") ? "" : info.get("introduce"));
                // Without a photo address the image view keeps whatever the layout gives it.
                if (!info.get("crop_photo_url").equals("null")) {
                    Glide.with(MoreSettingActivity.this).load(info.get("crop_photo_url")).into(binding.imgSettingRound);
                }
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDefaultDialog(description);
            }
        }
    }

    /**
     * 파라미터는 [key, value]. 성공하면 화면의 값을 바꾼다.
     */
    private class UserEditAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Saved in doInBackground and read in onPostExecute to decide which label to update.
         */
        private String key;
        private String value;
        private String description = "잠시 후 다시 시도해주세요";

        @Override
        protected String doInBackground(String... args) {
            // Callers always pass exactly two arguments: the field key, then its new value.
            key = args[0];
            value = args[1];
            // Sends one key=value pair with the value URL-encoded; for example, key name with
            // value "A B" becomes name=A+B.
            String result = JSONParser.getUserProfileEdit("https://www.app-server.example/api/v1/users?", token, key + "=" + URLEncoder.encode(value));
            if (result.equals("")) {
                return "servernotresponse";
            }
            String[] split = result.split("@!");
            // The body is read only on failure, to get the description to show.
            if (!split[0].equals("200")) {
                try {
                    description = new JSONObject(split[1]).getString("description");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            if (code.equals("200")) {
                // On success the name field is also updated, so the next name dialog starts from
                // the saved value.
                if (key.equals("name")) {
                    name = value;
                    binding.txtMoreSettingUserName.setText(value);
                } else {
                    binding.txtMoreSettingIntroduce.setText(value);
                }
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDefaultDialog(description);
            }
        }
    }
}

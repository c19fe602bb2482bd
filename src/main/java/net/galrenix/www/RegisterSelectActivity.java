/*
 * Registration choice screen that lets the user sign up by email, Facebook or Kakao, each allowed
 * only after the agreement checkbox is ticked. Facebook login goes through LoginManager, then a
 * Graph "me" request fills the strFacebook* fields and starts RegisterAsyncTask. Kakao login goes
 * through LoginClient, then KakaorequestMe fills the strKakao* fields and starts
 * RegisterKakaoAsyncTask. Both tasks split the server reply into a status and a JSON body, and
 * store login state in CustomPreference. On status "200" they open MainActivity on a fresh task;
 * otherwise they show a dialog. onCreate also turns phrases in two texts into links to the terms
 * and license pages, and opens a welcome dialog.
 */
package net.galrenix.www;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.ToastUtil;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RegisterSelectActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvDetail, tvLogin, tvExplain, tvRegisterAgree, tvTerms;
    private LinearLayout btnEmailRegister, btnFacebookRegister, btnKakaoRegister;
    private CheckBox cbRegisterAgree;

    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;
    private ProfileTracker profileTracker;
    /**
     * Read permissions passed to logInWithReadPermissions; filled once in onCreate with email and
     * public_profile.
     */
    private List<String> permissionNeeds = new ArrayList<String>();

    private JSONParser jsonParser;
    /**
     * Shared by both registration tasks: each clears it in onPreExecute and sets it from the
     * server reply before saving it to preferences.
     */
    private String token = "";
    private CustomPreference customPreference;

    private Toolbar toolbar;

    /**
     * Set by the Graph "me" callback and read by RegisterAsyncTask on its background thread; email
     * stays as before when the reply has no email key.
     */
    private String strFacebookId;
    private String strFacebookEmail;
    private String strFacebookName;
    /**
     * Set by KakaorequestMe just before RegisterKakaoAsyncTask starts, and read by that task in
     * the background.
     */
    private String strKakaoId;
    private String strKakaoEmail;
    private String strKakaoName;
    private String strKakaoUserProfileUrl;

    /**
     * When set, onBackPressed hands the back key to this listener instead of closing the screen.
     */
    private onKeyBackPressedListener mOnKeyBackPressedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before any LoginManager or tracker call below uses it.
        FacebookSdk.sdkInitialize(RegisterSelectActivity.this);

        setContentView(R.layout.activity_registerselect_reverse);

        customPreference = CustomPreference.getInstance();

        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");

        // This manager only gets results because onActivityResult forwards every activity result
        // to it.
        callbackManager = CallbackManager.Factory.create();

        // Both trackers have empty callbacks; onStop stops them.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
            }
        };
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {

            }
        };

        // The callback is registered once per activity, so each logInWithReadPermissions call from
        // the Facebook button reports here.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The access token from the login result authorises the Graph "me" request, whose
                // reply gives the id, name and email.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    public void onCompleted(JSONObject jObject, GraphResponse response) {
                        // On a Graph error the fields are not touched, yet the task below still
                        // starts with whatever the strFacebook* fields held before.
                        if (response.getError() == null) {
                            CommonUtil.myLog(jObject.toString());
                            try {
                                strFacebookId = jObject.getString("id");
                                strFacebookName = jObject.getString("name");
                                // Email is read only when present, because the user may refuse the
                                // email permission and getString would throw on a missing key.
                                if (jObject.has("email")) {
                                    strFacebookEmail = jObject.getString("email");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        new RegisterAsyncTask("facebook").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
                Bundle parameters = new Bundle();
                // Gender and birthday are requested too, but the callback reads only id, name and
                // email.
                parameters.putString("fields", "id,name,email,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
                // The check matches the start of the exception text. On a match, logging out and
                // clicking the button again retries login with the current account; the checkbox
                // is still ticked, so the click passes the agreement check.
                if (e.toString().startsWith("User logged in as different Facebook user")) {
                    isChangedFacebookAccount = true;
                    LoginManager.getInstance().logOut();
                    // performClick goes through onClick, so the retry follows the same path as a
                    // user tap.
                    btnFacebookRegister.performClick();
                }
            }
        });

        jsonParser = new JSONParser();

        btnEmailRegister = findViewById(R.id.btnEmailRegister);
        btnEmailRegister.setOnClickListener(RegisterSelectActivity.this);
        btnFacebookRegister = findViewById(R.id.btnFacebookRegister);
        btnFacebookRegister.setOnClickListener(RegisterSelectActivity.this);
        btnKakaoRegister = findViewById(R.id.btnKakaoRegister);
        btnKakaoRegister.setOnClickListener(RegisterSelectActivity.this);

        tvTerms = findViewById(R.id.tvTerms);
        tvTerms.setOnClickListener(RegisterSelectActivity.this);

        tvDetail = findViewById(R.id.tvDetail);
        tvDetail.setOnClickListener(RegisterSelectActivity.this);
        tvLogin = findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(RegisterSelectActivity.this);
        cbRegisterAgree = findViewById(R.id.cbRegisterAgree);

        toolbar = findViewById(R.id.toolbar_registerselect);
        toolbar.setTitle(R.string.app_register);
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoBack();
            }
        });

        setupActionBar();

        tvRegisterAgree = findViewById(R.id.tvRegisterAgree);

        // The span covers the searched phrase: indexOf finds its start, and the end offset adds 5,
        // the length of that five-character phrase, spaces included.
        Spannable span = Spannable.Factory.getInstance().newSpannable(getResources().getString(R.string.registerselect_check_terms));
        String spanText = span.toString();
        int viewTermsStart = spanText.indexOf("약관 보기");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterSelectActivity.this, MoreTermsActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // linkColor is set before super because ClickableSpan.updateDrawState paints the
                // text in ds.linkColor and underlines it, so the link shows in grey.
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        }, viewTermsStart, viewTermsStart + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvRegisterAgree.setText(span);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        tvRegisterAgree.setMovementMethod(LinkMovementMethod.getInstance());

        tvExplain = findViewById(R.id.tvExplain);
        // The same Spannable variable is reused for the second text, which gets three links. Each
        // one starts at indexOf of its phrase and spans that phrase's length.
        span = Spannable.Factory.getInstance().newSpannable(getResources().getString(R.string.registerselect_explain));
        spanText = span.toString();
        String cc_link = "Creative Commons License(CCL)";
        int cclStart = spanText.indexOf(cc_link);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the in-app web view; the "url" and "title" extras tell it what to load and
                // what to show as the page title.
                startActivity(new Intent(RegisterSelectActivity.this, MoreWebViewActivity.class).putExtra("url", "http://ccl.cckorea.org/").putExtra("title", "Creative Commons License"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        }, cclStart, cclStart + cc_link.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        String cc_link2 = "저작자표시-비영리-변경금지(CC BY-NC-ND)";
        int ccNdStart = spanText.indexOf(cc_link2);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterSelectActivity.this, MoreWebViewActivity.class).putExtra("url", "https://creativecommons.org/licenses/by-nc-nd/2.0/kr/").putExtra("title", "저작자표시-비영리-변경금지"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        }, ccNdStart, ccNdStart + cc_link2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        String missionStr = "자세히 보기";
        int missionStart = spanText.indexOf(missionStr);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The "type" extra selects which terms page MoreTermsActivity shows, instead of
                // the default used by the agreement link.
                startActivity(new Intent(RegisterSelectActivity.this, MoreTermsActivity.class).putExtra("type", "missionupload"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        }, missionStart, missionStart + missionStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvExplain.setText(span);
        tvExplain.setMovementMethod(LinkMovementMethod.getInstance());

        // The welcome dialog opens on every creation of this screen, after the views are bound.
        showDialWelcome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Profile.getCurrentProfile();
    }

    @Override
    protected void onStop() {
        super.onStop();
        accessTokenTracker.stopTracking();
        profileTracker.stopTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts Kakao login and calls KakaorequestMe only on success. The callback does nothing when
     * it gets an error or a null token, so a cancelled or failed login leaves the screen as it is.
     */
    private void isKakaoLogin() {
        // 로그인 공통 callback 구성
        Function2<OAuthToken, Throwable, Unit> callback = new Function2<OAuthToken, Throwable, Unit>() {
            @Override
            public Unit invoke(OAuthToken oAuthToken, Throwable throwable) {
                if (throwable == null && oAuthToken != null) {
                    // 로그인 사용자 정보 가져오기
                    KakaorequestMe();
                }
                // Kotlin's Function2 needs a Unit return; null is returned because the caller does
                // not use the value.
                return null;
            }
        };

        // 카카오톡으로 로그인할 수 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
        if (LoginClient.getInstance().isKakaoTalkLoginAvailable(RegisterSelectActivity.this)) {
            LoginClient.getInstance().loginWithKakaoTalk(RegisterSelectActivity.this, callback);
        } else {
            LoginClient.getInstance().loginWithKakaoAccount(RegisterSelectActivity.this, callback);
        }
    }

    /**
     * Fills the strKakao* fields from the Kakao user and starts RegisterKakaoAsyncTask. That
     * task, not RegisterAsyncTask("kakao"), is the path used here.
     */
    protected void KakaorequestMe() {
        // 유저의 정보를 받아오는 함수
        UserApiClient.getInstance().me(new Function2<User, Throwable, Unit>() {
            @Override
            public Unit invoke(User user, Throwable throwable) {
                if (throwable != null) {
                    ToastUtil.getInstance(RegisterSelectActivity.this).showToast("사용자 정보 요청 실패");
                } else if (user != null) {
                    // A user with no Kakao account object gets the failure toast and no
                    // registration. The profile image and nickname stay null when the account has
                    // no profile.
                    if (user.getKakaoAccount() != null) {
                        if(user.getKakaoAccount().getProfile()!=null) {
                            strKakaoUserProfileUrl = user.getKakaoAccount().getProfile().getProfileImageUrl();
                        }
                        // The numeric Kakao id is sent as a string, for example 12345 becomes
                        // "12345".
                        strKakaoId = String.valueOf(user.getId());
                        strKakaoName = user.getKakaoAccount().getProfile() != null ? user.getKakaoAccount().getProfile().getNickname() : null;
                        strKakaoEmail = user.getKakaoAccount().getEmail();

                        new RegisterKakaoAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        ToastUtil.getInstance(RegisterSelectActivity.this).showToast("사용자 정보 요청 실패");
                    }
                }
                return null;
            }
        });
    }

    /**
     * Set to true only in the Facebook onError branch that logs out and retries.
     */
    boolean isChangedFacebookAccount = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This forwarding is what delivers the Facebook login result to the callback registered in
        // onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void setOnKeyBackPressedListener(onKeyBackPressedListener listener) {
        mOnKeyBackPressedListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (mOnKeyBackPressedListener != null) {
            mOnKeyBackPressedListener.onBack();
        } else {
            onGoBack();
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        // Set the action bar back button to look like an up button
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * finish is called first, then the slide animation for the closing transition.
     */
    private void onGoBack() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void showDialog() {

        // Showing a dialog on a finishing activity would fail, because its window is going away.
        if (RegisterSelectActivity.this.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(RegisterSelectActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_checkterms);

        TextView tvOk = dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void moveToMain() {
        // The tasks call this from onPostExecute, which already runs on the UI thread.
        // runOnUiThread then runs the Runnable at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // NEW_TASK with CLEAR_TASK removes this screen and any earlier ones from the back
                // stack, so Back from main does not return to registration.
                startActivity(new Intent(RegisterSelectActivity.this, MainActivity.class).putExtra("intentType", "register").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        });
    }

    /**
     * Sends Facebook or Kakao sign-up data to the server and turns the reply into a status string
     * for onPostExecute. loginType picks the endpoint and is stored as the login type. Any other
     * value leaves the result empty, which is reported as "servernotresponse".
     */
    private class RegisterAsyncTask extends AsyncTask<String, String, String> {

        String user_seq, email, name, general_photo_url, crop_photo_url, activation_yn, getbol_agree_yn, message, description;

        String loginType = "email";

        RegisterAsyncTask(String type) {
            loginType = type;
        }

        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before the request and clears the shared token, so a failed
            // reply does not leave an earlier token in place.
            user_seq = null;
            email = null;
            name = null;
            general_photo_url = null;
            crop_photo_url = null;
            activation_yn = null;
            token = null;
            getbol_agree_yn = null;

            message = null;
            description = null;

        }

        protected void onPostExecute(String status) {
            super.onPostExecute(status);

            // Only the returned status decides the outcome. On "200" a JSON error while reading
            // the body is logged, and the screen still moves to main.
            if (status.equals("200")) {
                moveToMain();
            } else {
                if (status.equals("servernotresponse")) {
                    showDialogNetworkFail();
                } else {
                    // description comes from the error body; it stays null if that body could not
                    // be parsed.
                    CommonUtil.showDefaultDialog(RegisterSelectActivity.this, "알림", description);
                }
            }
        }

        @Override
        protected String doInBackground(String... args0) {

            String result = "";
            if (loginType.equals("facebook")) {
                result = jsonParser.registerAndLoginFacebook("https://www.tideflat-app.example/api/v1/auth/signup/facebook", strFacebookId, strFacebookEmail, strFacebookName);
            } else if (loginType.equals("kakao")) {
                result = jsonParser.registerAndLoginKakao("https://www.tideflat-app.example/api/v1/auth/signup/kakao", strKakaoId, strKakaoEmail, strKakaoName, strKakaoUserProfileUrl);
            }

            // An empty reply from the parser counts as no server response. Otherwise the reply is
            // "status@!body", for example "200@!{...}" gives status "200" and content "{...}".
            if (!result.equals("")) {
                String[] results = result.split("@!");

                String status = results[0];
                String content = results[1];

                if (status.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);

                        user_seq = jsonObject.getString("user_seq");
                        email = jsonObject.getString("email");
                        name = jsonObject.getString("name");
                        general_photo_url = jsonObject.getString("general_photo_url");
                        crop_photo_url = jsonObject.getString("crop_photo_url");
                        getbol_agree_yn = jsonObject.getString("getbol_agree_yn");

                        try {
                            name = jsonObject.getString("name");
                        } catch (Exception e) {
                            name = "";
                        }
                        // A missing activation_yn key defaults to "N", but only once every earlier
                        // getString in this block has succeeded.
                        try {
                            activation_yn = jsonObject.getString("activation_yn");
                        } catch (Exception e) {
                            activation_yn = "N";
                        }


                        token = jsonObject.getString("token");

                        // Saving bAutoLogin true with the user_seq and token keeps the user signed
                        // in on later launches.
                        customPreference.put("loginType", loginType);
                        customPreference.put("bAutoLogin", true);
                        customPreference.put("user_seq", user_seq);
                        customPreference.put("token", token);
                        customPreference.put("getbol_agree_yn", getbol_agree_yn);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        JSONObject JsonObject = new JSONObject(content);

                        message = JsonObject.getString("message");
                        description = JsonObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return status;
            } else {
                return "servernotresponse";
            }
        }
    }

    /**
     * Kakao-only version of the registration task. It is the one KakaorequestMe starts. Unlike
     * RegisterAsyncTask, it does not read or store getbol_agree_yn, and it always saves the login
     * type as "kakao".
     */
    private class RegisterKakaoAsyncTask extends AsyncTask<String, String, String> {

        String user_seq, email, name, general_photo_url, crop_photo_url, activation_yn, message, description;

        protected void onPreExecute() {
            super.onPreExecute();

            user_seq = null;
            email = null;
            name = null;
            general_photo_url = null;
            crop_photo_url = null;
            activation_yn = null;
            token = null;

            message = null;
            description = null;
        }

        protected void onPostExecute(String status) {
            super.onPostExecute(status);

            if (status.equals("200")) {
                moveToMain();
            } else {
                if (status.equals("servernotresponse")) {
                    showDialogNetworkFail();
                } else {
                    CommonUtil.showDefaultDialog(RegisterSelectActivity.this, "알림", description);
                }
            }
        }

        @Override
        protected String doInBackground(String... args0) {

            String result = jsonParser.registerAndLoginKakao("https://www.tideflat-app.example/api/v1/auth/signup/kakao", strKakaoId, strKakaoEmail, strKakaoName, strKakaoUserProfileUrl);

            if (!result.equals("")) {
                String[] results = result.split("@!");

                String status = results[0];
                String content = results[1];

                if (status.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);

                        user_seq = jsonObject.getString("user_seq");
                        email = jsonObject.getString("email");
                        general_photo_url = jsonObject.getString("general_photo_url");
                        crop_photo_url = jsonObject.getString("crop_photo_url");

                        // A missing name key falls back to an empty string rather than failing the
                        // whole parse.
                        try {
                            name = jsonObject.getString("name");
                        } catch (Exception e) {
                            name = "";
                        }
                        try {
                            activation_yn = jsonObject.getString("activation_yn");
                        } catch (Exception e) {
                            activation_yn = "N";
                        }


                        token = jsonObject.getString("token");

                        customPreference.put("loginType", "kakao");
                        customPreference.put("bAutoLogin", true);
                        customPreference.put("user_seq", user_seq);
                        customPreference.put("token", token);

                    } catch (JSONException e) {
                        // On a parse error the token field stays null from onPreExecute and
                        // nothing is saved, but the "200" status is still returned.
                        e.printStackTrace();
                        CommonUtil.myLog("JSONException");
                    }

                } else {
                    try {
                        JSONObject JsonObject = new JSONObject(content);

                        message = JsonObject.getString("message");
                        description = JsonObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtil.myLog("JSONException");
                    }
                }

                return status;
            } else {
                return "servernotresponse";
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Each sign-up button checks cbRegisterAgree first and shows the agreement dialog when it
        // is unticked. tvTerms and tvDetail also send clicks here, but they have no case and do
        // nothing.
        switch (v.getId()) {
            case R.id.btnEmailRegister:
                if (cbRegisterAgree.isChecked()) {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing RegisterActivity in the stack
                    // instead of stacking a second one.
                    startActivity(new Intent(RegisterSelectActivity.this, RegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                } else {
                    showDialog();
                }
                break;
            case R.id.btnFacebookRegister:
                if (cbRegisterAgree.isChecked()) {

                    // The result comes back through onActivityResult to the callback registered in
                    // onCreate.
                    LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
                } else {
                    showDialog();
                }
                break;
            case R.id.btnKakaoRegister:
                if (cbRegisterAgree.isChecked()) {
                    isKakaoLogin();
                } else {
                    showDialog();
                }
                break;
            case R.id.tvLogin:
                startActivity(new Intent(RegisterSelectActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                break;
        }
    }

    void showDialWelcome() {
        // Shown from onCreate through the shared default dialog, with a title and a
        // three-paragraph message.
        CommonUtil.showDefaultDialog(RegisterSelectActivity.this, "갯벌키퍼스 회원가입을 환영합니다", "갯벌키퍼스 회원가입으로 네이처링 서비스에도 자동으로 회원가입 됩니다\n\n네이처링 회원은 별도의 가입 절차 없이 갯벌키퍼스에 로그인할 수 있습니다\n\n갯벌키퍼스에 게시하는 갯벌생물/바닷새 모니터링 기록은 네이처링에도 공유 게시됩니다");
    }
}

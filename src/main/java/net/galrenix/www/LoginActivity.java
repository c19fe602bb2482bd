/*
 * Runs the sign-in screen: email and password login plus Kakao and Facebook social login, all
 * ending in the same server-driven decision about where the user goes next. Click, focus and menu
 * handlers fill shared fields such as strLoginId, strLoginPw and the strKakao/strFacebook fields,
 * then start one of the inner AsyncTasks. Each task reads those fields on a background thread,
 * splits the parser result into an HTTP code and a JSON body, and branches in onPostExecute. A 200
 * with birth_yn "Y" saves the session in CustomPreference and opens MainActivity; other outcomes
 * lead to profile update, social registration or a dialog.
 */
package net.galrenix.www;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.user.UserApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.GlobalPreference;
import net.galrenix.www.common.ToastUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.ValidationResponse;
import net.galrenix.www.databinding.ActivityLoginReverseBinding;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.LoginNoticeDialog;
import net.galrenix.www.ui.SimpleDialog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so one onClick switch serves the Kakao, Facebook and email
 * buttons and the register and find-password links, all registered in onCreate.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; used for the terms text, the notice icon and the email
     * validation label, while the other views are found with findViewById on the same inflated
     * layout.
     */
    private ActivityLoginReverseBinding binding;
    private LinearLayout btnKakaoLogin; // 카카오 로그인 버튼
    private LinearLayout btnFacebookLogin; // 페이스북 로그인 버튼.
    private Button btnEmailLogin;
    private CheckBox cbAutoLogin;
    private Toolbar toolbar;
    // 페이스북 로그인
    private CallbackManager callbackManager;
    /**
     * Both trackers get empty callbacks, are started only at the end of the Facebook setup in
     * onCreate and are stopped in onStop; nothing starts them again for this activity instance.
     */
    private AccessTokenTracker accessTokenTracker;
    private ProfileTracker profileTracker;

    // 이메일 유효성
    private EditText etLoginId, etLoginPw;
    private TextView tvRegister, tvFindPw; // 회원가입, 비밀번호 찾기.
    private TextView tvEmailValidation, tvPasswordValidation;
    /**
     * Shared between the UI thread and the login and email-check tasks: the tasks read these
     * fields when doInBackground runs instead of taking parameters, so whichever path wrote them
     * last (focus-loss validation, the email button, the send menu item) decides what is sent.
     */
    private String strLoginId, strLoginPw;
    /**
     * Only CheckEmailAsyncTask calls through this instance; the login tasks use static JSONParser
     * methods.
     */
    private JSONParser jsonParser;

    /**
     * Filled by KakaorequestMe from the Kakao user and read by LoginKakaoAsyncTask; when no
     * account exists they are copied into RegisterBySocialActivity. The profile URL stays unset
     * when the Kakao account has no profile.
     */
    private String strKakaoId, strKakaoName, strKakaoEmail, strKakaoUserProfileUrl;
    /**
     * Filled by the Graph API callback in onCreate; strFacebookEmail is only assigned when the
     * response has an email field, so it can stay null and is turned into an empty string before
     * registration.
     */
    private String strFacebookId, strFacebookName, strFacebookEmail;


    private static final String TAG = "Galrenix";

    /**
     * Both are reassigned on every validateEmail call and carry nothing from one call to the next.
     */
    private Pattern pattern;
    private Matcher matcher;
    private final String EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+" +
            "(\\.[a-zA-Z0-9-]+)*$";

    /**
     * Uses matches(), so the whole string must fit the pattern, not just a substring;
     * emailValidate passes the trimmed field text.
     */
    public boolean validateEmail(String email) { // 이메일 유효성 검사
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Only the length counts: "abc12" (5 characters) fails and "abc123" (6) passes, with no
     * character-class rules. The argument must not be null.
     */
    public boolean validatePassword(String password) { // 패스워드 유효성 검사
        return password.length() >= 6;
    }

    /**
     * Set only by the Facebook onError handler, just before it logs out and replays the login.
     */
    boolean isChangedFacebookAccount = false;

    /**
     * Read from the launching intent in onCreate before the toolbar is built; when true the
     * toolbar gets a title margin instead of the back navigation icon.
     */
    boolean isFromNotLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginReverseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initView only touches the binding, so it can run before the findViewById lookups below.
        initView();

        // The notice dialog opens by itself until the preference "neverAgainLoginNotice" becomes
        // true; true is passed on to the dialog's checkbox setting, while the notice icon reopens
        // it with false.
        if (!GlobalPreference.getInstance().getValue("neverAgainLoginNotice", false)) {
            showNotice(true);
        }

        // The hasExtra check keeps the default false when the extra is absent; this must run
        // before the toolbar setup at the end of onCreate, which branches on the flag.
        if (getIntent().hasExtra("isFromNotLogin")) {
            isFromNotLogin = getIntent().getBooleanExtra("isFromNotLogin", false);
        }

        /* 페이스북 초기화 */
        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");
        // Initialised before CallbackManager, the trackers and LoginManager are used below.
        FacebookSdk.sdkInitialize(this);

        // This manager only receives results through onActivityResult, which is what invokes the
        // callback registered below.
        callbackManager = CallbackManager.Factory.create();
        // 트래커 선언
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {}
        };
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {}
        };
        // Success path: access token, then a Graph "me" request, then the fields are stored, then
        // LoginFacebookAsyncTask runs. Cancel does nothing and leaves the screen as it is.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The server login starts inside this completion callback, so the task only runs
                // once the Graph response has been read into the fields.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, response) -> {
                            FacebookRequestError error = response.getError();

                            // A Graph error ends the flow silently; no server login is attempted.
                            if (error != null) {
                                return;
                            }

                            try {
                                strFacebookId = object.getString("id");
                                strFacebookName = object.getString("name");
                                // Email is only present when the user granted that permission, so
                                // its absence is allowed and the field keeps what it held before
                                // (null on a first login).
                                if (object.has("email")) {
                                    strFacebookEmail = object.getString("email");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Also runs after a JSONException, in which case id or name may not
                            // have been assigned.
                            new LoginFacebookAsyncTask().execute();
                        });
                Bundle parameters  = new Bundle();

                // Asks for exactly these three fields; the callback above reads them by the same
                // names.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters );
                request.executeAsync();
            }

            @Override
            public void onCancel() { }

            @Override
            public void onError(FacebookException error) {
                // Matched on the exception text: on a match the current Facebook session is
                // cleared and the button click is replayed, which calls logInWithReadPermissions
                // again. Every other error is ignored.
                if (error.toString().startsWith("User logged in as different Facebook user")) {
                    isChangedFacebookAccount = true;
                    LoginManager.getInstance().logOut();
                    btnFacebookLogin.performClick();
                }
            }
        });

        accessTokenTracker.startTracking();
        profileTracker.startTracking();

        btnKakaoLogin = findViewById(R.id.btnKakaoLogin);
        btnKakaoLogin.setOnClickListener(this);

        btnFacebookLogin = findViewById(R.id.btnFacebookLogin);
        btnFacebookLogin.setOnClickListener(this);

        btnEmailLogin = findViewById(R.id.btnEmailLogin);
        btnEmailLogin.setOnClickListener(this);

        cbAutoLogin = findViewById(R.id.cbAutoLogin);
        // Auto-login starts checked; getAutoLogin reads its state when a successful login writes
        // "bAutoLogin".
        cbAutoLogin.setChecked(true);

        jsonParser = new JSONParser();

        tvFindPw = findViewById(R.id.tvFindPw);
        tvFindPw.setOnClickListener(this);
        tvRegister = findViewById(R.id.tvRegister);
        tvRegister.setOnClickListener(this);

        tvEmailValidation = findViewById(R.id.tvEmailValidation);
        tvPasswordValidation = findViewById(R.id.tvPasswordValidation);

        etLoginId = findViewById(R.id.etLoginId);
        // Validation runs when the field loses focus, not on each keystroke; a well-formed address
        // also starts the CheckEmailAsyncTask lookup.
        etLoginId.setOnFocusChangeListener((v, hasFocus) -> {  //Login Email
            if (!hasFocus) {
                emailValidate();
            }
        });

        etLoginPw = findViewById(R.id.etLoginPw);
        etLoginPw.setOnFocusChangeListener((v, hasFocus) -> {  //Login Password
            if (!hasFocus) {
                passwordValidate();
            }
        });

        // The manual reopen passes false, unlike the automatic first display in onCreate.
        binding.imageViewNotice.setOnClickListener(v -> showNotice(false));

        toolbar = findViewById(R.id.toolbar_login);
        toolbar.setTitle("");

        if (isFromNotLogin) {
            // setTitleMarginStart takes pixels, so 70 is a raw pixel margin, not dp.
            toolbar.setTitleMarginStart(70);
        } else {
            setupActionBar();
            toolbar.setNavigationIcon(R.drawable.header_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGoBack();
                }
            });
        }

        // Called last, after the title, navigation icon and listener are set on the toolbar.
        setSupportActionBar(toolbar);
    }

    /**
     * Builds the terms notice as one Spannable with six clickable phrases. Each span starts at
     * indexOf of its phrase in the same text and ends at start plus the phrase length, so changing
     * the sample text or a phrase means changing the matching length too; a phrase that is not
     * found gives -1, and setSpan would throw.
     */
    private void initView() {
        String sample = "로그인/회원가입 시 이용약관, 위치기반서비스이용약관, 개인정보취급방침에 동의하게 됩니다.\n\n" +
                "게시한 게시물은 Creative Commons License (CCL)의 저작자표시-비영리-변경금지 (CC BY-NC-ND) 조건의 라이선스가 적용되어 교육과 연구 등의 용도로 이용될 수 있습니다. 자세히 보기";

        Spannable spannable = Spannable.Factory.getInstance().newSpannable(sample);

        String str = spannable.toString();

        ClickableSpan clickableSpanTerm = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, MoreTermsActivity.class);
                intent.putExtra("tab", "이용약관");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // ClickableSpan.updateDrawState paints the text in ds.linkColor and underlines it,
                // so the colour has to be set before the super call; every span below repeats this
                // override.
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        };

        // indexOf returns the first occurrence, the standalone "이용약관" before the comma, not the
        // one inside "위치기반서비스이용약관"; first + 4 covers its four characters.
        int first = str.indexOf("이용약관");
        int end = first + 4;
        // SPAN_INCLUSIVE_INCLUSIVE only matters if text is inserted at a span edge; this text is
        // not edited after the spans are set.
        spannable.setSpan(clickableSpanTerm, first, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpanLocTerm = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, MoreTermsActivity.class);
                intent.putExtra("tab", "위치기반서비스이용약관");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        };

        first = str.indexOf("위치기반서비스이용약관");
        // 11 = the 7 characters of "위치기반서비스" plus the 4 of "이용약관".
        end = first + 11;
        spannable.setSpan(clickableSpanLocTerm, first, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpanTreatment = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, MoreTermsActivity.class);
                intent.putExtra("tab", "개인정보취급방침");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        };

        first = str.indexOf("개인정보취급방침");
        // 8 is the length of "개인정보취급방침".
        end = first + 8;
        spannable.setSpan(clickableSpanTreatment, first, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 터치할 수 있는 곳
        ClickableSpan clickableSpanCc = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginActivity.this, MoreWebViewActivity.class)
                        .putExtra("url", "http://ccl.cckorea.org/")
                        .putExtra("title", "Creative Commons License"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        };

        first = str.indexOf("Creative Commons License (CCL)");
        // 30 characters: "Creative" (8), "Commons" (7), "License" (7), "(CCL)" (5) and three
        // spaces.
        end = first + 30;
        spannable.setSpan(clickableSpanCc, first, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpanCclLicense = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginActivity.this, MoreWebViewActivity.class)
                        .putExtra("url", "https://creativecommons.org/licenses/by-nc-nd/2.0/kr/")
                        .putExtra("title", "저작자표시-비영리-변경금지"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        };

        first = str.indexOf("저작자표시-비영리-변경금지 (CC BY-NC-ND)");
        // 28 characters: the hyphenated Korean licence name (14), one space and "(CC BY-NC-ND)"
        // (13), so the parenthesised code is part of the same link.
        end = first + 28;
        spannable.setSpan(clickableSpanCclLicense, first, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpanCcl = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, MoreTermsActivity.class);
                // Unlike the other terms links, this one sends a "type" extra besides "tab" to
                // MoreTermsActivity.
                intent.putExtra("type", "signUpCclDetail");
                intent.putExtra("tab", "저작권정책");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        };

        first = str.indexOf("자세히 보기");
        end = first + 6;
        spannable.setSpan(clickableSpanCcl, first, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.textViewTerms.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // none of the links respond.
        binding.textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showNotice(boolean isFirst) {
        // isFirst goes to the dialog's setCheckBox; null is passed as the fragment tag.
        LoginNoticeDialog.newInstance().setCheckBox(isFirst).showDialog(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwarding delivers the Facebook login result to the callback registered in
        // onCreate; without it onSuccess, onCancel and onError are never called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the current Facebook profile; the return value is not used.
        Profile.getCurrentProfile();
    }

    @Override
    protected void onPause() {
        super.onPause();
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

    /* 카카오톡 로그인 */
    private void isKakaoLogin() {
        // 카카오톡 설치 여부 확인
        if (LoginClient.getInstance().isKakaoTalkLoginAvailable(this)) {
            // Uses the installed KakaoTalk app when it can, otherwise Kakao account login below.
            // Both callbacks behave the same: an error is only logged, and a token leads to
            // KakaorequestMe.
            LoginClient.getInstance().loginWithKakaoTalk(this, (token, error) -> {
                if (error != null) {
                    Log.e(TAG, "로그인 실패", error);
                } else if (token != null) {
                    Log.i(TAG, "로그인 성공");
                    KakaorequestMe();
                }
                // The SDK callback is a Kotlin function type returning Unit, so the Java lambda
                // has to return null.
                return null;
            });
        } else {
            LoginClient.getInstance().loginWithKakaoAccount(this, (token, error) -> {
                if (error != null) {
                    Log.e(TAG, "로그인 실패", error);
                } else if (token != null) {
                    Log.i(TAG, "로그인 성공");
                    KakaorequestMe();
                }
                return null;
            });
        }
    }

    /**
     * Read at the moment of login success, so "bAutoLogin" stores the checkbox state at that time,
     * not at screen start.
     */
    private boolean getAutoLogin() {
        return cbAutoLogin.isChecked();
    }

    /**
     * Called only when the login response has getbol_agree_yn other than "Y", after the caller has
     * already stored the session. A successful response leads to moveToMain(true), marking a first
     * login; an HTTP error shows the server's error description and the user stays here; a network
     * failure only shows a toast.
     */
    void putUsersUpdateGetbolAgree(String user_seq) {
        Server.api.putUsersUpdateGetbolAgree(user_seq)
                .enqueue(new Callback<ArrayList<BaseRes>>() {
                    @Override
                    public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {
                        if (!response.isSuccessful()) {
                            CommonUtil.showDefaultDialog(LoginActivity.this, "알림",
                                    ParseUtil.parseError(response.errorBody()).description);
                            return;
                        }

                        moveToMain(true);
                    }

                    @Override
                    public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {
                        Toast.makeText(LoginActivity.this, "인터넷 연결을 확인해주세요", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the Kakao user once a token exists, copies id, nickname, email and profile image URL
     * into the strKakao fields, then starts LoginKakaoAsyncTask, which reads them. A failed
     * request, or a user without a Kakao account object, shows a toast and stops.
     */
    protected void KakaorequestMe() {
        UserApiClient.getInstance().me((user, throwable) -> {
            if (throwable != null) {
                ToastUtil.getInstance(LoginActivity.this).showToast("사용자 정보 요청 실패");
            } else if (user != null) {
                if (user.getKakaoAccount() != null) {
                    if (user.getKakaoAccount().getProfile() != null) {
                        strKakaoUserProfileUrl = user.getKakaoAccount().getProfile().getProfileImageUrl();
                    }

                    // The numeric Kakao id is sent to the server as text.
                    strKakaoId = String.valueOf(user.getId());
                    strKakaoName = user.getKakaoAccount().getProfile().getNickname();
                    strKakaoEmail = user.getKakaoAccount().getEmail();


                    new LoginKakaoAsyncTask().execute();
                } else {
                    ToastUtil.getInstance(LoginActivity.this).showToast("사용자 정보 요청 실패");
                }
            }

            return null;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // home and action_cancel both leave the screen. action_send checks only for empty fields
        // and then runs LoginAsyncTask without the server pre-check the email button uses; it
        // sends the text as typed, while the button path trims both fields.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.action_cancel:
                onGoBack();
                break;

            case R.id.action_send:
                // The keyboard is hidden first so it does not cover the dialog or the next screen.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etLoginId.getWindowToken(), 0);

                if (etLoginId.getText().toString().equals("")) {
                    CommonUtil.showDefaultDialog(LoginActivity.this, "알림","이메일 주소를 입력하세요");
                } else if (etLoginPw.getText().toString().equals("")) {
                    CommonUtil.showDefaultDialog(LoginActivity.this, "알림","비밀번호를 입력하세요");
                } else {
                    strLoginId = etLoginId.getText().toString();
                    strLoginPw = etLoginPw.getText().toString();

                    new LoginAsyncTask().execute();
                }
                break;
        }

        return true;
    }

    /**
     * Trims the field into strLoginId, then either shows the format error and the error
     * background, or clears them and starts CheckEmailAsyncTask, which reads strLoginId on its
     * background thread. The focus listener ignores the returned boolean.
     */
    private boolean emailValidate() {
        strLoginId = etLoginId.getText().toString().trim();

        if (!validateEmail(strLoginId)) { //이메일 유효성 검사
            tvEmailValidation.setVisibility(View.VISIBLE);
            tvEmailValidation.setText(getString(R.string.email_validation));
            etLoginId.setBackgroundResource(R.drawable.edittext_back_error);
            return false;
        } else {
            tvEmailValidation.setVisibility(View.GONE);
            etLoginId.setBackgroundResource(R.drawable.edittext_back_appcolor);
            // The lookup is asynchronous; its result can later show the "not registered" text in
            // the same label this branch just hid.
            new CheckEmailAsyncTask().execute();
            return true;
        }
    }

    /**
     * Same pattern for the password field, with no server check; only the visibility changes, so
     * the label shows whatever text the layout gives it.
     */
    private boolean passwordValidate() {
        strLoginPw = etLoginPw.getText().toString().trim();

        if (!validatePassword(strLoginPw)) { // 비밀번호 유효성 검사
            tvPasswordValidation.setVisibility(View.VISIBLE);
            etLoginPw.setBackgroundResource(R.drawable.edittext_back_error);
            return false;
        } else {
            tvPasswordValidation.setVisibility(View.GONE);
            etLoginPw.setBackgroundResource(R.drawable.edittext_back_appcolor);
            return true;
        }
    }

    /**
     * Enables the home-as-up arrow only when isFromNotLogin is true and a support action bar is
     * already present; otherwise nothing changes.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (isFromNotLogin) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        InputMethodManager inputManager;
        switch (v.getId()) {
            case R.id.btnEmailLogin:
                inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etLoginId.getWindowToken(), 0);
                String email = etLoginId.getText().toString().trim();
                // The server checks the email first, with "Y" as the second argument, and only a
                // valid result leads to LoginAsyncTask. An HTTP error, an empty body or a
                // transport failure ends with no feedback; an invalid result shows the server's
                // message under the email field.
                Server.api.checkEmailValidation(email, "Y")
                        .enqueue(new Callback<ValidationResponse>() {
                            @Override
                            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                                if (!response.isSuccessful()) {
                                    return;
                                }

                                ValidationResponse result = response.body();
                                if (result == null) {
                                    return;
                                }

                                if (!result.isValid) {
                                    String msg = result.message;
                                    binding.tvEmailValidation.setText(msg);
                                    binding.tvEmailValidation.setVisibility(View.VISIBLE);
                                    return;
                                }

                                // Re-read inside the callback, so edits made while the check was
                                // in flight are what gets sent.
                                strLoginId = etLoginId.getText().toString().trim();
                                strLoginPw = etLoginPw.getText().toString().trim();

                                new LoginAsyncTask().execute();
                            }

                            @Override
                            public void onFailure(Call<ValidationResponse> call, Throwable t) {

                            }
                        });
                break;

            case R.id.tvRegister:
                // CLEAR_TOP with SINGLE_TOP reuses a RegisterByEmailActivity already in the task
                // instead of stacking a second copy.
                startActivity(new Intent(LoginActivity.this, RegisterByEmailActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;

            case R.id.tvFindPw:
                startActivity(new Intent(LoginActivity.this, ChangePasswordActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                break;

            case R.id.btnFacebookLogin:
                // Starts the Facebook flow with the email and public_profile permissions; the
                // outcome returns through onActivityResult to the callback registered in onCreate.
                LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
                break;

            case R.id.btnKakaoLogin:
                isKakaoLogin();
                break;

            default:
                break;
        }
    }

    /**
     * Wrapping the work in runOnUiThread lets callers on any thread use it. NEW_TASK with
     * CLEAR_TASK removes this and every earlier activity, so back from MainActivity does not
     * return here. true gives intentType "firstLoginGalrenixUser", false gives "login".
     */
    private void moveToMain(boolean isFirstLogin) {
        runOnUiThread(() -> {
            startActivity(new Intent(
                    LoginActivity.this,
                    MainActivity.class).putExtra("intentType", isFirstLogin ? "firstLoginGalrenixUser" : "login")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        });
    }

    /**
     * Filled in onCreate with "email" and "public_profile" and passed to logInWithReadPermissions
     * on every Facebook button click.
     */
    private List<String> permissionNeeds = new ArrayList<>();

    /**
     * Email login. doInBackground posts strLoginId and strLoginPw, keeps the parsed user fields on
     * this task object and returns the HTTP code as a string; onPostExecute, on the UI thread,
     * chooses between entering the app, the agreement update, the profile update screen and an
     * error dialog.
     */
    private class LoginAsyncTask extends AsyncTask<String, String, String> {
        String user_seq, email, name, general_photo_url, crop_photo_url,
                activation_yn, token, message, description, getbol_agree_yn,birth_yn, email_auth_yn;

        @Override
        protected void onPreExecute() {
            // Clears the result fields on the UI thread before the request starts.
            super.onPreExecute();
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

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {
            String URL = "https://www.app-server.example/api/v1/auth/login/local";
            // The parser result is read as the status code, the separator "@!", then the body:
            // "200@!{...}" splits into "200" and the JSON text. An empty string means no response.
            String result = JSONParser.loginEmail(URL, strLoginId, strLoginPw);
            Log.wtf(" 🥕 " , "result: " + result.split("@!")[0]);
            // An empty result returns "servernotresponser", the exact text onPostExecute compares
            // against to show the network failure dialog.
            if (!result.equals("")) {
                String[] splitResult = result.split("@!");
                String responseCode = splitResult[0];
                String resultCode = splitResult[1];

                if (responseCode.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultCode);

                        user_seq = jsonObject.getString("user_seq");
                        email = jsonObject.getString("email");
                        name = jsonObject.getString("name");
                        general_photo_url = jsonObject.getString("general_photo_url");
                        crop_photo_url = jsonObject.getString("crop_photo_url");
                        activation_yn = jsonObject.getString("activation_yn");
                        token = jsonObject.getString("token");

                        // Missing flags default to "N": a response without getbol_agree_yn leads
                        // to the agreement update, and one without birth_yn to the profile update
                        // dialog.
                        getbol_agree_yn = jsonObject.has("getbol_agree_yn") ?
                                jsonObject.getString("getbol_agree_yn") :
                                "N";

                        birth_yn = jsonObject.has("birth_yn") ?
                                jsonObject.getString("birth_yn") : "N";

                        email_auth_yn = jsonObject.has("email_auth_yn") ?
                                jsonObject.getString("email_auth_yn") : "N";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-200 bodies carry message and description; description is what
                    // onPostExecute shows.
                    try {
                        JSONObject jsonObject = new JSONObject(resultCode);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Returned even if JSON parsing failed, so a "200" can reach onPostExecute with
                // some fields never assigned.
                return responseCode;
            }
            return "servernotresponser";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Only birth_yn "Y" saves the session: birth_yn "N" with getbol_agree_yn "Y" still
            // goes to the update dialog and stores nothing.
            if (s.equals("200")) {
                if (birth_yn.contentEquals("Y")) {
                    /* 셸프에 값 적용 */
                    CustomPreference.getInstance().put("bAutoLogin", getAutoLogin());
                    // These are written before the branch below, so both the agreement update call
                    // and MainActivity find the session already saved.
                    CustomPreference.getInstance().put("loginType", "email");
                    CustomPreference.getInstance().put("user_seq", user_seq);
                    CustomPreference.getInstance().put("token", token);
                    if (getbol_agree_yn.equals("Y")) {
                        // Same target, extra and flags as moveToMain(false), written out inline.
                        startActivity(new Intent(
                                LoginActivity.this,
                                MainActivity.class).putExtra("intentType", "login")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    } else {
                        // Agreement still pending: the update call runs and, on success, opens
                        // MainActivity as a first login.
                        putUsersUpdateGetbolAgree(user_seq);
                    }
                } else {
                    SimpleDialog.newInstance()
                            .setTitle("회원정보 업데이트 안내")
                            .setContent("회원정보 업데이트가 필요합니다." +
                                        "\n\n" +
                                        "등록된 이메일 주소가 없거나 등록된 이메일 주소를 인증 받지 않은 회원님의 경우 이메일 등록과 인증이 필요합니다." +
                                        "\n\n" +
                                        "만 14세 미만 회원인 경우 보호자의 동의 및 보호자 본인인증이 필요합니다." +
                                        "\n\n" +
                                        "회원정보 업데이트를 완료하셔야 서비스 이용이 가능합니다.")
                            .showDialogWithDissmissListener(
                                    getSupportFragmentManager(),
                                    new SimpleDialog.ListenerWithDismiss() {
                                        @Override
                                        public void onDismiss() {
                                            // Data goes to RegisterEditProfileActivity through its
                                            // static fields, so they are set before startActivity;
                                            // the screen opens when the dialog is dismissed, not
                                            // from onClickOk.
                                            RegisterEditProfileActivity.user_seq = user_seq;
                                            RegisterEditProfileActivity.login_type = "email";
                                            RegisterEditProfileActivity.oldEmail = email;
                                            RegisterEditProfileActivity.oldName = name;
                                            RegisterEditProfileActivity.email_auth_yn = email_auth_yn.contentEquals("Y");
                                            Intent intent = new Intent(LoginActivity.this, RegisterEditProfileActivity.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                                        }

                                        @Override
                                        public void onClickOk() {

                                        }
                                    }
                            );
                }
            } else if(s.equals("servernotresponser")){
                showDialogNetworkFail();
            } else {
                // Any other code, for example "400", shows the description parsed from the error
                // body.
                CommonUtil.showDefaultDialog(LoginActivity.this, "알림", description);
            }

        }

    }

    /**
     * Checks whether strLoginId is registered. On a 200, an email field reading as the text "null"
     * shows the login_email_check message, and any other value hides the label. Error codes and
     * the no-response result leave the screen unchanged.
     */
    private class CheckEmailAsyncTask extends AsyncTask<String, String, String> {
        String email, message, description;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            email = null;
            message = null;
            description = null;
        }

        @Override
        protected String doInBackground(String... strings) {
            String URL = "https://www.app-server.example/api/v1/auth/email";
            String result = jsonParser.checkEmail(URL, strLoginId);
            String responseCode = "";
            if (!result.equals("")) {
                String[] splitResult = result.split("@!");
                responseCode = splitResult[0];
                String resultCode = splitResult[1];

                if (responseCode.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultCode);
                        email = jsonObject.getString("email");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(resultCode);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The no-response sentinel matches the branch onPostExecute checks; that branch is
                // empty, so the label stays as it was.
                responseCode = "servernotresponse";
            }

            return responseCode;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s.equals("200")) {
                if (email.equals("null")) { // 이메일이 존재 하지 않음.
                    tvEmailValidation.setText(getString(R.string.login_email_check));
                    tvEmailValidation.setVisibility(View.VISIBLE);
                } else {
                    tvEmailValidation.setVisibility(View.GONE); // 이메일이 존재함.
                }
            } else if (s.equals("servernotresponse")) {

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//소프트 키보드 숨김.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etLoginId.getWindowToken(), 0);
        return false;
    }

    /**
     * Facebook login: sends strFacebookId, strFacebookEmail and strFacebookName and branches like
     * LoginAsyncTask, with two extra outcomes: no matching account opens RegisterBySocialActivity,
     * and no response shows the network dialog.
     */
    private class LoginFacebookAsyncTask extends AsyncTask<String, String, String> {
        String user_seq, email, name, general_photo_url, crop_photo_url,email_auth_yn,
                activation_yn, token, message, description, getbol_agree_yn, birth_yn;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            user_seq = null;
            email = null;
            name = null;
            general_photo_url = null;
            crop_photo_url = null;
            activation_yn = null;
            token = null;
            email_auth_yn = null;
            message = null;
            description = null;
        }

        @Override
        protected String doInBackground(String... strings) {
            String URL = "https://www.app-server.example/api/v1/auth/login/facebook";
            String result = JSONParser.registerAndLoginFacebook(URL, strFacebookId, strFacebookEmail, strFacebookName);
            Log.wtf("/api/v1/auth/login/facebook RESPONSE :" , result.split("@!")[0]);
            String[] splitResult = result.split("@!");
            String responseCode, resultCode;
            // Fewer than two parts after splitting on "@!" counts as no response; an empty string
            // also lands here, because it splits into a single empty part.
            if (splitResult.length < 2) {
                return "servernotresponse";
            } else {
                responseCode = splitResult[0];
                resultCode = splitResult[1];
            }

            if (responseCode.equals("200")) {
                try {
                    JSONObject jsonObject = new JSONObject(resultCode);

                    // A 200 carrying an empty JSON object means no account: the code becomes "400"
                    // with a fixed description, and onPostExecute matches that exact text to open
                    // social registration.
                    if (!jsonObject.keys().hasNext()) {
                        responseCode = "400";
                        message = "알림";
                        description = "가입된 계정이 없습니다. 회원가입을 해주세요";
                    } else {
                        user_seq = jsonObject.getString("user_seq");
                        email = jsonObject.getString("email");
                        name = jsonObject.getString("name");
                        general_photo_url = jsonObject.getString("general_photo_url");
                        crop_photo_url = jsonObject.getString("crop_photo_url");

                        // activation_yn defaults to "Y" here, while the other optional flags
                        // default to "N".
                        activation_yn = jsonObject.has("activation_yn") ?
                                jsonObject.getString("activation_yn") : "Y";
                        token = jsonObject.getString("token");
                        birth_yn = jsonObject.has("birth_yn") ?
                                jsonObject.getString("birth_yn") : "N";
                        email_auth_yn = jsonObject.has("email_auth_yn") ?
                                jsonObject.getString("email_auth_yn") : "N";
                        getbol_agree_yn = jsonObject.has("getbol_agree_yn") ?
                                jsonObject.getString("getbol_agree_yn") : "N";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(resultCode);
                    message = jsonObject.getString("message");
                    description = jsonObject.getString("description");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return responseCode;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s.equals("200")) {
                if (birth_yn.contentEquals("Y")) {
                    /* 셸프에 값 적용 */
                    CustomPreference.getInstance().put("loginType", "facebook");
                    CustomPreference.getInstance().put("bAutoLogin", getAutoLogin());
                    CustomPreference.getInstance().put("user_seq", user_seq);
                    CustomPreference.getInstance().put("token", token);
                    if (getbol_agree_yn.equals("Y")) {
                        startActivity(new Intent(
                                LoginActivity.this,
                                MainActivity.class).putExtra("intentType", "login")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    } else {
                        putUsersUpdateGetbolAgree(user_seq);
                    }
                } else {
                    SimpleDialog.newInstance()
                            .setTitle("회원정보 업데이트 안내")
                            .setContent("회원정보 업데이트가 필요합니다." +
                                    "\n\n" +
                                    "등록된 이메일 주소가 없거나 등록된 이메일 주소를 인증 받지 않은 회원님의 경우 이메일 등록과 인증이 필요합니다." +
                                    "\n\n" +
                                    "만 14세 미만 회원인 경우 보호자의 동의 및 보호자 본인인증이 필요합니다." +
                                    "\n\n" +
                                    "회원정보 업데이트를 완료하셔야 서비스 이용이 가능합니다.")
                            .showDialogWithDissmissListener(
                                    getSupportFragmentManager(),
                                    new SimpleDialog.ListenerWithDismiss() {
                                        @Override
                                        public void onDismiss() {
                                            RegisterEditProfileActivity.user_seq = user_seq;
                                            RegisterEditProfileActivity.login_type = "facebook";
                                            RegisterEditProfileActivity.oldEmail = email;
                                            RegisterEditProfileActivity.oldName = name;
                                            RegisterEditProfileActivity.email_auth_yn = email_auth_yn.contentEquals("Y");
                                            Intent intent = new Intent(LoginActivity.this, RegisterEditProfileActivity.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                                        }

                                        @Override
                                        public void onClickOk() {

                                        }
                                    }
                            );
                }


            } else if (s.equals("servernotresponse")) {
                // Shows the fixed network message when no usable response came back.
                showDialog(message, "네트워크에 연결할 수 없습니다. 네트워크 상태 확인 후 다시 시도해 주세요");
            } else {
                // An exact text match on the description, whether set for the empty-object case or
                // sent by the server with the same wording, chooses registration over the error
                // dialog.
                if (description.contentEquals("가입된 계정이 없습니다. 회원가입을 해주세요")) {
                    // Registration data goes through static fields set before startActivity; a
                    // null name or email becomes an empty string, and Facebook passes no profile
                    // image.
                    RegisterBySocialActivity.socialType = SocialType.FACEBOOK;
                    RegisterBySocialActivity.socialId = strFacebookId;
                    RegisterBySocialActivity.socialName = strFacebookName == null ? "" : strFacebookName;
                    RegisterBySocialActivity.socialEmail = strFacebookEmail == null ? "" : strFacebookEmail;
                    RegisterBySocialActivity.socialProfileImg = null;
                    Intent intent = new Intent(LoginActivity.this, RegisterBySocialActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    showDialog(message, description);
                }
            }

        }

    }


    /**
     * Kakao version of the same flow: sends the Kakao id, email, nickname and profile image URL,
     * with the same empty-object rule, defaults and outcomes as LoginFacebookAsyncTask.
     */
    private class LoginKakaoAsyncTask extends AsyncTask<String, String, String> {
        String user_seq, email, name, general_photo_url, crop_photo_url,email_auth_yn,
                activation_yn, token, message, description, getbol_agree_yn, birth_yn;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            user_seq = null;
            email = null;
            name = null;
            general_photo_url = null;
            crop_photo_url = null;
            activation_yn = null;
            token = null;
            email_auth_yn = null;
            message = null;
            description = null;
        }

        @Override
        protected String doInBackground(String... strings) {
            String URL = "https://www.app-server.example/api/v1/auth/login/kakao";
            String result = JSONParser.registerAndLoginKakao(URL, strKakaoId, strKakaoEmail, strKakaoName, strKakaoUserProfileUrl);
            Log.wtf("/api/v1/auth/login/kakao RESPONSE :" , result.split("@!")[0]);
            String[] splitResult = result.split("@!");
            if (splitResult.length < 2) {
                return "servernotresponse";
            }
            String responseCode = splitResult[0];
            String resultCode = splitResult[1];

            if (responseCode.equals("200")) {
                try {
                    JSONObject jsonObject = new JSONObject(resultCode);

                    // As in the Facebook task, an empty object on 200 becomes "400" with the
                    // no-account description that onPostExecute matches below.
                    if (!jsonObject.keys().hasNext()) {
                        responseCode = "400";
                        message = "알림";
                        description = "가입된 계정이 없습니다. 회원가입을 해주세요";
                    } else {
                        user_seq = jsonObject.getString("user_seq");
                        email = jsonObject.getString("email");
                        name = jsonObject.getString("name");
                        general_photo_url = jsonObject.getString("general_photo_url");
                        crop_photo_url = jsonObject.getString("crop_photo_url");
                        activation_yn = jsonObject.has("activation_yn") ?
                                jsonObject.getString("activation_yn") : "Y";
                        token = jsonObject.getString("token");
                        birth_yn = jsonObject.has("birth_yn") ?
                                jsonObject.getString("birth_yn") : "N";
                        email_auth_yn = jsonObject.has("email_auth_yn") ?
                                jsonObject.getString("email_auth_yn") : "N";
                        getbol_agree_yn = jsonObject.has("getbol_agree_yn") ?
                                jsonObject.getString("getbol_agree_yn") : "N";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(resultCode);
                    message = jsonObject.getString("message");
                    description = jsonObject.getString("description");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return responseCode;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s.equals("200")) {
                if (birth_yn.contentEquals("Y")) {
                    /* 셸프에 값 적용 */
                    CustomPreference.getInstance().put("loginType", "kakao");
                    CustomPreference.getInstance().put("bAutoLogin", getAutoLogin());
                    CustomPreference.getInstance().put("user_seq", user_seq);
                    CustomPreference.getInstance().put("token", token);
                    if (getbol_agree_yn.equals("Y")) {
                        startActivity(new Intent(
                                LoginActivity.this,
                                MainActivity.class).putExtra("intentType", "login")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    } else {
                        putUsersUpdateGetbolAgree(user_seq);
                    }
                } else {
                    SimpleDialog.newInstance()
                            .setTitle("회원정보 업데이트 안내")
                            .setContent("회원정보 업데이트가 필요합니다." +
                                    "\n\n" +
                                    "등록된 이메일 주소가 없거나 등록된 이메일 주소를 인증 받지 않은 회원님의 경우 이메일 등록과 인증이 필요합니다." +
                                    "\n\n" +
                                    "만 14세 미만 회원인 경우 보호자의 동의 및 보호자 본인인증이 필요합니다." +
                                    "\n\n" +
                                    "회원정보 업데이트를 완료하셔야 서비스 이용이 가능합니다.")
                            .showDialogWithDissmissListener(
                                    getSupportFragmentManager(),
                                    new SimpleDialog.ListenerWithDismiss() {
                                        @Override
                                        public void onDismiss() {
                                            RegisterEditProfileActivity.user_seq = user_seq;
                                            RegisterEditProfileActivity.login_type = "kakao";
                                            RegisterEditProfileActivity.oldEmail = email;
                                            RegisterEditProfileActivity.oldName = name;
                                            RegisterEditProfileActivity.email_auth_yn = email_auth_yn.contentEquals("Y");
                                            Intent intent = new Intent(LoginActivity.this, RegisterEditProfileActivity.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                                        }

                                        @Override
                                        public void onClickOk() {

                                        }
                                    }
                            );
                }
            } else if (s.equals("servernotresponse")) {
                showDialog(message, "네트워크에 연결할 수 없습니다. 네트워크 상태 확인 후 다시 시도해 주세요");
            } else {
                // The same exact text comparison decides between social registration and the error
                // dialog.
                if (description.contentEquals("가입된 계정이 없습니다. 회원가입을 해주세요")) {
                    RegisterBySocialActivity.socialType = SocialType.KAKAO;
                    RegisterBySocialActivity.socialId = strKakaoId;
                    RegisterBySocialActivity.socialName = strKakaoName == null ? "" : strKakaoName;
                    RegisterBySocialActivity.socialEmail = strKakaoEmail == null ? "" : strKakaoEmail;
                    // Unlike the Facebook path, the Kakao profile image URL is passed on to
                    // registration, and it may be null.
                    RegisterBySocialActivity.socialProfileImg = strKakaoUserProfileUrl;
                    Intent intent = new Intent(LoginActivity.this, RegisterBySocialActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    showDialog(message, description);
                }
            }

        }

    }

    private void showDialog(String title, String content) {
        // Builds a dialog_loginfail dialog that shows content and an OK button that dismisses it;
        // it is skipped when the activity is finishing, because a dialog cannot be shown on a
        // window that is going away.
        if (!isFinishing()) {
            Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loginfail);
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(content);
            TextView tvOk = dialog.findViewById(R.id.tvOk);
            tvOk.setOnClickListener((v) -> dialog.dismiss());
            dialog.show();
        }
    }

    private int getSoftButtonsBarHeight() {
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int usableHeight = metrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

            int realHeight = metrics.heightPixels;

            if (realHeight > usableHeight)
                return realHeight - usableHeight;
            else
                return 0;
        }
        return 0;
    }

    /**
     * Optional back handler set through setOnKeyBackPressedListener; when present it replaces
     * onGoBack entirely, and passing null restores the default.
     */
    private onKeyBackPressedListener mOnKeyBackPressedListener;

    public void setOnKeyBackPressedListener(final onKeyBackPressedListener listener) {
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

    /**
     * Hides the keyboard for both fields, finishes the activity and plays the left_to_right
     * transition; used by back, the toolbar navigation icon and the home and cancel menu items.
     */
    private void onGoBack() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(etLoginId.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(etLoginPw.getWindowToken(), 0);

        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}

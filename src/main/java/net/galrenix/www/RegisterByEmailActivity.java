/*
 * Runs an email sign-up screen. The user confirms an email address with a code sent by the server,
 * picks a nickname that two server calls check, and enters a password twice. The user also picks a
 * birth date, and anyone under 14 must finish a guardian-consent web flow that reports back under
 * request code 1004. The Retrofit callbacks, text watcher and dialogs share state through the
 * fields codeSent, bEmailCheck, emailConfirmed, bNameCheck, needMinorCheck, passMinor, calSelected
 * and minorCheckResult. The toolbar send action first re-checks the email on the server, then runs
 * every field check and tests the flags in a fixed order. Only when every test passes does it
 * start RegisterAsyncTask, which posts the sign-up, saves the login data in CustomPreference and
 * opens MainActivity on a cleared task.
 */
package net.galrenix.www;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import java.util.Calendar;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.BadNameResponse;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.EmailActivationReqBody;
import net.galrenix.www.common.server.req_res.EmailActivationResponse;
import net.galrenix.www.common.server.req_res.ValidationResponse;
import net.galrenix.www.databinding.ActivityRegisterByEmailBinding;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.model.MinorCheckResult;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.SimpleDialog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterByEmailActivity extends BaseActivity {
    /**
     * View binding set in onCreate; every other method reads and writes views through it, so
     * nothing may touch views before onCreate assigns it.
     */
    ActivityRegisterByEmailBinding binding;

    /**
     * True once the server accepted a code send for the address held in emailConfirmed; the email
     * TextWatcher only reacts while this is true.
     */
    boolean codeSent = false;
    /**
     * True after the server confirms the code, or when the field text is typed back to
     * emailConfirmed; the send action refuses to register while it is false.
     */
    boolean bEmailCheck = false;
    /**
     * Starts true and changes only when a name-check reply arrives, so registration reads whatever
     * the most recent reply set.
     */
    private boolean bNameCheck = true;
    /**
     * Trimmed address the last code was sent to; the TextWatcher compares the field text with it
     * to decide whether the code state still holds.
     */
    private String emailConfirmed = "";
    /**
     * Chosen birth date, starting at the moment the activity was created; it drives the under-14
     * test and is sent to the server as yyyyMMdd.
     */
    Calendar calSelected = Calendar.getInstance();

    // 미성년자 보호자 동의 관련 플래그
    private boolean needMinorCheck = true;  // true: 미성년자 에 해당
    /**
     * Set only by a successful guardian-consent result; the send action blocks while
     * needMinorCheck is true and this is false.
     */
    private boolean passMinor = false;  // true: 보호자 동의 및 미성년자 인증받음
    /**
     * Parsed consent data passed to JSONParser.registerEmail; it stays null if the consent flow
     * never returned RESULT_OK.
     */
    private MinorCheckResult minorCheckResult;
    /**
     * When set, hardware back presses go to this listener instead of closing the screen.
     */
    private onKeyBackPressedListener mOnKeyBackPressedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflation must come before setContentView and the three init calls, because all of them
        // read views through binding.
        binding = ActivityRegisterByEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        initView();
        bindViewEvent();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the guardian-consent request with RESULT_OK changes state; a cancelled flow leaves
        // everything as it was, so the user can start it again.
        if (requestCode == 1004 /* 보호자 동의 및 인증 요청 */ && resultCode == RESULT_OK) {
            String json = data.getStringExtra("result");
            // Gson maps the JSON in the "result" extra onto MinorCheckResult, which is kept for
            // the sign-up request.
            minorCheckResult = new Gson().fromJson(json, MinorCheckResult.class);
            needMinorCheck = true;
            passMinor = true;
            // Disabling the birth field stops the date picker from changing calSelected and
            // needMinorCheck after consent has been recorded.
            binding.textViewBirth.setEnabled(false);
            binding.textViewMinorCheck.setBackgroundColor(Color.parseColor("#800068B7"));
            // The literal 0 is the value of View.VISIBLE.
            binding.imageViewMinorCheckDone.setVisibility(0 /*View.VISIBLE*/);
            binding.textViewMinorCheck.setEnabled(false);
            binding.textViewMinorCheck.setText("보호자 동의 및 인증 완료");
        }
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 툴바 초기화
     * -----------------------------------------------------------------------------------------------------
     */
    private void initToolbar() {
        // The toolbar is looked up by id rather than through binding.
        Toolbar toolbar = findViewById(R.id.toolbar_register);
        toolbar.setTitle(R.string.app_register);
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);
        // The navigation icon takes the same path as the hardware back button when no listener is
        // set: hide the keyboard, finish, animate.
        toolbar.setNavigationOnClickListener(v -> onGoBack());
        setupActionBar();
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 뷰의 초기 속성 설정
     * -----------------------------------------------------------------------------------------------------
     */
    private void initView(){
        // OR-ing the flag adds an underline while keeping the existing paint flags.
        binding.textViewResend.setPaintFlags(binding.textViewResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Each clickable range is found with indexOf on the same literal, so every linked phrase
        // must appear exactly as written in this sentence.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable("이용약관, 위치기반서비스이용약관, 개인정보수집/이용에 동의합니다.");
        String spanTxt = spannable.toString();
        // indexOf returns the first match, so this is 0, the leading word, and not the copy of the
        // same word inside the longer location-terms phrase that follows.
        int startIndex = spanTxt.indexOf("이용약관");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterByEmailActivity.this, MoreTermsActivity.class);
                intent.putExtra("tab", "이용약관");
                startActivity(intent);
            }
            // linkColor is set before super so that ClickableSpan's default drawing paints the
            // link in this gray.
            public void updateDrawState(TextPaint textPaint) {
                textPaint.linkColor = 0xFF797979;
                super.updateDrawState(textPaint);
            }
        }, startIndex, startIndex + "이용약관".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // startIndex is reused; each span gets its own start offset and a length taken from its
        // literal.
        startIndex = spanTxt.indexOf("위치기반서비스이용약관");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterByEmailActivity.this, MoreTermsActivity.class);
                intent.putExtra("tab", "위치기반서비스이용약관");
                startActivity(intent);
            }
            public void updateDrawState(TextPaint textPaint) {
                textPaint.linkColor = 0xFF797979;
                super.updateDrawState(textPaint);
            }
        }, startIndex, startIndex + "위치기반서비스이용약관".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        startIndex = spanTxt.indexOf("개인정보수집/이용");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterByEmailActivity.this, MoreTermsActivity.class);
                // The tab extra sent here differs from the link text shown to the user.
                intent.putExtra("tab", "개인정보취급방침");
                startActivity(intent);
            }
            public void updateDrawState(TextPaint textPaint) {
                textPaint.linkColor = 0xFF797979;
                super.updateDrawState(textPaint);
            }
        }, startIndex, startIndex + "개인정보수집/이용".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvRegisterAgree.setText(spannable);
        // Without LinkMovementMethod, taps on the ClickableSpans would not fire their onClick.
        binding.tvRegisterAgree.setMovementMethod(LinkMovementMethod.getInstance());

        // A second spannable for the license notice reuses the same variables and the same indexOf
        // placement rule.
        spannable = Spannable.Factory.getInstance().newSpannable("게시한 게시물은 Creative Commons License (CCL)의 저작자표시-비영리-변경금지 (CC BY-NC-ND) 조건의 라이선스가 적용되어 교육과 연구 등의 용도로 이용될 수 있습니다. 자세히 보기");
        spanTxt = spannable.toString();
        startIndex = spanTxt.indexOf("Creative Commons License (CCL)");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(
                        new Intent(RegisterByEmailActivity.this, MoreWebViewActivity.class)
                                .putExtra("url", "http://ccl.cckorea.org/")
                                .putExtra("title", "Creative Commons License")
                );
            }
            public void updateDrawState(TextPaint textPaint) {
                textPaint.linkColor = 0xFF797979;
                super.updateDrawState(textPaint);
            }
        }, startIndex, startIndex + "Creative Commons License (CCL)".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        startIndex = spanTxt.indexOf("저작자표시-비영리-변경금지 (CC BY-NC-ND)");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(
                        new Intent(RegisterByEmailActivity.this, MoreWebViewActivity.class)
                                .putExtra("url", "https://creativecommons.org/licenses/by-nc-nd/2.0/kr/")
                                .putExtra("title", "저작자표시-비영리-변경금지")
                );
            }
            public void updateDrawState(TextPaint textPaint) {
                textPaint.linkColor = 0xFF797979;
                super.updateDrawState(textPaint);
            }
        }, startIndex, startIndex + "저작자표시-비영리-변경금지 (CC BY-NC-ND)".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        startIndex = spanTxt.indexOf("자세히 보기");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterByEmailActivity.this, MoreTermsActivity.class);
                // This link sends a "type" extra as well as the "tab" extra.
                intent.putExtra("type", "signUpCclDetail");
                intent.putExtra("tab", "저작권정책");
                startActivity(intent);
            }

            public void updateDrawState(TextPaint textPaint) {
                textPaint.linkColor = 0xFF797979;
                super.updateDrawState(textPaint);
            }
        }, startIndex, startIndex + "자세히 보기".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textViewTerms.setText(spannable);
        binding.textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 뷰의 기능 설정
     * -----------------------------------------------------------------------------------------------------
     */
    private void bindViewEvent(){
        binding.textViewResend.setOnClickListener(v -> {
            // OK sends a code again to whatever the email field holds; Cancel returns the email
            // section to its state before any code was sent.
            SimpleDialog.newInstance()
                    .setTitle("인증번호를 받지 못하셨나요?")
                    .setContent("이메일 주소가 정확한지 확인해주세요.\n\n네트워크 상황에 따라 전송시간이 지연될 수 있으며, 메일이 스팸메일함으로 이동했을 수도 있으니 확인바랍니다.\n\n" +
                            "메일이 계속 오지 않으면 인증번호를 다시 보내세요.")
                    .setOkText("인증번호 재발송")
                    .setCancelText("다른 이메일 주소 입력")
                    .showDialogWithCancelListener(getSupportFragmentManager(), new SimpleDialog.ListenerWithCancel() {
                        @Override
                        public void onClickOk() {
                            sendEmailCheckCode();
                        }
                        @Override
                        public void onClickCancel() {
                            // Cancel re-enables the email field, which sendEmailCheckCode
                            // disabled, and restores the send label that the main button uses as
                            // its mode.
                            codeSent = false;
                            bEmailCheck = false;
                            binding.etRegisterId.setEnabled(true);
                            binding.imageViewConfirm.setVisibility(View.GONE);
                            binding.tvEmailValidation.setVisibility(View.GONE);
                            binding.editTextEmailCode.setVisibility(View.GONE);
                            binding.textViewCodeValidation.setVisibility(View.GONE);
                            binding.textViewResend.setVisibility(View.GONE);
                            binding.textViewEmailButton.setText("인증번호 발송");
                        }
                    });
        });  // 인증번호 재발송

        // The nickname is checked on the server whenever the field loses focus, and again from the
        // send action.
        binding.etRegisterName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkNameValidation();
            }
        });
        binding.etRegisterPw.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                passwordValidate();
            }
        });
        binding.etRegisterPwConfirm.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                passwordConfirmValidate();
            }
        });

        binding.textViewEmailButton.setOnClickListener(v -> {
            // The button label doubles as its mode: the send-code label means send mode, and
            // anything else means confirm mode; the labels set elsewhere must match this literal
            // exactly.
            if (binding.textViewEmailButton.getText().toString().contentEquals("인증번호 발송")) {
                // A code is sent only after the server reports the address as valid; on false the
                // callback does nothing more.
                checkEmailValidation(b -> {
                    if (b) sendEmailCheckCode();
                });
            } else {
                if (checkCodeValidation()) {  // 인증번호 확인
                    confirmEmailCode();
                }
            }
        });
        // While a code is outstanding, any change away from emailConfirmed drops the code state,
        // and typing the exact address back restores the confirmed look.
        binding.etRegisterId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strUserId = s.toString();
                if (codeSent) {
                    if (emailConfirmed.contentEquals(strUserId)) {
                        codeSent = true;
                        bEmailCheck = true;
                        binding.imageViewConfirm.setVisibility(View.VISIBLE);
                        binding.textViewEmailButton.setVisibility(View.GONE);
                    } else {
                        codeSent = false;
                        bEmailCheck = false;
                        binding.imageViewConfirm.setVisibility(View.GONE);
                        binding.tvEmailValidation.setVisibility(View.GONE);
                        binding.editTextEmailCode.setVisibility(View.GONE);
                        binding.textViewCodeValidation.setVisibility(View.GONE);
                        binding.textViewResend.setVisibility(View.GONE);
                        binding.textViewEmailButton.setText("인증번호 발송");
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.textViewBirth.setOnClickListener(v -> {
            // The picker always opens on today's date, not on the previously chosen calSelected.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dpd = new DatePickerDialog(
                    this,
                    (view, year, month, dayOfMonth) -> {
                        // DatePickerDialog's month is zero-based, like Calendar's, so it is passed
                        // straight through.
                        calSelected.set(year, month, dayOfMonth);
                        setBirthFromPicker();
                    },
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)
            );
            dpd.show();
        });

        // Request code 1004 is the one onActivityResult checks for the consent result.
        binding.textViewMinorCheck.setOnClickListener(v -> startActivityForResult(
                new Intent(this, MoreWebViewActivity.class)
                    .putExtra("url", "https://www.app-server.example/niceid/main?api_key=YOUR_API_KEY&client=android")
                    .putExtra("title", "보호자 동의 및 인증"),
                1004
        ));
    }

    private void setBirthFromPicker() {
        // The send action tests this displayed text for emptiness to learn whether a date was ever
        // picked.
        String str = CommonUtil.makeStringFromCalendar(calSelected, "yyyy년 MM월 dd일");
        binding.textViewBirth.setText(str);
        binding.textViewBirthValidation.setVisibility(View.GONE);

        Calendar limit = Calendar.getInstance();
        // limit is now minus 14 years; a birth date later than it counts as under 14.
        limit.add(Calendar.YEAR, -14);

        // calSelected keeps the time of day from when the activity was created, which is earlier
        // than limit's time, so a 14th birthday falling today compares as not later and counts as
        // 14.
        if (calSelected.getTimeInMillis() > limit.getTimeInMillis()) {  // 14세 미만
            needMinorCheck = true;
            binding.textViewMinor.setVisibility(View.VISIBLE);
            binding.textViewMinorCheck.setVisibility(View.VISIBLE);
        } else {
            // Picking an adult date clears needMinorCheck and hides the consent controls;
            // passMinor keeps its value.
            needMinorCheck = false;
            binding.textViewMinor.setVisibility(View.GONE);
            binding.textViewMinorCheck.setVisibility(View.GONE);
        }
    }

    // ---------------------------------[ 아이디 체크 ]------------------------------------
    private void checkEmailValidation(EmailCheckCallback callback) {
        String strEmail = binding.etRegisterId.getText().toString().trim();

        // An empty address gets a local message and never reaches the server.
        if (strEmail.equalsIgnoreCase("")) {
            binding.tvEmailValidation.setText("이메일 주소를 입력하세요");
            binding.tvEmailValidation.setVisibility(View.VISIBLE);
            callback.callback(false);
            return;
        }

        // The "N" argument is passed as is with the trimmed address.
        Server.api.checkEmailValidation(strEmail, "N").enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(@NonNull Call<ValidationResponse> call, @NonNull Response<ValidationResponse> response) {
                // A non-2xx reply, a missing body or a network failure yields false without
                // setting any message, so callers may have nothing to show.
                if (!response.isSuccessful()) {
                    callback.callback(false);
                    return;
                }
                if (response.body() == null) {
                    callback.callback(false);
                    return;
                }

                // The server's own message becomes the inline error text that the send action
                // later shows in a dialog.
                if (!response.body().isValid) {
                    String strMsg = response.body().message;
                    binding.tvEmailValidation.setText(strMsg);
                    binding.tvEmailValidation.setVisibility(View.VISIBLE);
                    callback.callback(false);
                    return;
                }
                callback.callback(true);
            }

            @Override
            public void onFailure(@NonNull Call<ValidationResponse> call, @NonNull Throwable t) {
                callback.callback(false);
            }
        });
    }

    // ---------------------------------[ 인증번호 체크 ]------------------------------------
    private Boolean checkCodeValidation() {
        // Unlike the email, the code is not trimmed before the empty check or the server call.
        String strCode = binding.editTextEmailCode.getText().toString();

        if (strCode.equalsIgnoreCase("")) {
            binding.textViewCodeValidation.setText("인증번호를 입력하세요");
            binding.textViewCodeValidation.setVisibility(View.VISIBLE);
            return false;
        } else {
            binding.textViewCodeValidation.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 인증코드 발송
     * -----------------------------------------------------------------------------------------------------
     */
    final void sendEmailCheckCode() {
        final EmailActivationReqBody reqBody = new EmailActivationReqBody();
        // The code goes to the trimmed field text, the same value later stored in emailConfirmed.
        reqBody.email = binding.etRegisterId.getText().toString().trim();
        Server.api.emailActivation(reqBody).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(@NonNull Call<BaseRes> call, @NonNull Response<BaseRes> response) {
                // A 2xx reply switches the button into confirm mode, locks the email field and
                // records the address; any other reply changes no state.
                if (response.isSuccessful()) {
                    binding.tvEmailValidation.setVisibility(View.GONE);
                    binding.editTextEmailCode.setVisibility(View.VISIBLE);
                    binding.textViewEmailButton.setText("인증번호 확인");
                    codeSent = true;
                    emailConfirmed = binding.etRegisterId.getText().toString().trim();
                    // With the field disabled, the code state is reset only through the resend
                    // dialog's Cancel.
                    binding.etRegisterId.setEnabled(false);
                    binding.textViewResend.setVisibility(View.VISIBLE);
                    showDialog("알림", "이메일 인증번호가 발송되었습니다");
                } else {
                    showDialog("알림", "잠시 후 다시 시도해주세요");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseRes> call, @NonNull Throwable t) {
                showDialog("알림", "잠시 후 다시 시도해주세요");
            }
        });
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 인증코드 확인
     * -----------------------------------------------------------------------------------------------------
     */
    private void confirmEmailCode() {
        String email = binding.etRegisterId.getText().toString().trim();
        String strCode = binding.editTextEmailCode.getText().toString();

        Server.api.checkEmailCode(email, strCode).enqueue(new Callback<EmailActivationResponse>() {
            @Override
            public void onResponse(@NonNull Call<EmailActivationResponse> call, @NonNull Response<EmailActivationResponse> response) {
                // Non-2xx replies, empty bodies and network failures are ignored without a
                // message, so the user can simply press confirm again.
                if (!response.isSuccessful()) return;
                if (response.body() == null) return;

                if (!response.body().isAuth) {
                    // Only this exact server message is shown inline; any other rejection returns
                    // without visible feedback.
                    if (response.body().message.contentEquals("인증번호가 일치하지 않습니다")) {
                        binding.textViewCodeValidation.setText("인증번호가 일치하지 않습니다");
                        binding.textViewCodeValidation.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Confirmation hides the code input and both buttons and clears the entered code,
                // leaving only the check mark.
                bEmailCheck = true;
                binding.imageViewConfirm.setVisibility(View.VISIBLE);
                binding.editTextEmailCode.setText("");
                binding.editTextEmailCode.setVisibility(View.GONE);
                binding.textViewCodeValidation.setVisibility(View.GONE);
                binding.textViewEmailButton.setVisibility(View.GONE);
                binding.textViewResend.setVisibility(View.GONE);
                showDialog("알림", "인증번호가 확인되었습니다");
            }
            @Override public void onFailure(@NonNull Call<EmailActivationResponse> call, @NonNull Throwable t) {}
        });
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 비밀번호 체크
     * -----------------------------------------------------------------------------------------------------
     */
    private boolean passwordValidate(){
        // The password is trimmed first. Example: "abc12" (5 characters) gets the six-character
        // message, and "abc123" passes.
        String strPw = binding.etRegisterPw.getText().toString().trim();
        if (strPw.equalsIgnoreCase("")){
            binding.tvPwValidation.setText("비밀번호를 입력하세요");
            binding.tvPwValidation.setVisibility(View.VISIBLE);
            return false;
        }
        if (strPw.length() > 5) {
            if (!validatePassword(strPw)){
                binding.tvPwValidation.setVisibility(View.VISIBLE);
                return false;
            }else{
                binding.tvPwValidation.setVisibility(View.GONE);
            }
        } else{
            binding.tvPwValidation.setText("비밀번호는 6자 이상이어야 합니다");
            binding.tvPwValidation.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 비밀번호 메칭 단계
     * -----------------------------------------------------------------------------------------------------
     */
    private boolean passwordConfirmValidate(){
        // A confirmation shorter than six characters, or one that differs from the password, both
        // get the same mismatch message.
        String strPw = binding.etRegisterPw.getText().toString().trim();
        String strPwconf = binding.etRegisterPwConfirm.getText().toString().trim();
        if (!validatePassword(strPwconf) || !strPw.equals(strPwconf)) {
            binding.tvPwConfirmValidation.setText("비밀번호가 일치하지 않습니다");
            binding.tvPwConfirmValidation.setVisibility(View.VISIBLE);
            return false;
        } else {
            binding.tvPwConfirmValidation.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 툴바의 메뉴 생성단계
     * -----------------------------------------------------------------------------------------------------
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_register, menu);
        return true;
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 툴바의 아이템 선택(클릭)단계
     * -----------------------------------------------------------------------------------------------------
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_send is handled, but the method returns true for every item.
        if (id == R.id.action_send) {
            // The keyboard is hidden before validation so that dialogs are not covered by it.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);

            // The field checks run whatever the email result is, so every inline message appears
            // at once; checkNameValidation is asynchronous, so bNameCheck below reflects an
            // earlier reply.
            checkEmailValidation(b -> {
                checkNameValidation();
                passwordValidate();
                passwordConfirmValidate();
                if (binding.textViewBirth.getText().toString().isEmpty())
                    binding.textViewBirthValidation.setVisibility(View.VISIBLE);

                // When the email is rejected, a dialog appears only if an inline message is
                // visible; a failed request with no message shows nothing.
                if (!b) {
                    if (binding.tvEmailValidation.getVisibility() == View.VISIBLE)
                        showDialog("알림", binding.tvEmailValidation.getText().toString());
                    return;
                }

                if (!bEmailCheck) {
                    showDialog("알림", "이메일 주소 인증을 완료하세요");
                    return;
                }

                if (!bNameCheck) {
                    if (binding.tvNameValidation.getVisibility() == View.VISIBLE)
                        showDialog("알림", binding.tvNameValidation.getText().toString());
                    return;
                }

                // These checks use the untrimmed password text, while passwordValidate trims
                // first.
                if (binding.etRegisterPw.getText().toString().equals("")) {//비밀번호
                    showDialog("알림", " 비밀번호를 설정하세요");
                    return;
                }

                if (binding.etRegisterPw.getText().length() < 6) {//비밀번호
                    showDialog("알림", "비밀번호는 6자 이상이어야 합니다");
                    return;
                }

                if (binding.etRegisterPwConfirm.getText().toString().equals("")) {//비밀번호 확인
                    showDialog("알림", "비밀번호를 다시 한 번 입력하세요");
                    return;
                }

                // The return value of this second passwordConfirmValidate call is what decides;
                // the call above only refreshes the inline message.
                if (!passwordConfirmValidate()) {
                    showDialog("알림", "비밀번호가 일치하지 않습니다");
                    return;
                }

                // An empty birth label means no date was picked; the dialog reuses the inline
                // birth message.
                if (binding.textViewBirth.getText().toString().isEmpty()) {
                    showDialog("알림", binding.textViewBirthValidation.getText().toString());
                    return;
                } else
                    binding.textViewBirthValidation.setVisibility(View.GONE);

                // Registration is blocked only when the date is under 14 and no consent result has
                // arrived.
                if (needMinorCheck && !passMinor) { // 14세 미만 && 보호자 인증 X
                    showDialog("알림", "보호자(법정대리인)의 동의 및 인증을 완료하세요");
                    return;
                }

                if (!binding.cbRegisterAgree.isChecked())/*이용약관에 동의 했는가*/ {
                    showTermsDialog();
                    return;
                }
                // A new task is created on each attempt because an AsyncTask instance can only be
                // executed once.
                new RegisterAsyncTask().execute();
            });
        }
        return true;
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 비밀번호 적합성 평가함수
     * -----------------------------------------------------------------------------------------------------
     */
    public boolean validatePassword(String password) {
        // The only rule applied is a minimum length of six characters.
        return (password.length() >= 6);
    }


    /**
     * -----------------------------------------------------------------------------------------------------
     * 닉네임 체크 단계
     * -----------------------------------------------------------------------------------------------------
     */
    private void checkNameValidation() {
        // The trimmed nickname, including an empty one, is sent straight to the server with no
        // local check.
        String strNickName = binding.etRegisterName.getText().toString().trim();

        Server.api.checkNameValidation(strNickName).enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(@NonNull Call<ValidationResponse> call, @NonNull Response<ValidationResponse> response) {
                if (!response.isSuccessful())
                    return;
                if (response.body() == null)
                    return;

                if (!response.body().isValid) {
                    String strMsg = response.body().message;
                    binding.tvNameValidation.setText(strMsg);
                    binding.tvNameValidation.setVisibility(View.VISIBLE);
                    // Both rejection paths set bNameCheck to false and show the reason inline.
                    bNameCheck = false;
                    return;
                }

                // The banned-word check runs only after the first check accepts the name, so
                // bNameCheck becomes true only when both calls accept it.
                Server.api.checkBadName(strNickName).enqueue(new Callback<BadNameResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BadNameResponse> call, @NonNull Response<BadNameResponse> response) {
                        if (!response.isSuccessful())
                            return;
                        if (response.body() == null)
                            return;

                        // A non-empty bad_text lists the offending words, which are shown in
                        // parentheses after the message.
                        if (!response.body().bad_text.isEmpty()) {
                            binding.tvNameValidation.setText("금칙어가 포함되어 있습니다(" + response.body().bad_text + ")");
                            binding.tvNameValidation.setVisibility(View.VISIBLE);
                            bNameCheck = false;
                            return;
                        }

                        binding.tvNameValidation.setVisibility(View.GONE);
                        bNameCheck = true;
                    }
                    // Network failures in either call leave bNameCheck and the inline message
                    // unchanged.
                    @Override public void onFailure(@NonNull Call<BadNameResponse> call, @NonNull Throwable t) { }
                });
            }
            @Override public void onFailure(@NonNull Call<ValidationResponse> call, @NonNull Throwable t) { }
        });
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 뒤로가기 키 리스너 설정
     * -----------------------------------------------------------------------------------------------------
     */
    public void setOnKeyBackPressedListener(onKeyBackPressedListener listener) {
        // Only one listener is held; a new call replaces the previous one.
        mOnKeyBackPressedListener = listener;
    }

    @Override
    public void onBackPressed() {
        // A registered listener fully replaces the default close-and-animate behaviour.
        if (mOnKeyBackPressedListener != null) {
            mOnKeyBackPressedListener.onBack();
        } else {
            onGoBack();
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow; its clicks are handled by the toolbar navigation listener set in
            // initToolbar.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @SuppressLint("WrongConstant")
    private void onGoBack() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is taken from the email field so the keyboard is hidden before the
        // screen closes.
        imm.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);
        finish();
        // The custom transition is applied right after finish so it replaces the default exit
        // animation.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 버트네비게이션의 높이 계산하기
     * -----------------------------------------------------------------------------------------------------
     */
    private int getSoftButtonsBarHeight() {
        // The usable height leaves out the system navigation bar and the real height includes it.
        // Example: a real height of 2400 and a usable height of 2280 give 120; otherwise the
        // method returns 0.
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight) {
                return realHeight - usableHeight;
            }
        }
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onTouchEvent(MotionEvent event)  //화면 터치 시
    {
        // Touches that no child view consumes reach this method; returning false leaves the event
        // unconsumed after the keyboard is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);  // 모바일 키보드 숨기기
        return false;
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * Dialog Show
     * -----------------------------------------------------------------------------------------------------
     */

    private void showDialog(String strTitle, String strContent) {
        // Network callbacks can arrive after finish(), so nothing is shown once the activity is
        // finishing.
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);               // 제목이 없는 dialog
            dialog.setContentView(R.layout.dialog_loginfail);
            // The content view comes from a fixed layout; only its text is set from the argument.
            TextView content = dialog.findViewById(R.id.tvContent);
            content.setText(strContent);

            TextView ok = dialog.findViewById(R.id.tvOk);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void showTermsDialog() {
        // Shown when the terms checkbox is unchecked at send time; its OK button only dismisses
        // it.
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);               // 제목이 없는 dialog
            dialog.setContentView(R.layout.dialog_checkterms);
            TextView ok = dialog.findViewById(R.id.tvOk);
            ok.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * 회원등록및 로그인
     * -----------------------------------------------------------------------------------------------------
     */
    private class RegisterAsyncTask extends AsyncTask<String, String, String> {
        /**
         * These fields are filled in doInBackground and read in onPostExecute; message and
         * description become the error dialog's title and text.
         */
        String email;
        String name, general_photo_url, crop_photo_url, message, description;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // All fields are cleared before each run, so an error reply that fails to parse leaves
            // them null.
            email = null;
            name = null;
            general_photo_url = null;
            crop_photo_url = null;
            message = null;
            description = null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // response is either a server status code string or the "servernotresponse" marker
            // returned when JSONParser gave an empty result.
            if (response.equals("200"))/*회원등록 및 로그인성공*/ {
                runOnUiThread(() -> {
                    // Clearing the task removes this screen and anything beneath it, so back from
                    // MainActivity does not return to sign-up.
                    startActivity(new Intent(RegisterByEmailActivity.this, MainActivity.class)
                            .putExtra("intentType", "register")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));  // 기존 태스크를 비우고 MainActivity시작

                    finish();//등록화면 닫기
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                });
            } else if (response.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                // message is passed as the title argument and description as the dialog content.
                showDialog(message, description);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // The password is sent untrimmed, while the email and name are trimmed.
            String strPw = binding.etRegisterPw.getText().toString();
            String strName = binding.etRegisterName.getText().toString().trim();
            String resultCode = JSONParser.registerEmail("https://www.app-server.example/api/v1/auth/signup/local", binding.etRegisterId.getText().toString().trim(), strName, strPw,
                    CommonUtil.makeStringFromCalendar(calSelected, "yyyyMMdd"), minorCheckResult);

            // An empty string from JSONParser is treated as no server reply; any other string is
            // expected to hold the status and the body separated by "@!".
            if (!resultCode.equals("")) {
                // A limit of -1 keeps trailing empty parts. Example: "200@!{...}" splits into
                // "200" and "{...}".
                String[] arrResponse = resultCode.split("@!", -1);
                resultCode = arrResponse[0];
                String result = arrResponse[1];

                // On 200, the auto-login flag, login type, user_seq and token are saved in
                // CustomPreference.
                if (resultCode.equals("200")) {
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        general_photo_url = json.getString("general_photo_url");
                        crop_photo_url = json.getString("crop_photo_url");
                        String user_seq = json.getString("user_seq");
                        String token = json.getString("token");

                        CustomPreference.getInstance().put("bAutoLogin", true);
                        CustomPreference.getInstance().put("loginType", "email");
                        CustomPreference.getInstance().put("user_seq", user_seq);
                        CustomPreference.getInstance().put("token", token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        message = json.getString("message");
                        description = json.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return resultCode;
            } else {
                return "servernotresponse"; // 네트워크 오류
            }
        }
    }

    /**
     * Single-method callback used by checkEmailValidation; success is true only when the server
     * reports the address as valid.
     */
    interface EmailCheckCallback {
        void callback(Boolean success);
    }

}

/*
 * Runs a profile-update screen with four parts: an email checked by a code sent to it, a name
 * checked by the server, a birth date picker, and a terms checkbox. A birth date under 14 years
 * requires a guardian check in a web page, which returns its result through onActivityResult. The
 * send menu item runs the asynchronous email check, then the name check, then local checks in a
 * fixed order, and only then sends the update. On success it stores the new login values and
 * restarts MainActivity in a fresh task. The static fields are read in initView and in the update
 * request, so they need their values before the activity is created.
 */
package net.galrenix.www;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.BadNameResponse;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.EmailActivationReqBody;
import net.galrenix.www.common.server.req_res.EmailActivationResponse;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.common.server.req_res.SignUpSocialBody;
import net.galrenix.www.common.server.req_res.SignUpSocialResponse;
import net.galrenix.www.common.server.req_res.ValidationResponse;
import net.galrenix.www.databinding.ActivityRegisterEditProfileBinding;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.model.MinorCheckResult;
import net.galrenix.www.ui.SimpleDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterEditProfileActivity extends BaseActivity {
    /**
     * Written to preferences under "loginType" after a successful update.
     */
    public static String login_type = "email";
    public static String oldEmail = "";
    public static String oldName = "";
    public static String user_seq = "";
    /**
     * When true, the prefilled oldEmail counts as already verified, both at start and whenever the
     * user types it back in exactly.
     */
    public static Boolean email_auth_yn = false;

    ActivityRegisterEditProfileBinding binding;

    private onKeyBackPressedListener mOnKeyBackPressedListener;
    /**
     * True once a code has been sent or the verified old email is restored; onTextChanged uses it
     * to decide whether an edit voids the verification.
     */
    boolean codeSent = false;
    /**
     * The send action requires this flag; it is set when a code is confirmed or when the verified
     * old email is in the field.
     */
    boolean bEmailCheck = false;
    /**
     * Starts true, so a name that never loses focus and gets no server verdict still passes; only
     * a rejection in checkNameValidation makes it false.
     */
    private boolean bNameCheck = true;
    /**
     * The update request sends this address, not the field's current text; it is set when a code
     * is sent or the old email is accepted.
     */
    private String emailConfirmed = "";
    /**
     * Starts at the current moment; the picker overwrites only year, month and day, so the time of
     * day stays from creation.
     */
    Calendar calSelected = Calendar.getInstance();
    /**
     * Starts true, so the send action is blocked until a picked date of 14 or older clears it or
     * guardian verification sets passMinor.
     */
    private boolean needMinorCheck = true;
    private boolean passMinor = false;
    /**
     * Null unless guardian verification finished; requestUpdateUser copies the parent fields only
     * when it is set.
     */
    private MinorCheckResult minorCheckResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterEditProfileBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // initToolbar finds the toolbar with findViewById, so it must follow setContentView.
        initToolbar();

        // 초기화 진행
        initView();
        // Listeners are bound after initView, so the prefilled email does not fire the TextWatcher
        // and reset the verified state set there.
        bindViewEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == 1004) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                // The "result" extra is JSON that Gson maps onto MinorCheckResult; data is read
                // without a null check, so RESULT_OK must come with an intent.
                String result = data.getStringExtra("result");
                Gson gson = new Gson();
                minorCheckResult = gson.fromJson(result, MinorCheckResult.class);
                needMinorCheck = true;
                // passMinor lets the send action pass the guardian step; the birth field and the
                // button are then disabled, so the verified age cannot be changed later.
                passMinor = true;
                binding.textViewBirth.setEnabled(false);
                binding.textViewMinorCheck.setBackgroundColor(Color.parseColor("#800068B7"));
                binding.imageViewMinorCheckDone.setVisibility(View.VISIBLE);
                binding.textViewMinorCheck.setEnabled(false);
                binding.textViewMinorCheck.setText("보호자 동의 및 인증 완료");
            }
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_register);
        toolbar.setTitle("회원정보 업데이트");
        toolbar.setNavigationIcon(R.drawable.header_back);

        setSupportActionBar(toolbar);
        // The toolbar arrow takes the same path as the back key when no listener is set.
        toolbar.setNavigationOnClickListener(v -> onGoBack());
        setupActionBar();
    }

    private void initView() {
        binding.textViewResend.setPaintFlags(binding.textViewResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // With email_auth_yn the field starts verified and emailConfirmed holds the old address,
        // so no code is needed; codeSent stays false, so the first edit goes through the
        // email_auth_yn branch of onTextChanged.
        if(!oldEmail.isEmpty()) {
            binding.etRegisterId.setText(oldEmail);
            if(email_auth_yn) {
                bEmailCheck = true;
                emailConfirmed = oldEmail;
                binding.imageViewConfirm.setVisibility(View.VISIBLE);
                binding.textViewEmailButton.setVisibility(View.GONE);
                binding.textViewAlreadySocialEmail.setVisibility(View.VISIBLE);
            }
        }
        // The prefilled name is not sent to the server for checking until the field loses focus or
        // the send action runs.
        if(!oldName.isEmpty()) {
            bNameCheck = true;
            binding.etRegisterName.setText(oldName);
        }

        String strAgree = "이용약관, 위치기반서비스이용약관, 개인정보수집/이용에 동의합니다.";

        Spannable modifyStr = (Spannable) Spannable.Factory.getInstance().newSpannable(strAgree);

        // Span ranges come from indexOf plus each phrase's length (4, 11, 9 characters): the first
        // phrase is at 0 to 4, the second at 6 to 17 and the third at 19 to 28. If the text no
        // longer holds a phrase, indexOf gives -1 and setSpan throws.
        int startIndex = modifyStr.toString().indexOf("이용약관");
        modifyStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterEditProfileActivity.this, MoreTermsActivity.class);
                intent.putExtra("tab", "이용약관");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // ClickableSpan.updateDrawState colors the text with linkColor, so setting it
                // before the super call makes the links gray.
                ds.linkColor = 0xff797979;
                super.updateDrawState(ds);
            }
        }, startIndex, startIndex + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        startIndex = modifyStr.toString().indexOf("위치기반서비스이용약관");
        modifyStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterEditProfileActivity.this, MoreTermsActivity.class);
                intent.putExtra("tab", "위치기반서비스이용약관");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.linkColor = 0xff797979;
                super.updateDrawState(ds);
            }
        }, startIndex, startIndex + 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        startIndex = modifyStr.toString().indexOf("개인정보수집/이용");
        modifyStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterEditProfileActivity.this, MoreTermsActivity.class);
                // The tab extra here differs from the phrase shown on screen; MoreTermsActivity is
                // given "개인정보취급방침".
                intent.putExtra("tab", "개인정보취급방침");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.linkColor = 0xff797979;
                super.updateDrawState(ds);
            }
        }, startIndex, startIndex + 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.tvRegisterAgree.setText(modifyStr);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvRegisterAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindViewEvent() {
        // OK sends the code again; cancel unlocks the email field for a different address, both
        // handled in ResendDialogListener.
        binding.textViewResend.setOnClickListener(view -> SimpleDialog.newInstance()
                .setTitle("인증번호를 받지 못하셨나요?")
                .setContent("이메일 주소가 정확한지 확인해주세요.\n\n네트워크 상황에 따라 전송시간이 지연될 수 있으며, 메일이 스팸메일함으로 이동했을 수도 있으니 확인바랍니다.\n\n메일이 계속 오지 않으면 인증번호를 다시 보내세요.")
                .setOkText("인증번호 재발송")
                .setCancelText("다른 이메일 주소 입력")
                .showDialogWithCancelListener(getSupportFragmentManager(), new ResendDialogListener(this)));

        // The empty callback is enough on blur: the check itself updates bNameCheck and the inline
        // message.
        binding.etRegisterName.setOnFocusChangeListener((view, b) -> {
            if (!b) { //포커스가 해제될때 이름 유효성 검사
                checkNameValidation(() -> {
                });
            }
        });

        binding.textViewEmailButton.setOnClickListener(view -> {
            // The button label doubles as its state: the send label means send mode, and any other
            // label means confirm mode. Every place that sets the label must use this exact text.
            if (binding.textViewEmailButton.getText().toString().contentEquals("인증번호 발송")) {
                checkEmailValidation(valid -> {
                    if (valid)
                        sendEmailCheckCode();
                });
            } else {
                if (checkCodeValidation())
                    confirmEmailCode();
            }
        });

        // Each edit recomputes the verification state from codeSent, email_auth_yn and the new
        // text.
        binding.etRegisterId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String curEmail = charSequence.toString();
                binding.textViewAlreadySocialEmail.setVisibility(View.GONE);

                if (codeSent) {
                    // The field is disabled while a sent code is pending, so this branch is
                    // reached once the verified old email has been restored below. Text equal to
                    // emailConfirmed keeps the verified state; any other text clears the code UI.
                    if (emailConfirmed.contentEquals(curEmail)) {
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
                } else {
                    // Typing the old address back exactly marks it verified without a code, the
                    // same way initView does.
                    if(email_auth_yn) {
                        if (curEmail.contentEquals(oldEmail)) {
                            codeSent = true;
                            bEmailCheck = true;
                            emailConfirmed = oldEmail;
                            binding.imageViewConfirm.setVisibility(View.VISIBLE);
                            binding.textViewEmailButton.setVisibility(View.GONE);
                            binding.tvEmailValidation.setVisibility(View.GONE);
                            binding.textViewAlreadySocialEmail.setVisibility(View.VISIBLE);
                        } else {
                            codeSent = false;
                            bEmailCheck = false;
                            binding.imageViewConfirm.setVisibility(View.GONE);
                            binding.textViewEmailButton.setVisibility(View.VISIBLE);

                            binding.textViewEmailButton.setText("인증번호 발송");
                        }
                    } else {
                        // Without prior verification, any edit clears the check and shows the send
                        // button again.
                        codeSent = false;
                        bEmailCheck = false;
                        binding.imageViewConfirm.setVisibility(View.GONE);
                        binding.textViewEmailButton.setVisibility(View.VISIBLE);

                        binding.textViewEmailButton.setText("인증번호 발송");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.textViewBirth.setOnClickListener(view -> {
            Calendar cal = Calendar.getInstance();
            // The picker opens on today's date; the chosen date goes into calSelected before
            // setBirthFromPicker reads it.
            new DatePickerDialog(this,
                    (datePicker, year, month, day) -> {
                        calSelected.set(year, month, day);
                        setBirthFromPicker();
                    }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        });

        binding.textViewMinorCheck.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterEditProfileActivity.this, MoreWebViewActivity.class);
            String url = "https://www.identity-check.example/niceid/main?api_key=YOUR_API_KEY&client=android";
            intent.putExtra("url", url);
            intent.putExtra("title", "보호자 동의 및 인증");
            // The result arrives in onActivityResult under request code 1004.
            startActivityForResult(intent, 1004);
        });
    }

    private void setBirthFromPicker() {
        String dateText = CommonUtil.makeStringFromCalendar(calSelected, "yyyy년 MM월 dd일");
        binding.textViewBirth.setText(dateText);
        binding.textViewBirthValidation.setVisibility(View.GONE);

        // The cutoff is now minus 14 years; a birth date later than the cutoff means under 14.
        // Because calSelected keeps its earlier time of day, a date exactly 14 years back usually
        // compares as earlier and counts as 14.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -14);

        // 14세 미만인 경우 미성년자 인증 절차를 밟아야 함.
        // 14세 미만 가입자의 경우
        // 1. 미성년자 인증 버튼이 활성화되어 있어야 함.
        // 만일 14세 이상 가입자의 경우
        // 2. 미성년자 인증 버튼이 비활성화 되어 있어야 함.

        if (calSelected.getTimeInMillis() > cal.getTimeInMillis()) { // 만 14세 미만인 경우
            // passMinor is not reset here; after a passed verification the birth field is
            // disabled, so this is not reached again.
            needMinorCheck = true;
            binding.textViewMinor.setVisibility(View.VISIBLE);
            binding.textViewMinorCheck.setVisibility(View.VISIBLE);
        } else {
            needMinorCheck = false;
            binding.textViewMinor.setVisibility(View.GONE);
            binding.textViewMinorCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Carries the asynchronous email verdict to the caller.
     */
    interface EmailCheckCallback {
        void callback(Boolean valid);
    }

    /**
     * Every path calls the listener exactly once, with false on blank input, HTTP errors, empty
     * bodies or network failure. The send action's chain therefore always goes on to the name
     * check.
     */
    private void checkEmailValidation(EmailCheckCallback listener) {
        final String email = binding.etRegisterId.getText().toString().trim();

        // An unchanged old email passes without a server call even when email_auth_yn is false;
        // the code check is enforced separately by bEmailCheck.
        if (!oldEmail.isEmpty() && email.contentEquals(oldEmail)) {
            listener.callback(true);
            return;
        }

        if (email.equalsIgnoreCase("")) {
            binding.tvEmailValidation.setText("이메일 주소를 입력하세요");
            binding.tvEmailValidation.setVisibility(View.VISIBLE);
            listener.callback(false);
            return;
        }

        Server.api.checkEmailValidation(email, "N").enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {

                // HTTP errors, empty bodies and failures report false without setting a message,
                // so the send action shows a dialog only if an older message is still visible.
                if (!response.isSuccessful()) {
                    listener.callback(false);
                    return;
                }

                if (response.body() == null) {
                    listener.callback(false);
                    return;
                }

                // A rejected address shows the server's own message inline, and the send action
                // repeats it in a dialog.
                if (!response.body().isValid) {
                    String strMessage = response.body().message;
                    binding.tvEmailValidation.setText(strMessage);
                    binding.tvEmailValidation.setVisibility(View.VISIBLE);
                    listener.callback(false);
                    return;
                }

                listener.callback(true);
            }

            @Override
            public void onFailure(Call<ValidationResponse> call, Throwable t) {
                listener.callback(false);
            }
        });
    }

    /**
     * This is only a local check that the field is not blank; the server compares the code in
     * confirmEmailCode.
     */
    private Boolean checkCodeValidation() {

        if (binding.editTextEmailCode.getText().toString().equalsIgnoreCase("")) {
            binding.textViewCodeValidation.setText("인증번호를 입력하세요");
            binding.textViewCodeValidation.setVisibility(View.VISIBLE);
            return false;
        }

        binding.textViewCodeValidation.setVisibility(View.GONE);
        return true;
    }

    /**
     * Package-private so ResendDialogListener can call it to resend the code.
     */
    final void sendEmailCheckCode() {
        EmailActivationReqBody body = new EmailActivationReqBody();
        String email = binding.etRegisterId.getText().toString().trim();
        body.email = email;

        Server.api.emailActivation(body).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                // On success: show the code field, switch the button to confirm mode, lock the
                // email field and record emailConfirmed. A later update then uses this address.
                if (response.isSuccessful()) {
                    binding.tvEmailValidation.setVisibility(View.GONE);
                    binding.editTextEmailCode.setVisibility(View.VISIBLE);
                    binding.textViewEmailButton.setText("인증번호 확인");
                    codeSent = true;

                    emailConfirmed = binding.etRegisterId.getText().toString().trim();
                    binding.etRegisterId.setEnabled(false);
                    binding.textViewResend.setVisibility(View.VISIBLE);
                    showDialog("알림", "이메일 인증번호가 발송되었습니다");
                } else {
                    showDialog("알림", "잠시 후 다시 시도해주세요");
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                showDialog("알림", "잠시 후 다시 시도해주세요");
            }
        });
    }

    private void confirmEmailCode() {
        String email = binding.etRegisterId.getText().toString().trim();
        String code = binding.editTextEmailCode.getText().toString();
        // Failures and empty bodies end without feedback; only the exact mismatch message from the
        // server is shown inline, and other rejection messages are ignored.
        Server.api.checkEmailCode(email, code).enqueue(new Callback<EmailActivationResponse>() {
            @Override
            public void onResponse(Call<EmailActivationResponse> call, Response<EmailActivationResponse> response) {

                if (!response.isSuccessful()) {
                    return;
                }

                if (response.body() == null) {
                    return;
                }

                if (!response.body().isAuth) {
                    if (response.body().message.contentEquals("인증번호가 일치하지 않습니다")) {
                        binding.textViewCodeValidation.setText("인증번호가 일치하지 않습니다");
                        binding.textViewCodeValidation.setVisibility(View.VISIBLE);
                    }
                    return;
                }

                // emailConfirmed was already set when the code was sent, so only the flag and the
                // UI change here.
                bEmailCheck = true;
                binding.imageViewConfirm.setVisibility(View.VISIBLE);
                binding.editTextEmailCode.setText("");
                binding.editTextEmailCode.setVisibility(View.GONE);
                binding.textViewCodeValidation.setVisibility(View.GONE);
                binding.textViewEmailButton.setVisibility(View.GONE);
                binding.textViewResend.setVisibility(View.GONE);

                showDialog("알림", "인증번호가 확인되었습니다");
            }

            @Override
            public void onFailure(Call<EmailActivationResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_edit supplies the action_send item handled below.
        getMenuInflater().inflate(R.menu.menu_edit, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        // The two checks are nested because both are asynchronous. The name check runs whatever
        // the email result, so both inline messages can appear; the first failing step then shows
        // a dialog and stops.
        if (itemID == R.id.action_send) {

            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);

            checkEmailValidation(valid -> {
                checkNameValidation(()-> {
                    // The birth hint is shown before any early return, so it appears even when the
                    // email check fails.
                    if (binding.textViewBirth.getText().toString().isEmpty()) {
                        binding.textViewBirthValidation.setVisibility(View.VISIBLE);
                    }

                    // An invalid email is reported as a dialog only if an inline message was set;
                    // server or network failures set none.
                    if (!valid) {
                        if (binding.tvEmailValidation.getVisibility() == View.VISIBLE) {
                            showDialog("알림", binding.tvEmailValidation.getText().toString());
                        }
                        return;
                    }

                    if (!bEmailCheck) {
                        showDialog("알림", "이메일 주소 인증을 완료하세요");
                        return;
                    }

                    if (!bNameCheck) {
                        if (binding.tvNameValidation.getVisibility() == View.VISIBLE) {
                            showDialog("알림", binding.tvNameValidation.getText().toString());
                        }
                        return;
                    }

                    // A date is blank only if never picked; the dialog reuses the inline hint
                    // text.
                    if (binding.textViewBirth.getText().toString().isEmpty()) {
                        showDialog("알림", binding.textViewBirthValidation.getText().toString());
                        return;
                    }

                    binding.textViewBirthValidation.setVisibility(View.GONE);

                    // The birth check runs first, so needMinorCheck is evaluated only after a date
                    // has been picked.
                    if (needMinorCheck && !passMinor) {
                        showDialog("알림", "보호자(법정대리인)의 동의 및 인증을 완료하세요");
                        return;
                    }

                    // The terms checkbox is the last check, so the terms dialog appears only after
                    // all other fields pass.
                    if (!binding.cbRegisterAgree.isChecked()) {
                        showTermsDialog();
                        return;
                    }

                    requestUpdateUser();
                });
            });

        }

        // Returns true for every item, so all menu selections are consumed here.
        return true;
    }

    private void requestUpdateUser() {
        SignUpSocialBody data = new SignUpSocialBody();
        // birth_date is formatted as yyyyMMdd from calSelected; the guardian fields are added only
        // after a completed verification.
        data.email = emailConfirmed;
        data.name = binding.etRegisterName.getText().toString();
        data.birth_date = CommonUtil.makeStringFromCalendar(calSelected, "yyyyMMdd");
        // 미성년자 보호자 정보들도 넣어줘야 한다.
        // parent_di parent_name parent_birth_date parent_phone parent_gender parent_foreign_info
        if (minorCheckResult != null) {
            data.parent_di = minorCheckResult.parent_di;
            data.parent_name = minorCheckResult.parent_name;
            data.parent_birth_date = minorCheckResult.parent_birth_date;
            data.parent_phone = minorCheckResult.parent_phone;
            data.parent_gender = minorCheckResult.parent_gender;
            data.parent_foreign_info = minorCheckResult.parent_foreign_info;
        }

        // user_seq identifies the account being updated.
        Server.api.updateUser(user_seq, data).enqueue(new Callback<SignUpSocialResponse>() {
            @Override
            public void onResponse(Call<SignUpSocialResponse> call, Response<SignUpSocialResponse> response) {

                if (!response.isSuccessful()) {
                    // Non-2xx responses show the parsed error as title and description.
                    ErrorRes errorData = ParseUtil.parseError(response.errorBody());
                    showDialog(errorData.message, errorData.description);
                    return;
                }

                if (response.body() == null) {
                    return;
                }

                SignUpSocialResponse resData = response.body();

                // The stored login values, including the new token, let MainActivity open already
                // signed in.
                CustomPreference.getInstance().put("loginType", login_type);
                CustomPreference.getInstance().put("bAutoLogin", true);
                CustomPreference.getInstance().put("user_seq", "" + resData.user_seq);
                CustomPreference.getInstance().put("token", resData.token);

                Intent intent = new Intent(RegisterEditProfileActivity.this, MainActivity.class);
                intent.putExtra("intentType", "updateProfile");
                // NEW_TASK with CLEAR_TASK empties the back stack, so back from MainActivity does
                // not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }

            @Override
            public void onFailure(Call<SignUpSocialResponse> call, Throwable t) {
                showDialog(t.getMessage(), t.getLocalizedMessage());
            }
        });
    }

    interface NameCheckCallback {
        void callback();
    }

    /**
     * Two server calls run in sequence: a validity check, then a banned-word check. bNameCheck
     * becomes false on either rejection and true only when both pass. HTTP errors, empty bodies
     * and network failures leave bNameCheck and the message unchanged, but the listener is still
     * called once on every path.
     */
    private void checkNameValidation(NameCheckCallback listener) {
        final String name = binding.etRegisterName.getText().toString().trim();
        Server.api.checkNameValidation(name).enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {

                if (!response.isSuccessful()) {
                    listener.callback();
                    return;
                }

                if (response.body() == null) {
                    listener.callback();
                    return;
                }

                if (!response.body().isValid) {
                    String strMessage = response.body().message;
                    binding.tvNameValidation.setText(strMessage);
                    binding.tvNameValidation.setVisibility(View.VISIBLE);
                    bNameCheck = false;
                    listener.callback();
                    return;
                }
                Server.api.checkBadName(name).enqueue(new Callback<BadNameResponse>() {
                    @Override
                    public void onResponse(Call<BadNameResponse> call, Response<BadNameResponse> response) {
                        if (!response.isSuccessful()) {
                            listener.callback();
                            return;
                        }

                        if (response.body() == null) {
                            listener.callback();
                            return;
                        }

                        // A non-empty bad_text means a banned word was found; it is shown inside
                        // the parentheses of the message.
                        if (!response.body().bad_text.isEmpty()) {
                            binding.tvNameValidation.setText("금칙어가 포함되어 있습니다(" + response.body().bad_text + ")");
                            binding.tvNameValidation.setVisibility(View.VISIBLE);
                            bNameCheck = false;
                            listener.callback();
                            return;
                        }

                        binding.tvNameValidation.setVisibility(View.GONE);
                        bNameCheck = true;
                        listener.callback();
                    }

                    @Override
                    public void onFailure(Call<BadNameResponse> call, Throwable t) {
                        listener.callback();
                    }
                });
            }

            @Override
            public void onFailure(Call<ValidationResponse> call, Throwable t) {
                listener.callback();
            }
        });
    }

    /**
     * A registered listener replaces the default back behaviour entirely.
     */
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

    private void setupActionBar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void onGoBack() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before finishing, so it does not stay on screen over the next
        // activity.
        manager.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no child view handles hides the keyboard; returning false leaves the event
        // unconsumed.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);
        return false;
    }

    private void showDialog(String strTitle, String strContents) {
        // isFinishing is checked because server callbacks can arrive after the activity has begun
        // to finish, and showing a Dialog then would fail.
        if (!isFinishing()) {
            final Dialog dig = new Dialog(this);
            dig.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dig.setContentView(R.layout.dialog_loginfail);

            TextView text_content = dig.findViewById(R.id.tvContent);
            // Only strContents is placed in the layout.
            text_content.setText(strContents);

            TextView ok = dig.findViewById(R.id.tvOk);
            ok.setOnClickListener(v -> dig.dismiss());
            dig.show();
        }
    }

    /**
     * Shown when the terms checkbox is unchecked at send time.
     */
    private void showTermsDialog() {
        if (!isFinishing()) {
            final Dialog dig = new Dialog(this);
            dig.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dig.setContentView(R.layout.dialog_checkterms);

            TextView ok = dig.findViewById(R.id.tvOk);
            ok.setOnClickListener(v -> dig.dismiss());
            dig.show();
        }
    }

    public void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Clearing focus from the name field would also fire its blur listener and start a name
        // check.
        view.clearFocus();
    }
}

/*
 * Drives the sign-up form with a set of flags that each async check updates. codeSent and
 * emailConfirmed record where a code was sent, bEmailCheck says whether the address is verified,
 * and bNameCheck holds the last name result. needMinorCheck and passMinor track guardian consent.
 * Editing the email or picking a birth date changes these flags. The send menu item runs the email
 * check and then the name check, reads the flags in order, and calls requestSignUp only when all
 * of them pass. The static social fields must be set before the activity starts, because initView
 * reads them once.
 */
package net.galrenix.www;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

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
import net.galrenix.www.databinding.ActivityRegisterBySocialBinding;
import net.galrenix.www.model.MinorCheckResult;
import net.galrenix.www.ui.SimpleDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 소셜 계정(카카오, 페이스북) 회원가입. LoginActivity 가 아래 static 값을 채운 뒤 연다.
 * RegisterEditProfileActivity 와 같은 순서로 검사한다: 이메일(소셜 계정의 이메일이면 인증된 것으로 본다, 아니면 인증번호),
 * 이름(형식, 금칙어), 생년월일, 만 14세 미만은 보호자 동의(MoreWebViewActivity, 요청코드 1004), 약관.
 * 가입이 되면 토큰을 저장하고 메인으로 간다.
 */
public class RegisterBySocialActivity extends BaseActivity {
    /**
     * The caller fills these before starting this screen, and they are read in initView and
     * requestSignUp.
     */
    public static SocialType socialType = SocialType.KAKAO;
    public static String socialId = "";
    public static String socialName = "";
    /**
     * Empty means the account gave no address, so the user must verify one by code.
     */
    public static String socialEmail = "";
    /**
     * May stay null, in which case profile_image is sent as null.
     */
    public static String socialProfileImg = null;

    private ActivityRegisterBySocialBinding binding;

    /**
     * True once a code has been sent to emailConfirmed, and reset whenever the address text
     * changes to anything else.
     */
    private boolean codeSent = false;
    /**
     * True when the typed address is verified, either by code or because it came from the social
     * account.
     */
    private boolean bEmailCheck = false;
    /**
     * Starts true, so a name that was never checked is not blocked here; only a failed format or
     * banned-word reply sets it false.
     */
    private boolean bNameCheck = true;
    /**
     * The address that was verified or sent a code. The sign-up request sends this value, not the
     * field text.
     */
    private String emailConfirmed = "";
    /**
     * Holds the picked birth date and keeps the time of day from when the activity was created.
     * Submission is gated on the birth text, not on this value.
     */
    private final Calendar calSelected = Calendar.getInstance();
    /**
     * Starts true, so consent stays required until a picked birth date shows the user is 14 or
     * older.
     */
    private boolean needMinorCheck = true;
    private boolean passMinor = false;
    /**
     * Guardian data from the consent page. It stays null unless that page returned OK, and it is
     * copied into the sign-up body.
     */
    private MinorCheckResult minorCheckResult;

    /**
     * Receives true only when the address is non-empty and is either already verified or accepted
     * by the server.
     */
    interface EmailCheckCallback {
        void callback(Boolean valid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBySocialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarRegister.getRoot().setTitle(R.string.app_register);
        binding.toolbarRegister.getRoot().setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarRegister.getRoot());
        binding.toolbarRegister.getRoot().setNavigationOnClickListener(v -> onBackPressed());
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }

        initView();
        bindViewEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 보호자 동의 및 인증 결과
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            // The result extra is the JSON taken from the minorcheck address, parsed here into
            // MinorCheckResult.
            minorCheckResult = new Gson().fromJson(data.getStringExtra("result"), MinorCheckResult.class);
            passMinor = true;
            // 인증 후에는 생년월일을 바꿀 수 없다
            binding.textViewBirth.setEnabled(false);
            binding.textViewMinorCheck.setBackgroundColor(Color.parseColor("#800068B7"));
            binding.imageViewMinorCheckDone.setVisibility(View.VISIBLE);
            // The button is disabled so the consent step cannot be started again.
            binding.textViewMinorCheck.setEnabled(false);
            binding.textViewMinorCheck.setText("보호자 동의 및 인증 완료");
        }
    }

    private void initView() {
        // Underlined once here, since the flag persists on the view's paint.
        binding.textViewResend.setPaintFlags(binding.textViewResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // 소셜 계정이 준 이메일은 인증된 것으로 본다
        if (!socialEmail.isEmpty()) {
            // The text watcher is attached later in bindViewEvent, so this setText does not
            // trigger it; the verified state is set by hand below.
            binding.etRegisterId.setText(socialEmail);
            bEmailCheck = true;
            emailConfirmed = socialEmail;
            binding.imageViewConfirm.setVisibility(View.VISIBLE);
            binding.textViewEmailButton.setVisibility(View.GONE);
            binding.textViewAlreadySocialEmail.setVisibility(View.VISIBLE);
        }
        // The account name only pre-fills the field. The sign-up request sends it separately as
        // nickname, with the edited field as name.
        binding.etRegisterName.setText(socialName);

        Spannable agree = Spannable.Factory.getInstance().newSpannable("이용약관, 위치기반서비스이용약관, 개인정보수집/이용에 동의합니다.");
        // Each phrase opens the terms screen on its own tab, and the third phrase maps to a tab
        // whose label differs from the words shown.
        addLink(agree, "이용약관", new Intent(this, MoreTermsActivity.class).putExtra("tab", "이용약관"));
        addLink(agree, "위치기반서비스이용약관", new Intent(this, MoreTermsActivity.class).putExtra("tab", "위치기반서비스이용약관"));
        addLink(agree, "개인정보수집/이용", new Intent(this, MoreTermsActivity.class).putExtra("tab", "개인정보취급방침"));
        binding.tvRegisterAgree.setText(agree);
        // LinkMovementMethod is needed so the ClickableSpans receive taps.
        binding.tvRegisterAgree.setMovementMethod(LinkMovementMethod.getInstance());

        Spannable terms = Spannable.Factory.getInstance().newSpannable("게시한 게시물은 Creative Commons License (CCL)의 저작자표시-비영리-변경금지 (CC BY-NC-ND) 조건의 라이선스가 적용되어 교육과 연구 등의 용도로 이용될 수 있습니다. 자세히 보기");
        addLink(terms, "Creative Commons License (CCL)", new Intent(this, MoreWebViewActivity.class)
                .putExtra("url", "http://ccl.cckorea.org/").putExtra("title", "Creative Commons License"));
        addLink(terms, "저작자표시-비영리-변경금지 (CC BY-NC-ND)", new Intent(this, MoreWebViewActivity.class)
                .putExtra("url", "https://creativecommons.org/licenses/by-nc-nd/2.0/kr/").putExtra("title", "저작자표시-비영리-변경금지"));
        // This link opens the terms screen with a type extra as well as a tab, unlike the links
        // above.
        addLink(terms, "자세히 보기", new Intent(this, MoreTermsActivity.class).putExtra("type", "signUpCclDetail").putExtra("tab", "저작권정책"));
        binding.textViewTerms.setText(terms);
        binding.textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * word 의 첫 위치에 회색 링크를 걸어 누르면 intent 를 연다.
     */
    private void addLink(Spannable spannable, String word, final Intent intent) {
        // Only the first match is linked. For example, "이용약관" matches at 0 and only those 4
        // characters are linked, not the same word inside "위치기반서비스이용약관".
        int startIndex = spannable.toString().indexOf(word);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Set before the super call, which uses linkColor for the text colour and adds the
                // underline.
                ds.linkColor = 0xFF797979;
                super.updateDrawState(ds);
            }
        }, startIndex, startIndex + word.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void bindViewEvent() {
        binding.textViewResend.setOnClickListener(view -> SimpleDialog.newInstance()
                .setTitle("인증번호를 받지 못하셨나요?")
                .setContent("이메일 주소가 정확한지 확인해주세요.\n\n네트워크 상황에 따라 전송시간이 지연될 수 있으며, 메일이 스팸메일함으로 이동했을 수도 있으니 확인바랍니다.\n\n메일이 계속 오지 않으면 인증번호를 다시 보내세요.")
                .setOkText("인증번호 재발송")
                .setCancelText("다른 이메일 주소 입력")
                .showDialogWithCancelListener(getSupportFragmentManager(), new SimpleDialog.ListenerWithCancel() {
                    @Override
                    public void onClickOk() {
                        sendEmailCheckCode();
                    }

                    @Override
                    public void onClickCancel() {
                        // 새 이메일 주소를 입력 받는다
                        codeSent = false;
                        bEmailCheck = false;
                        // The field may have been locked after a code was sent, so it is unlocked
                        // for the new address.
                        binding.etRegisterId.setEnabled(true);
                        resetEmailViews();
                    }
                }));

        binding.etRegisterName.setOnFocusChangeListener((view, hasFocus) -> {
            // Checking on focus loss shows a name error early. The empty callback ignores the
            // outcome, which is kept in bNameCheck.
            if (!hasFocus) {
                checkNameValidation(() -> { });
            }
        });

        // 버튼 글자가 "인증번호 발송"이면 발송, 아니면 입력한 번호 확인
        binding.textViewEmailButton.setOnClickListener(view -> {
            if (binding.textViewEmailButton.getText().toString().contentEquals("인증번호 발송")) {
                // An address that is already verified passes without a request, and a code is sent
                // only on true.
                checkEmailValidation(valid -> {
                    if (valid) sendEmailCheckCode();
                });
            } else if (binding.editTextEmailCode.getText().toString().isEmpty()) {
                binding.textViewCodeValidation.setText("인증번호를 입력하세요");
                binding.textViewCodeValidation.setVisibility(View.VISIBLE);
            } else {
                binding.textViewCodeValidation.setVisibility(View.GONE);
                confirmEmailCode();
            }
        });

        // 이메일을 고치면 인증이 풀린다. 인증된 주소(또는 소셜 이메일)로 돌아오면 다시 인증된 것으로 본다.
        binding.etRegisterId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String curEmail = s.toString();
                // The social-email notice is hidden on any edit, even one that restores the same
                // address.
                binding.textViewAlreadySocialEmail.setVisibility(View.GONE);
                // Restoring the social address restores verification. For example, typing one
                // letter after the social email and deleting it brings back the verified state
                // without a code.
                if ((codeSent && emailConfirmed.contentEquals(curEmail)) || (!socialEmail.isEmpty() && socialEmail.contentEquals(curEmail))) {
                    bEmailCheck = true;
                    emailConfirmed = curEmail;
                    binding.imageViewConfirm.setVisibility(View.VISIBLE);
                    binding.textViewEmailButton.setVisibility(View.GONE);
                } else {
                    // Any other text drops the sent code and the verification, so a new code is
                    // needed.
                    codeSent = false;
                    bEmailCheck = false;
                    resetEmailViews();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.textViewBirth.setOnClickListener(view -> {
            // The picker always opens on today's date, not on the previously picked one.
            Calendar cal = Calendar.getInstance();
            new DatePickerDialog(this, (datePicker, year, month, day) -> {
                // DatePickerDialog's month is zero-based like Calendar's, so it can be set as
                // given.
                calSelected.set(year, month, day);
                setBirthFromPicker();
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Request code 1004 is what onActivityResult checks to pick up the consent result.
        binding.textViewMinorCheck.setOnClickListener(view -> startActivityForResult(
                new Intent(this, MoreWebViewActivity.class)
                        .putExtra("url", "https://www.app-server.example/niceid/main?api_key=YOUR_API_KEY&client=android")
                        .putExtra("title", "보호자 동의 및 인증"),
                1004));
    }

    /**
     * Returns the email area to its starting state: only the send button, labelled for sending.
     */
    private void resetEmailViews() {
        binding.imageViewConfirm.setVisibility(View.GONE);
        binding.tvEmailValidation.setVisibility(View.GONE);
        binding.editTextEmailCode.setVisibility(View.GONE);
        binding.textViewCodeValidation.setVisibility(View.GONE);
        binding.textViewResend.setVisibility(View.GONE);
        binding.textViewEmailButton.setVisibility(View.VISIBLE);
        // The click handler picks its action by comparing against this exact label, so the two
        // strings must stay identical.
        binding.textViewEmailButton.setText("인증번호 발송");
    }

    /**
     * 만 14세 미만(오늘에서 14년을 뺀 때보다 늦게 태어남)이면 보호자 동의 버튼을 보인다.
     */
    private void setBirthFromPicker() {
        binding.textViewBirth.setText(CommonUtil.makeStringFromCalendar(calSelected, "yyyy년 MM월 dd일"));
        binding.textViewBirthValidation.setVisibility(View.GONE);

        Calendar cal = Calendar.getInstance();
        // Anyone born after this moment is under 14. A date exactly 14 years ago does not count as
        // under 14, because its time of day, taken from activity creation, is earlier than now.
        cal.add(Calendar.YEAR, -14);
        // Recomputed on every pick, so choosing an older date hides the consent buttons again,
        // while passMinor keeps any consent already given.
        needMinorCheck = calSelected.getTimeInMillis() > cal.getTimeInMillis();
        binding.textViewMinor.setVisibility(needMinorCheck ? View.VISIBLE : View.GONE);
        binding.textViewMinorCheck.setVisibility(needMinorCheck ? View.VISIBLE : View.GONE);
    }

    private void checkEmailValidation(EmailCheckCallback listener) {
        final String email = binding.etRegisterId.getText().toString().trim();
        // An empty address fails locally, without a request.
        if (email.isEmpty()) {
            binding.tvEmailValidation.setText("이메일 주소를 입력하세요");
            binding.tvEmailValidation.setVisibility(View.VISIBLE);
            listener.callback(false);
            return;
        }
        // 인증된 주소는 다시 묻지 않는다
        if (bEmailCheck && email.contentEquals(emailConfirmed)) {
            listener.callback(true);
            return;
        }

        Server.api.checkEmailValidation(email, "N").enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                // HTTP and transport failures report false without setting any message, so the
                // submit path shows no dialog for them.
                if (!response.isSuccessful() || response.body() == null) {
                    listener.callback(false);
                    return;
                }
                if (!response.body().isValid) {
                    binding.tvEmailValidation.setText(response.body().message);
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

    private void sendEmailCheckCode() {
        EmailActivationReqBody body = new EmailActivationReqBody();
        // Trimmed the same way as in the validation, so the code goes to the address that was
        // checked.
        body.email = binding.etRegisterId.getText().toString().trim();

        Server.api.emailActivation(body).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                if (response.isSuccessful()) {
                    binding.tvEmailValidation.setVisibility(View.GONE);
                    binding.editTextEmailCode.setVisibility(View.VISIBLE);
                    binding.textViewEmailButton.setText("인증번호 확인");
                    // Recorded so the address can be matched later. The field stays locked until
                    // the user asks to enter another address.
                    codeSent = true;
                    emailConfirmed = binding.etRegisterId.getText().toString().trim();
                    binding.etRegisterId.setEnabled(false);
                    binding.textViewResend.setVisibility(View.VISIBLE);
                    showDialog("이메일 인증번호가 발송되었습니다");
                } else {
                    showDialog("잠시 후 다시 시도해주세요");
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                showDialog("잠시 후 다시 시도해주세요");
            }
        });
    }

    private void confirmEmailCode() {
        String email = binding.etRegisterId.getText().toString().trim();
        // The code is sent as typed, without trimming.
        String code = binding.editTextEmailCode.getText().toString();
        Server.api.checkEmailCode(email, code).enqueue(new Callback<EmailActivationResponse>() {
            @Override
            public void onResponse(Call<EmailActivationResponse> call, Response<EmailActivationResponse> response) {
                // HTTP errors and, below, transport failures leave the form unchanged and show
                // nothing.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                if (!response.body().isAuth) {
                    binding.textViewCodeValidation.setText(response.body().message);
                    binding.textViewCodeValidation.setVisibility(View.VISIBLE);
                    return;
                }
                // emailConfirmed was set when the code was sent, so the verified address is that
                // one.
                bEmailCheck = true;
                binding.imageViewConfirm.setVisibility(View.VISIBLE);
                binding.editTextEmailCode.setText("");
                binding.editTextEmailCode.setVisibility(View.GONE);
                binding.textViewCodeValidation.setVisibility(View.GONE);
                binding.textViewEmailButton.setVisibility(View.GONE);
                binding.textViewResend.setVisibility(View.GONE);
                showDialog("인증번호가 확인되었습니다");
            }

            @Override
            public void onFailure(Call<EmailActivationResponse> call, Throwable t) {
            }
        });
    }

    interface NameCheckCallback {
        void callback();
    }

    /**
     * 형식 검사 뒤 금칙어 검사. listener 는 실패해도 한 번 불린다.
     */
    private void checkNameValidation(NameCheckCallback listener) {
        final String name = binding.etRegisterName.getText().toString().trim();
        Server.api.checkNameValidation(name).enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    listener.callback();
                    return;
                }
                // A failed format check skips the banned-word request entirely.
                if (!response.body().isValid) {
                    binding.tvNameValidation.setText(response.body().message);
                    binding.tvNameValidation.setVisibility(View.VISIBLE);
                    bNameCheck = false;
                    listener.callback();
                    return;
                }
                Server.api.checkBadName(name).enqueue(new Callback<BadNameResponse>() {
                    @Override
                    public void onResponse(Call<BadNameResponse> call, Response<BadNameResponse> response) {
                        // Only a successful reply changes bNameCheck. On an HTTP or network error
                        // it keeps its last value, which starts as true.
                        if (response.isSuccessful() && response.body() != null) {
                            if (!response.body().bad_text.isEmpty()) {
                                binding.tvNameValidation.setText("금칙어가 포함되어 있습니다(" + response.body().bad_text + ")");
                                binding.tvNameValidation.setVisibility(View.VISIBLE);
                                bNameCheck = false;
                            } else {
                                binding.tvNameValidation.setVisibility(View.GONE);
                                bNameCheck = true;
                            }
                        }
                        // Called exactly once on every path, so the submit chain always continues.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_register, menu);
        return true;
    }

    /**
     * 이메일, 인증, 이름, 생년월일, 보호자 동의, 약관 순으로 검사해 처음 걸린 것만 알린다.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden first so the dialogs below are not covered.
            manager.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);

            // The name check runs after the email check whatever its outcome, so both inline
            // errors can appear together while the dialogs report only the first failing step.
            checkEmailValidation(valid -> checkNameValidation(() -> {
                // The birth error line is shown even when an earlier step fails, so every missing
                // field is marked at once.
                if (binding.textViewBirth.getText().toString().isEmpty()) {
                    binding.textViewBirthValidation.setVisibility(View.VISIBLE);
                }
                // An invalid address repeats its inline message as a dialog. A failure with no
                // visible message shows nothing.
                if (!valid) {
                    if (binding.tvEmailValidation.getVisibility() == View.VISIBLE) {
                        showDialog(binding.tvEmailValidation.getText().toString());
                    }
                    return;
                }
                // A valid but unverified address still blocks sign-up.
                if (!bEmailCheck) {
                    showDialog("이메일 주소 인증을 완료하세요");
                    return;
                }
                if (!bNameCheck) {
                    showDialog(binding.tvNameValidation.getText().toString());
                    return;
                }
                if (binding.textViewBirth.getText().toString().isEmpty()) {
                    showDialog(binding.textViewBirthValidation.getText().toString());
                    return;
                }
                // Consent is needed only for under-14 dates, and it counts only after the consent
                // page returned OK.
                if (needMinorCheck && !passMinor) {
                    showDialog("보호자(법정대리인)의 동의 및 인증을 완료하세요");
                    return;
                }
                // An unchecked terms box shows its own dialog layout instead of a message.
                if (!binding.cbRegisterAgree.isChecked()) {
                    final Dialog dig = new Dialog(this);
                    dig.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dig.setContentView(R.layout.dialog_checkterms);
                    dig.findViewById(R.id.tvOk).setOnClickListener(v -> dig.dismiss());
                    dig.show();
                    return;
                }
                requestSignUp();
            }));
        }
        return true;
    }

    private void requestSignUp() {
        SignUpSocialBody data = new SignUpSocialBody();
        data.id = socialId;
        // The verified address is sent, not the current field text, which can differ only if
        // verification state was restored.
        data.email = emailConfirmed;
        data.nickname = socialName;
        data.name = binding.etRegisterName.getText().toString().trim();
        // The birth date is sent as eight digits: year, month, then day.
        data.birth_date = CommonUtil.makeStringFromCalendar(calSelected, "yyyyMMdd");
        data.profile_image = socialProfileImg;
        // Guardian fields are sent only after consent has returned, and they are left unset
        // otherwise.
        if (minorCheckResult != null) {
            data.parent_di = minorCheckResult.parent_di;
            data.parent_name = minorCheckResult.parent_name;
            data.parent_birth_date = minorCheckResult.parent_birth_date;
            data.parent_phone = minorCheckResult.parent_phone;
            data.parent_gender = minorCheckResult.parent_gender;
            data.parent_foreign_info = minorCheckResult.parent_foreign_info;
        }
        // Any type other than FACEBOOK is sent as kakao, and the same string is saved as the login
        // type.
        final String loginType = socialType == SocialType.FACEBOOK ? "facebook" : "kakao";

        Server.api.signUpSocial(loginType, data).enqueue(new Callback<SignUpSocialResponse>() {
            @Override
            public void onResponse(Call<SignUpSocialResponse> call, Response<SignUpSocialResponse> response) {
                if (!response.isSuccessful()) {
                    ErrorRes errorData = ParseUtil.parseError(response.errorBody());
                    // Server errors show the parsed description. A successful reply with an empty
                    // body does nothing.
                    showDialog(errorData.description);
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                SignUpSocialResponse resData = response.body();
                // These values are saved before MainActivity starts, and the flags on that intent
                // clear this task so Back cannot return here.
                CustomPreference.getInstance().put("loginType", loginType);
                CustomPreference.getInstance().put("bAutoLogin", true);
                CustomPreference.getInstance().put("user_seq", "" + resData.user_seq);
                CustomPreference.getInstance().put("token", resData.token);

                Intent intent = new Intent(RegisterBySocialActivity.this, MainActivity.class);
                intent.putExtra("intentType", "register");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }

            @Override
            public void onFailure(Call<SignUpSocialResponse> call, Throwable t) {
                showDialogNetworkFail();
            }
        });
    }

    @Override
    public void onBackPressed() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        manager.hideSoftInputFromWindow(binding.etRegisterId.getWindowToken(), 0);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * 끝나는 중이면 띄우지 않는다.
     */
    private void showDialog(String content) {
        // A network callback can arrive after finish has been called; skipping the dialog then
        // avoids showing a window for a closing activity.
        if (!isFinishing()) {
            final Dialog dig = new Dialog(this);
            dig.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dig.setContentView(R.layout.dialog_loginfail);
            ((TextView) dig.findViewById(R.id.tvContent)).setText(content);
            dig.findViewById(R.id.tvOk).setOnClickListener(v -> dig.dismiss());
            dig.show();
        }
    }
}

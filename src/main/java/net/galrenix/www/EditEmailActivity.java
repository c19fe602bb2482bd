/*
 * Lets the user change the account email address. A new address must first pass a server
 * validation call, then receive a mailed code, then have that code confirmed. Only after that does
 * the send menu action submit it. An address equal to oldEmail counts as verified without a code.
 * The flags codeSent and bEmailCheck, together with emailConfirmed, carry the verification state
 * between the text watcher, the button handler and the asynchronous Retrofit callbacks, and edits
 * to the address field reset or restore that state. The static oldEmail and callback come from the
 * launching code: oldEmail is read in initView, and callback receives the confirmed address once
 * the server accepts the update.
 */
package net.galrenix.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.EmailActivationReqBody;
import net.galrenix.www.common.server.req_res.EmailActivationResponse;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.common.server.req_res.UpdateEmailResponse;
import net.galrenix.www.common.server.req_res.ValidationResponse;
import net.galrenix.www.databinding.ActivityEditEmailBinding;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.SimpleDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditEmailActivity extends BaseActivity {
    /**
     * Address the account currently has. An empty value means there is none. Input that exactly
     * matches it is treated as already verified by the watcher, the validation check and the send
     * action.
     */
    public static String oldEmail = "";
    public static String userName ="";
    /**
     * Receives the result of checkEmailValidation, either synchronously for locally decided cases
     * or later from a Retrofit callback.
     */
    interface EmailCheckCallback {
        void callback(Boolean bValid);
    }

    /**
     * Notified with the submitted address after the server accepts the update.
     */
    interface ActivityCallback {
        void invoke(String newEmail);
    }

    ActivityEditEmailBinding binding;
    /**
     * Static, so it outlives this activity instance and is shared by all instances; it is invoked
     * only when non-null.
     */
    public static ActivityCallback callback;
    /**
     * True once a code has been mailed to emailConfirmed, or when the input equals oldEmail. While
     * true, changing the address text away from emailConfirmed tears down the code step.
     */
    boolean codeSent = false;
    /**
     * True only while the current address counts as verified; the send action refuses to submit
     * while it is false.
     */
    boolean bEmailCheck = false;
    /**
     * Address the code was sent to, or oldEmail. This value, not the live field text, is what
     * requestUpdateUser submits.
     */
    private String emailConfirmed = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        initView();

        // Runs after initView, so pre-filling the field with oldEmail happens before the
        // TextWatcher is attached and does not trigger it.
        bindViewEvent();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_register);
        toolbar.setTitle("이메일 주소 변경");
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onGoBack());
        setupActionBar();
    }

    private void bindViewEvent() {
        // OK mails a fresh code to the locked address. Cancel drops all verification state,
        // unlocks the field and hides the code row so that a different address can be entered.
        binding.textViewResend.setOnClickListener(v -> {
            SimpleDialog.newInstance().setTitle("인증번호를 받지 못하셨나요?").setContent("이메일 주소가 정확한지 확인해주세요.\n\n네트워크 상황에 따라 전송시간이 지연될 수 있으며, 메일이 스팸메일함으로 이동했을 수도 있으니 확인바랍니다.\n\n메일이 계속 오지 않으면 인증번호를 다시 보내세요.").setOkText("인증번호 재발송").setCancelText("다른 이메일 주소 입력")
                    .showDialogWithCancelListener(
                            getSupportFragmentManager(),
                            new SimpleDialog.ListenerWithCancel() {
                                @Override
                                public void onClickOk() {
                                    sendEmailCheckCode();
                                }
                                @Override
                                public void onClickCancel() {
                                    codeSent = false;
                                    bEmailCheck = false;
                                    // The field was disabled when the code was sent; re-enabling
                                    // it is what lets the user type another address.
                                    binding.editTextEmail.setEnabled(true);
                                    binding.imageViewConfirm.setVisibility(View.GONE);
                                    binding.tvEmailValidation.setVisibility(View.GONE);
                                    binding.editTextEmailCode.setVisibility(View.GONE);
                                    binding.textViewCodeValidation.setVisibility(View.GONE);
                                    binding.textViewResend.setVisibility(View.GONE);
                                    binding.textViewEmailButton.setText("인증번호 발송");
                                }
                            }
                    );
        });

        binding.textViewEmailButton.setOnClickListener((v) -> {
            // The button label doubles as its mode. The send-code label, which every reset path
            // writes back, means validate and mail a code. Any other label, set only after a
            // successful send, means check the entered code.
            if (binding.textViewEmailButton.getText().toString().contentEquals("인증번호 발송")) {
                checkEmailValidation(new EmailCheckCallback() {
                    @Override
                    public void callback(Boolean bValid) {
                        if (bValid) {
                            // Reached only when validation passes; for input equal to oldEmail
                            // that happens without a server call.
                            sendEmailCheckCode();
                        }
                    }
                });
            } else {
                if (checkCodeValidation()) {
                    confirmEmailCode();
                }
            }
        });
        binding.editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String input = charSequence.toString();
                // The comparison uses the raw, untrimmed text and is case-sensitive. Text exactly
                // equal to emailConfirmed keeps the verified look. Anything else clears codeSent,
                // so later edits fall through to the oldEmail branch below rather than back to
                // this one.
                if (codeSent) {
                    if(emailConfirmed.contentEquals(input)){
                        codeSent = true;
                        bEmailCheck = true;
                        binding.imageViewConfirm.setVisibility(View.VISIBLE);
                        binding.textViewEmailButton.setVisibility(View.GONE);
                    }else{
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
                    // Typing the old address back needs no code: it becomes emailConfirmed and the
                    // send button is hidden.
                    if (input.contentEquals(oldEmail)) {
                        emailConfirmed = oldEmail;
                        codeSent = true;
                        bEmailCheck = true;
                        binding.imageViewConfirm.setVisibility(View.VISIBLE);
                        binding.textViewEmailButton.setVisibility(View.GONE);
                        binding.tvEmailValidation.setVisibility(View.GONE);
                    } else {
                        // Any other address stays unverified until a new code round succeeds.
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
    }

    private void initView() {
        // ORs in the underline flag so that the other paint flags already on the view are kept.
        binding.textViewResend.setPaintFlags(binding.textViewResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // With an existing address, the screen opens pre-filled and already verified with no send
        // button. With an empty oldEmail, the send-code button stays visible.
        if(!oldEmail.isEmpty()){
            bEmailCheck = true;
            emailConfirmed = oldEmail;
            binding.editTextEmail.setText(oldEmail);
            binding.imageViewConfirm.setVisibility(View.VISIBLE);
            binding.textViewEmailButton.setVisibility(View.GONE);
        }
        Spannable spanTxt = Spannable.Factory.getInstance().newSpannable("이메일 주소 신규 등록 및 변경 시 오션가디언즈의 개인정보취급방침에 동의하게 됩니다");

        final String termName = "개인정보취급방침";
        // The span covers exactly the term: it starts where indexOf finds it and ends start + 8,
        // the term's length, so only those eight characters are clickable.
        int termNameStart = spanTxt.toString().indexOf(termName);
        int termNameEnd = termNameStart + termName.length();
        spanTxt.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // Opens the terms screen, passing the term text under the "tab"
                                // extra.
                                Intent intent = new Intent(EditEmailActivity.this, MoreTermsActivity.class);
                                intent.putExtra("tab", termName);
                                startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Set before calling super, because ClickableSpan.updateDrawState
                                // colours the text with linkColor and underlines it.
                                ds.linkColor = 0xFF797979;
                                super.updateDrawState(ds);
                            }
                        },
                termNameStart,
                termNameEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        binding.textViewTerms.setText(spanTxt);
        // LinkMovementMethod routes taps on the text view to the ClickableSpan; without it the
        // span would not react to clicks.
        binding.textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Calls back once on every path. Input equal to oldEmail passes, and an empty field fails with
     * a prompt, both without a server call. Otherwise the server decides: an unsuccessful HTTP
     * status, a null body or a network failure all report false silently, and only an explicit
     * invalid result writes the server's message into tvEmailValidation.
     */
    private void checkEmailValidation(EmailCheckCallback callback) {
        String email = binding.editTextEmail.getText().toString().trim();

        if (email.contentEquals(oldEmail)) {
            callback.callback(true);
            return;
        }

        if (email.equalsIgnoreCase("")) {
            binding.tvEmailValidation.setText("이메일 주소를 입력하세요");
            binding.tvEmailValidation.setVisibility(View.VISIBLE);
            callback.callback(false);
        } else {
            String findType = "N";
            Call<ValidationResponse> call = Server.api.checkEmailValidation(
                    email,
                    findType
            );
            call.enqueue(new Callback<ValidationResponse>() {
                @Override
                public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                    if (!response.isSuccessful()) {
                        callback.callback(false);
                        return;
                    }

                    if (response.body() == null) {
                        callback.callback(false);
                        return;
                    }

                    if (!response.body().isValid) {
                        String message = response.body().message;
                        binding.tvEmailValidation.setText(message);
                        binding.tvEmailValidation.setVisibility(View.VISIBLE);
                        callback.callback(false);
                        return;
                    }

                    callback.callback(true);
                }

                @Override
                public void onFailure(Call<ValidationResponse> call, Throwable t) {
                    callback.callback(false);
                }
            });

        }
    }

    /**
     * A local emptiness check only. Empty input shows the prompt and returns false, and any
     * non-empty text passes and hides the message. The real comparison happens in
     * confirmEmailCode.
     */
    private Boolean checkCodeValidation() {
        Boolean bValid = true;
        if (binding.editTextEmailCode.getText().toString().equalsIgnoreCase("")) {
            binding.textViewCodeValidation.setText("인증번호를 입력하세요");
            binding.textViewCodeValidation.setVisibility(View.VISIBLE);
            bValid = false;
        } else {
            binding.textViewCodeValidation.setVisibility(View.GONE);
        }
        return bValid;
    }

    /**
     * Only a successful HTTP response switches the screen into code-entry mode. The label change
     * flips the button handler's branch, the address is locked and recorded, and resend becomes
     * visible. Unsuccessful responses and failures leave the screen unchanged.
     */
    final void sendEmailCheckCode() {
        EmailActivationReqBody req = new EmailActivationReqBody();
        req.email = binding.editTextEmail.getText().toString().trim();

        Call<BaseRes> call = Server.api.emailActivation(
                req
        );
        call.enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                if (response.isSuccessful()) {
                    binding.tvEmailValidation.setVisibility(View.GONE);
                    binding.editTextEmailCode.setVisibility(View.VISIBLE);
                    binding.textViewEmailButton.setText("인증번호 확인");
                    codeSent = true;
                    // Recorded alongside locking the field, so the later update submits exactly
                    // the address that received the code.
                    emailConfirmed = binding.editTextEmail.getText().toString().trim();
                    binding.editTextEmail.setEnabled(false);
                    binding.textViewResend.setVisibility(View.VISIBLE);
                    showDialog("알림", "이메일 인증번호가 발송되었습니다");
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the trimmed address with the untrimmed code. Only isAuth true marks the address
     * verified and collapses the code row. A false isAuth shows the mismatch text only when the
     * server's message matches it exactly, and other failures produce no message.
     */
    private void confirmEmailCode() {
        String email = binding.editTextEmail.getText().toString().trim();
        String code = binding.editTextEmailCode.getText().toString();
        Call<EmailActivationResponse> call = Server.api.checkEmailCode(
                email, code
        );
        call.enqueue(new Callback<EmailActivationResponse>() {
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
                bEmailCheck = true;
                binding.imageViewConfirm.setVisibility(View.VISIBLE);
                // Cleared before hiding, so the old code is not shown again if the code row
                // reappears later.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The keyboard is hidden first so that the dialogs shown below are not covered by it.
        if (id == R.id.action_send) {
            // hide keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editTextEmail.getWindowToken(), 0);

            String email = binding.editTextEmail.getText().toString().trim();
            // Submitting the unchanged address closes the screen without any server call.
            if (oldEmail.contentEquals(email)) {
                finish();
                return true;
            }

            if(!bEmailCheck) {
                showDialog("알림", "이메일 주소 인증을 완료하세요");
                return true;
            }
            // Revalidates just before updating. On failure the dialog reuses whatever text
            // tvEmailValidation currently holds, which checkEmailValidation sets only for the
            // empty and server-invalid cases.
            checkEmailValidation(new EmailCheckCallback() {
                @Override
                public void callback(Boolean valid) {
                    if (!valid) {
                        showDialog("알림", binding.tvEmailValidation.getText().toString());
                        return;
                    }

                    requestUpdateUser();
                }
            });
        }
        // Every item reports as handled, including items other than action_send.
        return true;
    }

    /**
     * Unsuccessful responses are parsed into an ErrorRes for the dialog, and a null body does
     * nothing. A successful response finishes with the back transition and then passes
     * emailConfirmed to callback.
     */
    private void requestUpdateUser() {
        Call<ArrayList<UpdateEmailResponse>> call = Server.api.updateEmail(
                emailConfirmed
        );

        call.enqueue(new Callback<ArrayList<UpdateEmailResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<UpdateEmailResponse>> call, Response<ArrayList<UpdateEmailResponse>> response) {
                if (!response.isSuccessful()) {
                    ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                    showDialog(errorRes.message, errorRes.description);
                    return;
                }

                if (response.body() == null) {
                    return;
                }
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                // finish only schedules teardown, so the callback still runs after it in this same
                // call.
                if (callback != null)
                    callback.invoke(emailConfirmed);
            }

            @Override
            public void onFailure(Call<ArrayList<UpdateEmailResponse>> call, Throwable t) {
                // Network failures show the throwable's message as the dialog content.
                showDialog(t.getMessage(), t.getLocalizedMessage());
            }
        });
    }

    // BackPressed listener
    private onKeyBackPressedListener mOnKeyBackPressedListener;

    public void setOnKeyBackPressedListener(onKeyBackPressedListener listener) {
        mOnKeyBackPressedListener = listener;
    }

    @Override
    public void onBackPressed() {
        // A registered listener takes over the back key entirely; otherwise back behaves like the
        // toolbar arrow.
        if (mOnKeyBackPressedListener != null) {
            mOnKeyBackPressedListener.onBack();
        } else {
            onGoBack();
        }
    }

    private void setupActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Hides the keyboard using the email field's window token before finishing, then plays the
     * same slide transition used after a successful update.
     */
    private void onGoBack() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editTextEmail.getWindowToken(), 0);

        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editTextEmail.getWindowToken(), 0);
        // Returns false so the touch is not consumed. It runs only for touches that no child view
        // handled, which is why it hides the keyboard here.
        return false;
    }

    /**
     * Skipped once the activity is finishing, so late network callbacks do not open a dialog on a
     * closing window. The content goes into the single-button dialog_loginfail layout, and OK
     * dismisses it.
     */
    private void showDialog(String title, String content) {
        if (isFinishing()) {
            return;
        }
        Dialog confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.dialog_loginfail);

        TextView tvContent = confirmDialog.findViewById(R.id.tvContent);
        tvContent.setText(content);

        TextView tvOK = confirmDialog.findViewById(R.id.tvOk);
        tvOK.setOnClickListener(v -> {
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }

    /**
     * Uses the same finishing guard and dismiss-on-OK behaviour, with the dialog_checkterms layout
     * and no text set from code.
     */
    private void showTermsDialog() {
        if (isFinishing()) {
            return;
        }
        Dialog confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.dialog_checkterms);

        TextView tvOK = confirmDialog.findViewById(R.id.tvOk);
        tvOK.setOnClickListener(v -> {
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }

    /**
     * Checks the input service for null, then clears focus from v so that the field no longer
     * holds the cursor after the keyboard hides.
     */
    public void hideKeyboard(Activity activity, View v) {
        InputMethodManager in = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (in != null) {
            in.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        v.clearFocus();
    }
}

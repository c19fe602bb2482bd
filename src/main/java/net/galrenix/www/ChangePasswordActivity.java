/*
 * Lets a user who signed in with an email account request a password reset by email address, using
 * a single input field and a send item in the toolbar menu. The address is checked against
 * EMAIL_PATTERN when the field loses focus and again on send; a passing address is posted by
 * PasswordResetAsyncTask, whose onPostExecute picks a success, failure or network dialog.
 * strChangePw is shared state: emailValidate writes the trimmed text and the background task sends
 * it, so validation must run before the task starts. Accounts whose stored loginType is one of the
 * two social types are shown a dialog instead of being sent.
 */
package net.galrenix.www;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

// 비밀번호 변경 액 티비티
public class ChangePasswordActivity extends BaseActivity implements OnClickListener {

    private static final String TAG = "Galrenix";

    //EditText items
    private EditText etChangePw;
    private String strChangePw;

    private Pattern pattern;
    private Matcher matcher;
    private static final String EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";
    //TextView items
    private TextView tvEmailValidation;

    //JSONParser
    private JSONParser jsonParser;

    //custom preference
    private CustomPreference customPreference;

    //toolbar
    private Toolbar toolbar;

    /**
     * The pattern is compiled once per instance and reused by every validateEmail call.
     */
    public ChangePasswordActivity() {
        pattern = Pattern.compile(EMAIL_PATTERN);
    }

    //이메일 유효성 검사 정규식
    public boolean validateEmail(final String name) {
        // The matcher field is replaced on each call, so only the most recent input is held.
        matcher = pattern.matcher(name);
        return matcher.matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword); //비밀번호 변경 액티비티 호출

        //customPreference 객체 선언
        customPreference = CustomPreference.getInstance();

        //JSONParser 객체 생성
        jsonParser = new JSONParser();

        etChangePw= findViewById(R.id.etChangePw);

        //이메일 유효성 검사를 위한 객체 선언
        tvEmailValidation = findViewById(R.id.tvEmailValidation);

        // Validating on focus loss shows the inline error as soon as the user leaves the field,
        // before any send.
        etChangePw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b == false) {
                    emailValidate();
                }
            }
        });

        toolbar = findViewById(R.id.toolbar_changepassword);
        toolbar.setTitle(R.string.change_password);
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);
        // Navigation taps go through onGoBack so the exit uses the same slide animation as the
        // other exits.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoBack();
            }
        });

        setupActionBar();
    }


    //이메일 유효성 검사 함수
    private boolean emailValidate(){
        strChangePw = etChangePw.getText().toString().trim();
        // Both branches set the same text; only the visibility decides whether the error is seen.
        if(!validateEmail(strChangePw)){
            tvEmailValidation.setText(getString(R.string.email_validation));
            tvEmailValidation.setVisibility(View.VISIBLE);

            return false;
        }
        else{
            tvEmailValidation.setText(getString(R.string.email_validation));
            tvEmailValidation.setVisibility(View.GONE);
            return true;
        }
    }

    //액션바 menu 생성
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_changepw, menu);
        return true;
    }

    //액션바 item 선택시.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //전송버튼을 눌렀을때...
        if(item.getItemId() == R.id.action_send) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden first so it does not cover the dialog or result that follows.
            imm.hideSoftInputFromWindow(etChangePw.getWindowToken(), 0);
            // loginType falls back to "" when unset, which leads to the email path below.
            String type = customPreference.getValue("loginType", "").toString();

            //로그인 타입이 카카오톡인 경우...(다이얼로그 처리)
            if(type.equals("kakao")) {
                showDialog(getString(R.string.change_pw_logintype_kakao));
            }
            else if(type.equals("facebook")) {
                showDialog(getString(R.string.change_pw_logintype_facebook));
            }
            //그 외 로그인 타입인 경우
            else {
                //Edit text에 아무것도 입력하지 않았을 경우
                if(etChangePw.getText().toString().equals("")) {
                    // This empty check uses the untrimmed text, so input of only spaces skips this
                    // dialog and instead fails emailValidate, showing the inline error.
                    showDialog("이메일 주소를 입력하세요");
                }
                else {
                    //유효성 검사에서 통과했다면
                    if(emailValidate()) {
                        // The task is started only after emailValidate has just refreshed
                        // strChangePw.
                        new PasswordResetAsyncTask().execute();
                    }
                }
            }
        }
        // Returning true for every item marks the menu event handled, even for ids not checked
        // above.
        return true;
    }

    //비밀번호 변경
    private class PasswordResetAsyncTask extends AsyncTask<String, String, String> {
        /**
         * These fields are written in doInBackground and read in onPostExecute; onPreExecute
         * clears them so a re-run does not show values from an earlier request.
         */
        private String email;
        private String message;
        private String description;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            email = null;
            message = null;
            description = null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // "200" means success, "servernotresponse" means no reply, and any other status code
            // shows the server's error text.
            if(result.equals("200"))
                showSuccessDialog();
            else if(result.equals("servernotresponse"))
                showDialogNetworkFail();
            else
                showFailDialog(message, description);

        }

        @Override
        protected String doInBackground(String... args) {
            // The parser returns "" when no reply arrived, or otherwise "status@!body"; for
            // example "400@!{...}" splits into code "400" and the JSON body.
            String result = jsonParser.resetPassword("https://www.service.example/api/v1/auth/password/reset", strChangePw);
            if(!result.equals("")) {
                String[] tokens = result.split("@!");
                String code = tokens[0];
                String response = tokens[1];
                if(code.equals("200")) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        email = obj.getString("email");

                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                }
                else {
                    // Error bodies are expected to carry message and description; if parsing fails
                    // they stay null from onPreExecute and the failure dialog shows that null
                    // text.
                    try {
                        JSONObject obj = new JSONObject(response);
                        message = obj.getString("message");
                        description = obj.getString("description");
                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                }

                return code;
            }
            // This sentinel matches the check in onPostExecute that opens the network-failure
            // dialog.
            return "servernotresponse";
        }
    }

    //액션바 설정
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            // Show the Up button in the action bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    //Go back when the toolbar navigation is clicked.
    private void onGoBack() {
        // The transition override is applied after finish so that leaving this screen animates.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    //Get the navigation bar height.
    private int getSoftButtonsBarHeight() {
        int bottom = 0;

        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
            else
                return bottom;	// no navigation buttons
        }
        return bottom;
    }


    //Show password reset success dialog
    private void showSuccessDialog() {
        // Checking isFinishing avoids attaching a dialog to an activity that is already closing.
        if(!isFinishing()) {
            final Dialog dialog = new Dialog(ChangePasswordActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The success message is shown in the same layout as the failure dialog.
            dialog.setContentView(R.layout.dialog_resetfail);
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(getString(R.string.changepw_successReset));
            TextView tvOk = dialog.findViewById(R.id.tvOk);
            tvOk.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity forward and
                    // removes the screens above it instead of stacking a new one.
                    ChangePasswordActivity.this.startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    ChangePasswordActivity.this.finish();
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                }
            });
            dialog.show();
        }

    }

    //Show password reset failed dialog
    private void showFailDialog(String title, String description) {
        if(!isFinishing()) {
            final Dialog dialog = new Dialog(ChangePasswordActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_resetfail);
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(description);
            TextView tvOk = dialog.findViewById(R.id.tvOk);
            tvOk.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }


    //화면이 터치되면 키보드 내려감
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumes reach this method; returning false leaves the event
        // unconsumed after the keyboard is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etChangePw.getWindowToken(), 0);
        return false;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {

        }
    }


    /**
     * Plain message dialog with one OK button, used for login-type notices and the empty-input
     * prompt.
     */
    private void showDialog(String text) {
        if(!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_default);
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(text);
            TextView tvOk = dialog.findViewById(R.id.tvOk);
            tvOk.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

}

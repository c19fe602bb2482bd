/*
 * Lets a signed-in user change their password using three fields: current, new and confirm. Each
 * field shows its clear button only while it holds text, and the new and confirm fields show
 * inline warnings as the user types. The send menu item checks the current password locally, then
 * runs PasswordCheckAsyncTask. If the server accepts it, the new and confirm fields are checked
 * and MoreProfileUpdateAsyncTask sends the new password. Both tasks send the token read in
 * onCreate through the shared jsonParser, and both read its reply as a string that is either empty
 * (no response) or "code@!body".
 */
package net.galrenix.www;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.amazonaws.mobileconnectors.cognito.internal.util.StringUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreSettingPasswordActivity extends BaseActivity{


    private static final String TAG = "Galrenix";

    // token
    private String token = "";

    /**
     * Replaced on each profile update run and filled with one map per user object in a successful
     * update response.
     */
    private ArrayList<HashMap> returnList;

    private EditText cuPwEdit;
    private EditText newPwEdit;
    private EditText chPwEdit;

    private Button cancel1Btn;
    private Button cancel2Btn;
    private Button cancel3Btn;

    private Toolbar moreSettingPasswordToolbar;

    /**
     * Inline warning labels; the watchers in initViews hide and show them and never change their
     * text.
     */
    private TextView tvPwValidation;
    private TextView tvPwConfirmValidation;

    /**
     * Shared preferences holder from CustomPreference.getInstance(), used here only to fetch the
     * token.
     */
    private CustomPreference customPreference;

    /**
     * Network helper whose methods return "" for no response, or the HTTP code and body joined by
     * "@!".
     */
    private JSONParser jsonParser;

    @Override
    protected void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_more_setting_password);

        initViews();

        // get user token
        customPreference = CustomPreference.getInstance();
        // Read after initViews, but no watcher or click handler uses the token until a request is
        // sent, so this order is enough.
        token = customPreference.userToken();

        jsonParser = new JSONParser();
        returnList = new ArrayList<>();

        // Must run after initViews, because initViews installs the toolbar with
        // setSupportActionBar; before that getSupportActionBar would return null.
        setupActionBar();

    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate
        getMenuInflater().inflate(R.menu.menu_more_password, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the send item starts the flow; the new and confirm fields are checked later, after
        // the server has confirmed the current password.
        if(item.getItemId() == R.id.item_more_password_send){
            // Empty current password: show a prompt and send nothing.
            if(cuPwEdit.getText().toString().equalsIgnoreCase("")){
                showDialog("비밀번호", "현재 비밀번호를 입력하세요", false);
            } else{
                // More than five characters means at least six; for example "abc12" (5) gets the
                // length message and "abc123" (6) is sent.
                if(cuPwEdit.getText().toString().length() > 5){
                    new PasswordCheckAsyncTask().execute(cuPwEdit.getText().toString());
                } else{
                    showDialog("비밀번호", "비밀번호는 여섯 자리 이상이어야 합니다", false);
                }
            }
        }
        return true;
    }

    private void initViews(){

        tvPwValidation = findViewById(R.id.tvPwValidation);
        tvPwConfirmValidation = findViewById(R.id.tvPwConfirmValidation);


        cuPwEdit = findViewById(R.id.edit_more_setting_cur_password);
        newPwEdit = findViewById(R.id.edit_more_setting_new_password);
        chPwEdit = findViewById(R.id.edit_more_setting_check_password);

        // The watchers use cancel1Btn to cancel3Btn, which are assigned further down; they are set
        // before initViews returns, so any text change after that finds them.
        cuPwEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(cuPwEdit.getText().length() > 0){
                    cancel1Btn.setVisibility(View.VISIBLE);
                } else{
                    cancel1Btn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        newPwEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(newPwEdit.getText().length() > 0){
                    cancel2Btn.setVisibility(View.VISIBLE);
                    // Same six-character minimum as the send checks; the warning shows for lengths
                    // 1 to 5 and hides at 0 and at 6 or more.
                    if(newPwEdit.getText().length() >= 6){
                        tvPwValidation.setVisibility(View.GONE);
                    } else{
                        tvPwValidation.setVisibility(View.VISIBLE);
                    }
                } else{
                    cancel2Btn.setVisibility(View.GONE);
                    tvPwValidation.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        chPwEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(chPwEdit.getText().length() > 0){
                    cancel3Btn.setVisibility(View.VISIBLE);
                    // Runs only when the confirm field changes, so editing just the new field
                    // leaves this label as it was.
                    if(StringUtils.equals(newPwEdit.getText().toString(), chPwEdit.getText().toString())){
                        tvPwConfirmValidation.setVisibility(View.GONE);
                    } else{
                        tvPwConfirmValidation.setVisibility(View.VISIBLE);
                    }
                } else{
                    cancel3Btn.setVisibility(View.GONE);
                    tvPwConfirmValidation.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cancel1Btn = findViewById(R.id.btn_input_cancel_1);
        // Start hidden because the fields start empty; the watchers show each button once its
        // field has text.
        cancel1Btn.setVisibility(View.GONE);
        cancel1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which hides this button again.
                cuPwEdit.setText("");
            }
        });

        cancel2Btn = findViewById(R.id.btn_input_cancel_2);
        cancel2Btn.setVisibility(View.GONE);
        cancel2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPwEdit.setText("");
            }
        });

        cancel3Btn = findViewById(R.id.btn_input_cancel_3);
        cancel3Btn.setVisibility(View.GONE);
        cancel3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chPwEdit.setText("");
            }
        });

        moreSettingPasswordToolbar = findViewById(R.id.toolbar_more_setting_password);

        // The navigation icon click is sent to onGoBack, which closes the screen with no
        // transition animation.
        moreSettingPasswordToolbar.setTitle("비밀번호 재설정");
        moreSettingPasswordToolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(moreSettingPasswordToolbar);

        moreSettingPasswordToolbar.setNavigationOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View view){
                        onGoBack();
                    }
                }
        );
    }

    /**
     * Builds a custom message dialog from dialog_loginfail; when isFinish is true the activity is
     * closed once the dialog is dismissed.
     */
    private void showDialog(String title, String message, final boolean isFinish){
        // Skips the dialog when the activity is already finishing, so no dialog is attached to a
        // window that is going away.
        if(!isFinishing()){
            TextView ok_tv, title_tv, msg_tv;
            final Dialog dialog = new Dialog(MoreSettingPasswordActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loginfail);

            title_tv = dialog.findViewById(R.id.tvTitle);
            // An empty title leaves the layout's default title text in place.
            if(!title.equalsIgnoreCase("")) {
                title_tv.setText(title);
            }

            msg_tv = dialog.findViewById(R.id.tvContent);
            msg_tv.setText(message);

            ok_tv = dialog.findViewById(R.id.tvOk);
            ok_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            //dismiss 이벤트 처리
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(isFinish){
                        finish();
                    }
                }
            });
            dialog.show();
        }
    }

    private void setupActionBar(){
        ActionBar actionBar = getSupportActionBar();
        // Null when no action bar is installed, in which case the Up arrow is not enabled.
        if (actionBar != null) {
            // Show the Up button in the action bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    // 뒤로가기
    private void onGoBack(){
        // HIDE_IMPLICIT_ONLY hides the keyboard only if it was shown implicitly, then finish()
        // with overridePendingTransition(0,0) closes the screen with no animation.
        InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
        this.finish();
        overridePendingTransition(0,0);
    }

    // 비밀번호 체크
    private class PasswordCheckAsyncTask extends AsyncTask<String, String, String> {
        /**
         * param holds the URL-encoded current password; chResult holds the "curr_password" value
         * from a 200 reply and stays "" if the reply could not be parsed.
         */
        String param;
        String flag;
        String message;
        String description;
        String chResult;

        public PasswordCheckAsyncTask(){
            param = "";
            flag = "";
            chResult = "";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        protected void onCancelled(){
            super.onCancelled();
        }

        /**
         * onPostExecute already runs on the main thread, so the runOnUiThread block below runs at
         * once.
         */
        protected void onPostExecute(String result) {
            // updating UI from Background Thread
            super.onPostExecute(result);

            if(result.equals("200") ){ // success

                runOnUiThread(new Runnable() {
                    public void run() {
                        // "true" means the server matched the current password; anything else,
                        // including the initial "", gives the mismatch dialog.
                        if(chResult.equalsIgnoreCase("true")){

                            // Checks run in this order: long enough, then equal to the confirm
                            // field, else empty, else too short. For example "abc" has length 3,
                            // which is neither above 5 nor 0, so it gets the six-character
                            // message.
                            if (newPwEdit.getText().toString().length() > 5 ) {
                                if(newPwEdit.getText().toString().equals(chPwEdit.getText().toString())){
                                    // Only this path sends the new password, and only after the
                                    // current password has been confirmed in the same send.
                                    new MoreProfileUpdateAsyncTask().execute(newPwEdit.getText().toString());
                                } else {
                                    showDialog("비밀번호", "비밀번호가 일치하지 않습니다", false);
                                }
                            } else if(newPwEdit.getText().toString().length()==0) {
                                showDialog("비밀번호", "새 비밀번호를 입력하세요", false);
                            } else {
                                showDialog("비밀번호", "비밀번호는 여섯 자리 이상이어야 합니다", false);
                            }

                        } else{
                            showDialog("비밀번호", "현재 비밀번호가 일치하지 않습니다", false);
                        }
                    }
                });


            } else if(result.equals("servernotresponse")) { // server is not responding
                // A "servernotresponse" result comes from doInBackground when jsonParser returned
                // an empty string.
                showDialogNetworkFail();
            } else { // error code , description
                showDefaultDialog(description);
            }
        }

        /**
         * getting parsed data from sub-thread
         * **/
        @Override
        protected String doInBackground(String... args) {
            // active waiting ui thread
            runOnUiThread(new Runnable() {
                public void run() {

                }
            });

            // Encodes the current password so it can be carried as a request value.
            param = URLEncoder.encode(args[0]);

            String temp;
            temp = jsonParser.passwordCheck("https://www.service.example/api/v1/auth/password", token, param);

            // An empty reply means no response; any other reply is expected to hold the "@!"
            // separator.
            if(!temp.equals("")){

                String[] str;
                // For example, "200@!{\"curr_password\":\"true\"}" gives code "200" and json
                // {"curr_password":"true"}.
                str = temp.split("@!");

                String code = str[0];
                String json = str[1];

                if(code.equals("200")){

                    try {
                        JSONObject jObj = new JSONObject(json);
                        // If the body is not valid JSON or lacks the key, the exception is only
                        // logged and chResult keeps "", which onPostExecute reports as a
                        // current-password mismatch.
                        chResult = jObj.getString("curr_password");

                    } catch (JSONException e){
                        Log.d(TAG, "JSONException");
                    }
                }

                // Non-200 codes are returned as they are, without parsing the body, and
                // onPostExecute treats them as errors.
                return code;

            }
            else {
                return "servernotresponse"; // server not response
            }
        }
    }

    /**
     * Sends the new password as a profile edit; a 200 reply ends the flow with a completion dialog
     * that closes the screen.
     */
    private class MoreProfileUpdateAsyncTask extends AsyncTask<String, String, String> {
        String param;
        String flag;
        String message;
        String description;


        /**
         * message and description are reset in onPreExecute; doInBackground fills them only from a
         * non-200 reply body.
         */
        public MoreProfileUpdateAsyncTask(){
            param = "";
            flag = "";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        protected void onCancelled(){
            super.onCancelled();
        }

        protected void onPostExecute(String result) {
            // updating UI from Background Thread
            super.onPostExecute(result);

            if(result.equals("200") ){ // success

                // Hides the keyboard before the completion dialog, then passes isFinish = true so
                // the activity closes when the dialog is dismissed.
                runOnUiThread(new Runnable() {
                    public void run() {
                        InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
                        showDialog("비밀번호 재설정 완료", "비밀번호가 재설정되었습니다", true);
                    }
                });


            } else if(result.equals("servernotresponse")) { // server is not responding
                showDialogNetworkFail();
            } else { // error code , description
                // description comes from the error body parsed in doInBackground; it stays null if
                // that body lacked the keys or was not JSON.
                showDefaultDialog(description);
            }
        }

        /**
         * getting parsed data from sub-thread
         * **/
        @Override
        protected String doInBackground(String... args) {

            // active waiting ui thread
            runOnUiThread(new Runnable() {
                public void run() {

                }
            });

            // Sent as a single name=value pair whose value is URL-encoded, for example
            // "password=abc%26123" for "abc&123".
            param = "password=" + URLEncoder.encode(args[0]);

            // Replaced on each run so maps from an earlier run do not carry over.
            returnList = new ArrayList<>();

            String temp;
            temp = jsonParser.getUserProfileEdit("https://www.service.example/api/v1/users?", token, param);

            // Same reply format as the password check: "" for no response, otherwise the code and
            // body joined by "@!".
            if(!temp.equals("")){

                String[] str;
                str = temp.split("@!");

                String code = str[0];
                String json = str[1];

                if(code.equals("200")){

                    try {
                        // The 200 body is read as an array of user objects, with one string map
                        // built per element.
                        JSONArray jArray = new JSONArray(json);
                        for(int j=0; j<jArray.length(); j++){
                            HashMap<String, String> map = new HashMap<>();
                            // getString throws if any key is missing, which ends the loop there;
                            // maps already added for earlier elements stay in returnList.
                            map.put("user_seq", jArray.getJSONObject(j).getString("user_seq"));
                            map.put("email", jArray.getJSONObject(j).getString("email"));
                            map.put("name", jArray.getJSONObject(j).getString("name"));
                            map.put("general_photo_url", jArray.getJSONObject(j).getString("general_photo_url"));
                            map.put("crop_photo_url", jArray.getJSONObject(j).getString("crop_photo_url"));
                            map.put("fb_id", jArray.getJSONObject(j).getString("fb_id"));
                            map.put("kakao_id", jArray.getJSONObject(j).getString("kakao_id"));
                            map.put("obs_comment_mail_yn", jArray.getJSONObject(j).getString("obs_comment_mail_yn"));
                            map.put("obs_suggest_mail_yn", jArray.getJSONObject(j).getString("obs_suggest_mail_yn"));
                            map.put("suggest_choice_mail_yn", jArray.getJSONObject(j).getString("suggest_choice_mail_yn"));
                            map.put("mission_notice_mail_yn", jArray.getJSONObject(j).getString("mission_notice_mail_yn"));
                            map.put("mission_create_mail_yn", jArray.getJSONObject(j).getString("mission_create_mail_yn"));
                            map.put("obs_like_push_yn", jArray.getJSONObject(j).getString("obs_like_push_yn"));
                            map.put("obs_comment_push_yn1", jArray.getJSONObject(j).getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", jArray.getJSONObject(j).getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", jArray.getJSONObject(j).getString("comment_like_push_yn"));
                            map.put("obs_suggest_push_yn", jArray.getJSONObject(j).getString("obs_suggest_push_yn"));
                            map.put("suggest_agree_push_yn", jArray.getJSONObject(j).getString("suggest_agree_push_yn"));
                            map.put("suggest_choice_push_yn", jArray.getJSONObject(j).getString("suggest_choice_push_yn"));
                            map.put("mission_notice_push_yn", jArray.getJSONObject(j).getString("mission_notice_push_yn"));
                            map.put("mission_talk_push_yn", jArray.getJSONObject(j).getString("mission_talk_push_yn"));
                            map.put("mission_join_push_yn", jArray.getJSONObject(j).getString("mission_join_push_yn"));
                            map.put("user_follow_push_yn", jArray.getJSONObject(j).getString("user_follow_push_yn"));
                            map.put("introduce", jArray.getJSONObject(j).getString("introduce"));
                            map.put("status", jArray.getJSONObject(j).getString("status"));
                            map.put("login_date", jArray.getJSONObject(j).getString("login_date"));
                            map.put("grade", jArray.getJSONObject(j).getString("grade"));
                            map.put("category", jArray.getJSONObject(j).getString("category"));
                            map.put("expert_introduce", jArray.getJSONObject(j).getString("expert_introduce"));
                            map.put("token", jArray.getJSONObject(j).getString("token"));

                            returnList.add(map);
                        }

                    } catch (JSONException e){
                        Log.d(TAG, "JSONException");
                    }
                } else { // error , error message, error description
                    // Non-200 replies are expected to carry an object with "message" and
                    // "description"; if either is missing, the exception is only logged.
                    JSONObject jObj = null;
                    try {
                        jObj = new JSONObject(json);
                        message = jObj.getString("message");
                        description = jObj.getString("description");

                    } catch (JSONException e){
                        Log.d(TAG, "JSONException");
                    }
                }
                // The code is returned whether or not the body parsed, so onPostExecute picks the
                // dialog from the code alone.
                return code;

            }
            else {
                return "servernotresponse"; // server not response
            }
        }
    }
}

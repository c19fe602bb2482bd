/*
 * Shows a screen where the user chooses whether to receive news and advertising email, loads the
 * current choice from the server and sends a changed choice back. onCreate reads the user sequence
 * and token from CustomPreference, wires the toolbar and two mutually exclusive check boxes with
 * "no" as the default, and then starts UserProfileAsyncTask. That task's result sets the boxes and
 * the shared flag from the profile's edm_yn value. Tapping the menu item starts
 * MoreProfileUpdateAsyncTask, which turns flag into an edm_yn=Y or edm_yn=N parameter and sends it
 * with the token. Both tasks share jsonParser and returnList, and both expect the parser to return
 * "code@!body", or an empty string when the server gave no answer.
 */
package net.galrenix.www;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the UI state; its two inner AsyncTask classes do the network work and report
 * back through onPostExecute.
 */
public class MoreSettingMarkettingActivity extends BaseActivity {

    private TextView titleTxt;
    private Toolbar moreSettingMarkettingToolbar;
    /**
     * The two boxes act as a radio pair through their selected state (setSelected/isSelected), not
     * through their checked state.
     */
    private CheckBox okBtn, noBtn;

    private CustomPreference customPreference;
    /**
     * Both start empty and are filled in onCreate; userSeq is used by the profile load and token
     * by the update.
     */
    private String token = "", userSeq = "";

    private JSONParser jsonParser;
    /**
     * Each task replaces this list on its background thread; the profile load fills it and its
     * onPostExecute reads index 0.
     */
    private ArrayList<HashMap> returnList;

    /**
     * True means the user opts in; it is the only value the update task sends, and it is set by
     * the box clicks and by the loaded profile.
     */
    private boolean flag = false;

    private static final String TAG = "Galrenix";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_setting_marketting);

        // The user identity is read once here, so a later change in preferences is not seen by
        // this screen.
        customPreference = CustomPreference.getInstance();
        userSeq = customPreference.userSeq();
        token = customPreference.userToken();

        jsonParser = new JSONParser();
        returnList = new ArrayList<HashMap>();

        moreSettingMarkettingToolbar = findViewById(R.id.toolbar_more_setting_marketting);
        moreSettingMarkettingToolbar.setTitle("소식/광고 수신 설정 변경");
        moreSettingMarkettingToolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(moreSettingMarkettingToolbar);
        moreSettingMarkettingToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoBack();
            }
        });

        titleTxt = findViewById(R.id.txt_more_setting_marketting_title);
        titleTxt.setText("등록한 이메일 주소로 바다노트 소식, 서비스 안내 및 정보를 받겠습니다");

        // Clicking ok only does something when no is selected, so clicking an already selected ok
        // changes nothing and the pair never ends up with both boxes off.
        okBtn = findViewById(R.id.btn_more_setting_marketting_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noBtn.isSelected()) {
                    okBtn.setSelected(true);
                    noBtn.setSelected(false);

                    flag = true;
                }
            }
        });
        // Mirror of the ok handler; it switches only when ok is currently selected.
        noBtn = findViewById(R.id.btn_more_setting_marketting_no);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okBtn.isSelected()) {
                    noBtn.setSelected(true);
                    okBtn.setSelected(false);

                    flag = false;
                }
            }
        });

        // This starting state is needed because each click handler switches only when the other
        // box is selected; with neither box selected, no click would ever change anything. It also
        // matches flag's initial false.
        okBtn.setSelected(false);
        noBtn.setSelected(true);

        setupActionBar();

        // Started after the default selection is set, so a successful load overrides the default
        // with the stored choice.
        new UserProfileAsyncTask().execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose item saves the setting.
        getMenuInflater().inflate(R.menu.menu_more_marketting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only this item triggers the save; the method returns true for every item.
        if (id == R.id.item_more_marketting) {
            new MoreProfileUpdateAsyncTask().execute();
        }

        return true;
    }

    /**
     * Shows a result dialog; its OK button closes the activity only when the message equals the
     * success text (case-insensitive). Any other text, including a null description, leaves the
     * screen open because equalsIgnoreCase(null) is false.
     */
    private void asyncDialog(final String description){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("소식/광고 수신 설정 변경 완료");
        dialog.setMessage(description);
        dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if("소식/광고 수신 설정이 변경되었습니다".equalsIgnoreCase(description)) {
                    finish();
                }
            }
        });
        dialog.show();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when no action bar is set, so the call is guarded.
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Passing zeros to overridePendingTransition right after finish suppresses the exit animation.
     */
    private void onGoBack() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Loads the user's profile in the background and applies its edm_yn value to the boxes.
     */
    private class UserProfileAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Filled only when the server answers with a non-200 code and the error body parses;
         * onPostExecute shows description in that case.
         */
        String message = null;
        String description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            // status is "200" on success, "servernotresponse" when the parser returned an empty
            // string, or any other server code, which is treated as a logical error.
            if (status.equals("200")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first profile entry is used; an empty list (for example after a
                        // JSON error) keeps the current selection.
                        if(returnList.size()>0) {
                            // "Y" in any case means opted in; every other value, such as "N",
                            // selects no and clears flag.
                            if (returnList.get(0).get("edm_yn").toString().equalsIgnoreCase("Y")) {
                                okBtn.setSelected(true);
                                noBtn.setSelected(false);
                                flag = true;
                            } else {
                                okBtn.setSelected(false);
                                noBtn.setSelected(true);
                                flag = false;
                            }
                        }
                    }
                });

            } else if (status.equals("servernotresponse")) {
                // A missing response gets the network-failure dialog from BaseActivity rather than
                // asyncDialog.
                showDialogNetworkFail();

            } else { // Logical Error
                // description stays null if the error body failed to parse, and asyncDialog then
                // shows an empty message.
                asyncDialog(description);
            }
        }

        @Override
        protected String doInBackground(String... params) {

            // Posts an empty Runnable to the UI thread; it has no effect on the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            // 회원프로필 불러오기
            returnList = new ArrayList<HashMap>();
            // Stays empty unless the parser returned something.
            String status = "";

            // Requests the profile detail for userSeq; an empty string is the parser's signal that
            // no response arrived.
            String profileInfo = jsonParser.getUserProfileDetail("https://www.seanote.example/api/v1/users/", userSeq);
            if (!profileInfo.equals("")) {
                // Splits "code@!body" into its two parts, for example "200@!{\"result\":[...]}"
                // gives status "200" and the JSON body; the limit of -1 keeps an empty body as an
                // empty string instead of dropping it.
                String[] transferReqTag = profileInfo.split("@!", -1);
                status = transferReqTag[0]; // 응답코드
                profileInfo = transferReqTag[1]; // 응답결과

                // A successful body is an object with a "result" array; each element becomes one
                // map of string values keyed by the same field names.
                if (status.equals("200")) {
                    try {
                        JSONObject json = new JSONObject(profileInfo);
                        // getString throws JSONException when a key is missing, which ends the
                        // loop; maps already added stay in returnList.
                        int length = json.getJSONArray("result").length();

                        for (int i = 0; i < length; i++) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("user_seq", json.getJSONArray("result").
                                    getJSONObject(i).getString("user_seq"));
                            map.put("email", json.getJSONArray("result").
                                    getJSONObject(i).getString("email"));
                            map.put("name", json.getJSONArray("result").
                                    getJSONObject(i).getString("name"));
                            map.put("general_photo_url", json.getJSONArray("result").
                                    getJSONObject(i).getString("general_photo_url"));
                            map.put("crop_photo_url", json.getJSONArray("result").
                                    getJSONObject(i).getString("crop_photo_url"));
                            map.put("fb_id", json.getJSONArray("result").
                                    getJSONObject(i).getString("fb_id"));
                            map.put("kakao_id", json.getJSONArray("result").
                                    getJSONObject(i).getString("kakao_id"));

                            map.put("obs_comment_mail_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("obs_comment_mail_yn"));
                            map.put("obs_suggest_mail_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("obs_suggest_mail_yn"));
                            map.put("suggest_choice_mail_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("suggest_choice_mail_yn"));
                            map.put("mission_notice_mail_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("mission_notice_mail_yn"));
                            map.put("mission_create_mail_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("mission_create_mail_yn"));

                            map.put("obs_like_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("obs_like_push_yn"));
                            map.put("obs_comment_push_yn1", json.getJSONArray("result").
                                    getJSONObject(i).getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", json.getJSONArray("result").
                                    getJSONObject(i).getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("comment_like_push_yn"));
                            map.put("obs_suggest_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("obs_suggest_push_yn"));
                            map.put("suggest_agree_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("suggest_agree_push_yn"));
                            map.put("suggest_choice_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("suggest_choice_push_yn"));
                            map.put("mission_notice_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("mission_notice_push_yn"));
                            map.put("mission_talk_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("mission_talk_push_yn"));
                            map.put("mission_join_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("mission_join_push_yn"));
                            map.put("user_follow_push_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("user_follow_push_yn"));
                            // edm_yn is the only field this screen reads back from the map.
                            map.put("edm_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("edm_yn"));

                            map.put("activation_key", json.getJSONArray("result").
                                    getJSONObject(i).getString("activation_key"));
                            map.put("activation_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("activation_yn"));
                            map.put("signup_yn", json.getJSONArray("result").
                                    getJSONObject(i).getString("signup_yn"));

                            map.put("introduce", json.getJSONArray("result").
                                    getJSONObject(i).getString("introduce"));
                            map.put("status", json.getJSONArray("result").
                                    getJSONObject(i).getString("status"));
                            map.put("login_date", json.getJSONArray("result").
                                    getJSONObject(i).getString("login_date"));
                            map.put("grade", json.getJSONArray("result").
                                    getJSONObject(i).getString("grade"));

                            map.put("category", json.getJSONArray("result").
                                    getJSONObject(i).getString("category"));
                            map.put("expert_introduce", json.getJSONArray("result").
                                    getJSONObject(i).getString("expert_introduce"));

                            // One map per array element; the profile endpoint normally returns one
                            // element, and onPostExecute reads only that one.
                            returnList.add(map);
                        }

                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                        e.printStackTrace();
                    }

                } else {
                    // A non-200 body is expected to be an object carrying message and description.
                    try {
                        JSONObject json = new JSONObject(profileInfo);
                        message = json.getString("message");
                        description = json.getString("description");

                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                        e.printStackTrace();
                    }
                }

                // Returns the server's own code string, which onPostExecute then compares against
                // "200".
                return status;

            } else {
                // Signals that the parser returned nothing, which leads to the network-failure
                // dialog.
                return "servernotresponse";
            }
        }
    }

    /**
     * Sends the current flag as edm_yn to the profile-edit endpoint and reports the outcome in a
     * dialog.
     */
    private class MoreProfileUpdateAsyncTask extends AsyncTask<String, String, String> {

        String message = null;
        String description = null;
        /**
         * Appended to exactly once per execution; an AsyncTask instance can run only once, so it
         * always starts from "".
         */
        String param = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            // On "200" a fixed success dialog is shown through CommonUtil.showDefaultDialog rather
            // than through asyncDialog.
            if (status.equals("200")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtil.showDefaultDialog(MoreSettingMarkettingActivity.this, "소식/광고 수신 설정 변경 완료", "소식/광고 수신 설정이 변경되었습니다");
                    }
                });

            } else if (status.equals("servernotresponse")) {
                // A missing response is reported with the string resource's text through
                // asyncDialog; that text does not equal the success text, so the screen stays
                // open.
                asyncDialog(getString(R.string.server_not_response));

            } else { // Logical Error
                // For a logical error the server's description is shown; a null description gives
                // an empty message.
                asyncDialog(description);
            }
        }

        @Override
        protected String doInBackground(String... params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            // flag is read here on the background thread, so the value sent is the one set when
            // the task starts running, for example flag true gives "edm_yn=Y".
            if(flag) {
                param += "edm_yn=Y";
            } else {
                param += "edm_yn=N";
            }

            // 회원정보 수정
            returnList = new ArrayList<HashMap>();
            String status = "";

            // The edit call identifies the user by token rather than userSeq and passes the single
            // parameter string built above.
            String profileInfo = jsonParser.getUserProfileEdit("https://www.seanote.example/api/v1/users?", token, param);
            if (!profileInfo.equals("")) {
                // Same "code@!body" format as the profile load.
                String[] transferReqTag = profileInfo.split("@!", -1);
                status = transferReqTag[0]; // 응답코드
                profileInfo = transferReqTag[1]; // 응답결과

                if (status.equals("200")) {
                    try {
                        // Unlike the profile load, a successful edit body is a top-level JSON
                        // array; each element adds a "token" entry and has no edm_yn key.
                        JSONArray json = new JSONArray(profileInfo);
                        int length = json.length();

                        for (int i = 0; i < length; i++) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("user_seq", json.getJSONObject(i).getString("user_seq"));
                            map.put("email", json.getJSONObject(i).getString("email"));
                            map.put("name", json.getJSONObject(i).getString("name"));
                            map.put("general_photo_url", json.getJSONObject(i).getString("general_photo_url"));
                            map.put("crop_photo_url", json.getJSONObject(i).getString("crop_photo_url"));
                            map.put("fb_id", json.getJSONObject(i).getString("fb_id"));
                            map.put("kakao_id", json.getJSONObject(i).getString("kakao_id"));

                            map.put("obs_comment_mail_yn", json.getJSONObject(i).getString("obs_comment_mail_yn"));
                            map.put("obs_suggest_mail_yn", json.getJSONObject(i).getString("obs_suggest_mail_yn"));
                            map.put("suggest_choice_mail_yn", json.getJSONObject(i).getString("suggest_choice_mail_yn"));
                            map.put("mission_notice_mail_yn", json.getJSONObject(i).getString("mission_notice_mail_yn"));
                            map.put("mission_create_mail_yn", json.getJSONObject(i).getString("mission_create_mail_yn"));

                            map.put("obs_like_push_yn", json.getJSONObject(i).getString("obs_like_push_yn"));
                            map.put("obs_comment_push_yn1", json.getJSONObject(i).getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", json.getJSONObject(i).getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", json.getJSONObject(i).getString("comment_like_push_yn"));
                            map.put("obs_suggest_push_yn", json.getJSONObject(i).getString("obs_suggest_push_yn"));
                            map.put("suggest_agree_push_yn", json.getJSONObject(i).getString("suggest_agree_push_yn"));
                            map.put("suggest_choice_push_yn", json.getJSONObject(i).getString("suggest_choice_push_yn"));
                            map.put("mission_notice_push_yn", json.getJSONObject(i).getString("mission_notice_push_yn"));
                            map.put("mission_talk_push_yn", json.getJSONObject(i).getString("mission_talk_push_yn"));
                            map.put("mission_join_push_yn", json.getJSONObject(i).getString("mission_join_push_yn"));
                            map.put("user_follow_push_yn", json.getJSONObject(i).getString("user_follow_push_yn"));

                            map.put("introduce", json.getJSONObject(i).getString("introduce"));
                            map.put("status", json.getJSONObject(i).getString("status"));
                            map.put("login_date", json.getJSONObject(i).getString("login_date"));
                            map.put("grade", json.getJSONObject(i).getString("grade"));

                            map.put("category", json.getJSONObject(i).getString("category"));
                            map.put("expert_introduce", json.getJSONObject(i).getString("expert_introduce"));

                            // This entry holds the token value returned by the edit response.
                            map.put("token", json.getJSONObject(i).getString("token"));

                            returnList.add(map);
                        }

                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                        e.printStackTrace();
                    }

                } else {
                    // The error body has the same message and description shape as in the profile
                    // load.
                    try {
                        JSONObject json = new JSONObject(profileInfo);
                        message = json.getString("message");
                        description = json.getString("description");

                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                        e.printStackTrace();
                    }
                }

                // onPostExecute uses only this code and description; the parsed maps are not read
                // after the edit.
                return status;

            } else {
                return "servernotresponse";
            }
        }
    }

}

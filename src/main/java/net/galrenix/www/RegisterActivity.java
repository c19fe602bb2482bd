/*
 * Drives an email sign-up screen: four input fields are checked when they lose focus, and the send
 * menu action checks them again before posting the account. Email and name checks also call the
 * server through background tasks. Those tasks store their answers in the activity's bEmailCheck,
 * bNameCheck and badName fields, which the send handler later reads. The send handler collects the
 * strEmail, strName and strPassword fields and passes them to a third task. On success that task
 * saves auto-login values to CustomPreference and opens MainActivity in a fresh task.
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
	
	private static final String TAG = "Galrenix";
	
	private JSONParser jsonParser;
	private CustomPreference customPreference;
	
	private EditText etRegisterId, etRegisterName, etRegisterPw,  etRegisterPwConfirm;
	/**
	 * Each TextView sits under its field and stays hidden (GONE) until that field fails a check.
	 */
	private TextView tvEmailValidation, tvNameValidation, tvPwValidation, tvPwConfirmValidation; // 입력칸 아래 에러 메세지
	
	/**
	 * These values are copied from the fields on the UI thread and then read by the background
	 * tasks, so they must be set before each task is executed.
	 */
	private String strEmail, strName, strPassword, strPasswordConfirm;
	
	private Pattern pattern; // 이메일 유효성 검사 패턴
	private Matcher matcher;
	private static final String EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";
	
	/**
	 * Both flags start true and turn false only when a server reply reports a taken email or a
	 * banned word. A send made before any reply arrives therefore passes these two checks.
	 */
	private boolean bEmailCheck = true, bNameCheck = true;
	private String badName;
	
	private Toolbar toolbar;
	private String token = "";

	private onKeyBackPressedListener mOnKeyBackPressedListener;

	/**
	 * The pattern is compiled once per instance, so validateEmail can reuse it for every call.
	 */
	public RegisterActivity(){
		pattern = Pattern.compile(EMAIL_PATTERN);
	}
	
	public boolean validateEmail(String email){
		matcher = pattern.matcher(email);
		return matcher.matches();
	}
	
	/**
	 * Counts characters without trimming: "ab" passes and "a" fails.
	 */
	public boolean validateName(String name){
		if(name.length() >= 2) return true;
		else return false;
	}
	
	public boolean validatePassword(String password){
		if(password.length() >= 6) return true;
		else return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_reverse);
		
		customPreference = CustomPreference.getInstance();

		etRegisterId = findViewById(R.id.etRegisterId);
		etRegisterName = findViewById(R.id.etRegisterName);
		etRegisterPw = findViewById(R.id.etRegisterPw);
		etRegisterPwConfirm = findViewById(R.id.etRegisterPwConfirm);

		tvEmailValidation = findViewById(R.id.tvEmailValidation);
		tvNameValidation = findViewById(R.id.tvNameValidation);
		tvPwValidation = findViewById(R.id.tvPwValidation);
		tvPwConfirmValidation = findViewById(R.id.tvPwConfirmValidation);

		// Each field is validated when it loses focus, so errors show as the user moves to the
		// next field rather than on every keystroke.
		etRegisterId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) emailValidate();
			}
		});

		etRegisterName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) nameValidate();
			}
		});

		etRegisterPw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) passwordValidate();
			}
		});

		etRegisterPwConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) passwordConfirmValidate();
			}
		});

		//툴바 설정
		toolbar = findViewById(R.id.toolbar_register);
		toolbar.setTitle(R.string.app_register);
		toolbar.setNavigationIcon(R.drawable.header_back);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onGoBack();
			}
		});

		setupActionBar();
		jsonParser = new JSONParser();
	}

	/**
	 * Returns true once the local format check passes, before the server has replied. The result
	 * of the availability check arrives later in CheckEmailAsyncTask.onPostExecute, which sets
	 * bEmailCheck and the error text.
	 */
	private boolean emailValidate(){
		strEmail = etRegisterId.getText().toString().trim();
		if(strEmail.equalsIgnoreCase("")){
			tvEmailValidation.setText("이메일 주소를 입력하세요");
			tvEmailValidation.setVisibility(View.VISIBLE);
			return false;
		}
		else if(!validateEmail(strEmail)){
			tvEmailValidation.setText("이메일 주소를 정확하게 입력하세요");
			tvEmailValidation.setVisibility(View.VISIBLE);
			return false;
		}
		else {
			new CheckEmailAsyncTask().execute();
		}
		return true;
	}

	/**
	 * Works on the trimmed name, so a name of two characters padded with spaces still counts as
	 * two.
	 */
	private boolean nameValidate(){
		strName = etRegisterName.getText().toString().trim();
		if(strName.length() > 1){
			if (strName.equalsIgnoreCase("")){
				tvNameValidation.setText("이름을 입력하세요");
				tvNameValidation.setVisibility(View.VISIBLE);
				return false;
			}
			else{
				new CheckNameAsyncTask().execute();
				if(badName.equalsIgnoreCase("")) {
					tvNameValidation.setVisibility(View.GONE);
					return true;
				}
				else {
					tvNameValidation.setText("금칙어가 포함되어 있습니다(" + strName + ")");
					tvNameValidation.setVisibility(View.VISIBLE);
					return false;
				}
			}
		}
		else{
			tvNameValidation.setText("이름은 두 글자 이상이어야 합니다");
			tvNameValidation.setVisibility(View.VISIBLE);
			return false;
		}
	}

	/**
	 * Trims before measuring the length. For example, "abc123" has six characters and hides the
	 * error, while "abc12" shows the six-character message.
	 */
	private boolean passwordValidate(){
		strPassword = etRegisterPw.getText().toString().trim();
		if(strPassword.equalsIgnoreCase("")) {
			tvPwValidation.setText("비밀번호를 입력하세요");
			tvPwValidation.setVisibility(View.VISIBLE);
			return false;
		}
		else if(strPassword.length() > 5){
			if(!validatePassword(strPassword)) {
				tvPwValidation.setVisibility(View.VISIBLE);
				return false;
			}
			tvPwValidation.setVisibility(View.GONE);
			return true;
		}
		else {
			tvPwValidation.setText("비밀번호는 여섯 자리 이상이어야 합니다");
			tvPwValidation.setVisibility(View.VISIBLE);
			return false;
		}
	}

	/**
	 * Fails if the confirmation is shorter than six characters or differs from the trimmed
	 * password, so the confirmation is checked against the password's current text.
	 */
	private boolean passwordConfirmValidate(){
		strPassword = etRegisterPw.getText().toString().trim();
		strPasswordConfirm = etRegisterPwConfirm.getText().toString().trim();
		if(!validatePassword(strPasswordConfirm) || !strPassword.equals(strPasswordConfirm)){
			tvPwConfirmValidation.setText("비밀번호가 일치하지 않습니다");
			tvPwConfirmValidation.setVisibility(View.VISIBLE);
			return false;
		}
		else{
			tvPwConfirmValidation.setVisibility(View.GONE);
			return true;				
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_register, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// 확인
		if(item.getItemId() == R.id.action_send){
			// 키보드 내리기
			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			// The keyboard is hidden before any dialog appears, so the dialog is not covered.
			imm.hideSoftInputFromWindow(etRegisterId.getWindowToken(), 0);
			
			// Checks run in a fixed order and only the first failure is shown. Submission happens
			// only when every earlier branch passes.
			if(etRegisterId.getText().toString().equals("")){
				showDialog("알림", "이메일 주소를 입력하세요");
			}				
			else if(!validateName(etRegisterName.getText().toString().trim())){
				showDialog("알림", "이름은 두 글자 이상이어야 합니다");
			}
			else if (!bNameCheck) {
				showDialog("알림", "금칙어가 포함되어 있습니다(" + strName + ")");
			}
			else if(etRegisterPw.getText().toString().equals("")){
				showDialog("알림", " 비밀번호를 설정하세요");
			}
			else if(etRegisterPw.getText().length() < 6){
				showDialog("알림", "비밀번호는 여섯 자리 이상이어야 합니다");
			}
			else if(etRegisterPwConfirm.getText().toString().equals("")){
				showDialog("알림", "비밀번호를 다시 한 번 입력하세요");
			}
			else if(!passwordConfirmValidate()){
				showDialog("알림", "비밀번호가 일치하지 않습니다");
			}
			else if(bEmailCheck && bNameCheck){
				// These values are re-read without trimming, so the sign-up request receives the
				// raw field text, including any spaces.
				strEmail = etRegisterId.getText().toString();
				strName = etRegisterName.getText().toString();
				strPassword = etRegisterPw.getText().toString();
				new RegisterAsyncTask().execute();
			}
			else{
				showDialog("알림", "올바른 가입정보를 입력해주세요");
			}
		}
		return true;
	}

	public void setOnKeyBackPressedListener(onKeyBackPressedListener listener) {
		mOnKeyBackPressedListener = listener;
	}

	@Override
	public void onBackPressed() {
		// A registered listener takes over the back key completely; otherwise the screen closes
		// with the same animation as the toolbar arrow.
		if (mOnKeyBackPressedListener != null) {
			mOnKeyBackPressedListener.onBack();
		} else {
			onGoBack();
		}
	}

	// 액션바 설정
	private void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	// 이전으로 돌아가기
	private void onGoBack(){
		// 키보드 내리세요
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(etRegisterId.getWindowToken(), 0);

		finish();
		overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
	}
	
	/**
	 * Asks the server whether strEmail is already in use. An empty email in a 200 reply means the
	 * address is free. Otherwise getbol_agree_yn chooses which "already registered" message to
	 * show.
	 */
	private class CheckEmailAsyncTask extends AsyncTask<String, String, String>{
		private String email, message, description, getbol_agree_yn;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The fields are reset before each run, so a new reply is never mixed with values left
			// from an earlier check.
			email = null;
			message = null;
			getbol_agree_yn = null;
			description = null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			CommonUtil.myLog("---------------1 :" + email + "/" + getbol_agree_yn);
			
			if(result.equals("200")){
				if(NTextUtil.isEmpty(email) && NTextUtil.isEmpty(getbol_agree_yn)){
					tvEmailValidation.setVisibility(View.GONE);
					bEmailCheck = true;
				}
				else if(NTextUtil.isEmpty(email)){
					tvEmailValidation.setVisibility(View.GONE);
					bEmailCheck = true;
				}
				else if(getbol_agree_yn.equals("Y")){
					tvEmailValidation.setText(getString(R.string.email_check_from_getbol));
					tvEmailValidation.setVisibility(View.VISIBLE);
					bEmailCheck = false;
				}
				else{
					tvEmailValidation.setText(getString(R.string.email_check_from_galrenix));
					tvEmailValidation.setVisibility(View.VISIBLE);
					bEmailCheck = false;
				}
			}
			else if(result.equals("servernotresponse")){
				showDialog(message, getString(R.string.server_not_response));
			}
			else{
				showDialog(message, description);
			}
		}

		@Override
		protected String doInBackground(final String... args) {

			String response = jsonParser.checkEmail("https://www.service.example/api/v1/auth/email", strEmail);

			// The parser returns an empty string when no response came back. That case becomes the
			// "servernotresponse" code, which onPostExecute shows as a server error dialog.
			if (!response.equals("")) {
				// 응답 형식: 코드@!본문
				String[] parts = response.split("@!");
				// The reply is split on "@!" into the HTTP-style code and the JSON body. For
				// example, "200@!{...}" gives code "200".
				String code = parts[0];
				String body = parts[1];
				if(code.equals("200")){
					try {
						JSONObject jsonArray = new JSONObject(body);

						email = jsonArray.getString("email");
						getbol_agree_yn = jsonArray.getString("getbol_agree_yn");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}
				}
				else{
					try {
						JSONObject jsonArray = new JSONObject(body);
						message = jsonArray.getString("message");
						description = jsonArray.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}
				}
				return code;
			}
			else{
				return "servernotresponse";
			}
		}
	}

	/**
	 * Sends strName to the server. A 200 reply with an empty bad_text means no banned word was
	 * found, so bNameCheck becomes true; any other text makes it false.
	 */
	private class CheckNameAsyncTask extends AsyncTask<String, String, String>{
		private String message, description;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// badName is reset to "" here, on the UI thread, when execute() is called.
			badName = "";
			message = null;
			description = null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			if(result.equals("200")){
				if(badName.equalsIgnoreCase("")) bNameCheck = true;
				else bNameCheck = false;
			}
			else if(result.equals("servernotresponse")){
				showDialog(message, getString(R.string.server_not_response));
			}
			else{
				showDialog(message, description);
			}
		}

		@Override
		protected String doInBackground(final String... args) {

			String response = jsonParser.checkName("https://www.service.example/api/v1/auth/name", strName);

			if (!response.equals("")) {
				// 응답 형식: 코드@!본문
				String[] parts = response.split("@!");
				String code = parts[0];
				String body = parts[1];
				if(code.equals("200")){
					try {
						JSONObject jsonArray = new JSONObject(body);
						
						badName = jsonArray.getString("bad_text");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}
				}
				else{
					try {
						JSONObject jsonArray = new JSONObject(body);
						message = jsonArray.getString("message");
						description = jsonArray.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}
				}
				return code;
			}
			else{
				return "servernotresponse";
			}
		}
	}
	
	/**
	 * Posts the sign-up. On a 200 reply it parses the new account and stores the login values on
	 * the background thread, so MainActivity can read them when it starts.
	 */
	private class RegisterAsyncTask extends AsyncTask<String, String, String>{
		String user_seq, email, name, general_photo_url, crop_photo_url, activation_yn, getbol_agree_yn, message, description;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			user_seq = null;
			email = null;
			name = null;
			general_photo_url = null;
			crop_photo_url = null;
			activation_yn = null;
			// token is the activity's field rather than a task field, so a finished sign-up leaves
			// the token on the activity.
			token = null;
			getbol_agree_yn = null;
			
			message = null;
			description = null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			if(result.equals("200")){
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// NEW_TASK together with CLEAR_TASK removes this screen and everything
						// below it, so back from MainActivity does not return to sign-up.
						startActivity(new Intent(RegisterActivity.this, MainActivity.class)
								.putExtra("intentType", "register")
								.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
						finish();
						overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
					}
				});
			}
			else if(result.equals("servernotresponse")){
				showDialog(message, getString(R.string.server_not_response));
			}
			else{
				showDialog(message, description);
			}
		}
		
		@Override
		protected String doInBackground(String... arg0) {

			// The last two arguments are fixed as "" and null for the local email sign-up.
			String response = jsonParser.registerEmail("https://www.service.example/api/v1/auth/signup/local", strEmail, strName, strPassword, "", null);

			if (!response.equals("")) {
				// 응답 형식: 코드@!본문
				String[] parts = response.split("@!");
				String code = parts[0];
				String body = parts[1];
				// 가입 성공 *****************************************************
				if(code.equals("200")){
					try {
						JSONObject jsonArray = new JSONObject(body);
						user_seq = jsonArray.getString("user_seq");
						email = jsonArray.getString("email");
						name = jsonArray.getString("name");
						general_photo_url = jsonArray.getString("general_photo_url");
						crop_photo_url = jsonArray.getString("crop_photo_url");
						activation_yn = jsonArray.getString("activation_yn");
						token = jsonArray.getString("token");
						
						// 자동 로그인 설정
						customPreference.put("bAutoLogin", true);
						customPreference.put("loginType", "email");
						customPreference.put("user_seq", user_seq);
						customPreference.put("token", token);
						customPreference.put("getbol_agree_yn", "Y");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// 가입 실패 *****************************************************
				else{
					try {
						JSONObject jsonArray = new JSONObject(body);
						message = jsonArray.getString("message");
						description = jsonArray.getString("description");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return code;
			}
			else{
				return "servernotresponse";
			}
		}
	}
	
	/**
	 * Finds the height hidden by on-screen buttons as the real display height minus the usable
	 * height. For example, 2340 real and 2200 usable gives 140. Before API 17 it returns 0,
	 * because getRealMetrics does not exist there.
	 */
	private int getSoftButtonsBarHeight() {
		// getRealMetrics is only available with API 17 and +
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 키보드 내리세요
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(etRegisterId.getWindowToken(), 0);
		// Returning false leaves the touch unconsumed, so touches on empty space only hide the
		// keyboard.
		return false;
	}

	// 다이얼로그 공통 부분
		private void showDialog(String title, String content) {
			// 액티비티가 종료 중이 아닐 때만
			if (!isFinishing()) {
				// The dialog is built only while the activity is not finishing. A late task reply
				// after the screen closed then shows nothing. The dialog displays only the content
				// text, and its OK button dismisses it.
				final Dialog dialog = new Dialog(RegisterActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_loginfail);

				TextView tvContent = dialog.findViewById(R.id.tvContent);
				tvContent.setText(content);

				TextView tvOk = dialog.findViewById(R.id.tvOk);
				tvOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		}
}

/*
 * Walks the registration screens from the login screen. It covers email sign-up with code check,
 * name checks and guardian consent, completing an older account's profile, and Kakao sign-up. Each
 * successful path ends by reading the stored account with user(field, value) and the saved session
 * from CustomPreference, so a screen that reports success but saves the wrong data still fails.
 * send taps the toolbar action every form uses to submit; openRegisterByEmail and
 * openRegisterBySocial reach their forms through the login screen's own buttons.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Map;

/** Registering by email, completing a profile, registering with a social account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest extends AccountTestBase {

    private static void send(Activity a) {
        shadowOf(a).clickMenuItem(R.id.action_send);
    }

    private static RegisterByEmailActivity openRegisterByEmail() {
        // The form is built from the intent the register link really started.
        openLogin().findViewById(R.id.tvRegister).performClick();
        return open(RegisterByEmailActivity.class, nextStarted());
    }

    @Test
    public void emailRegistrationOfAMinorWithGuardianConsentOpensMain() throws Exception {
        RegisterByEmailActivity reg = openRegisterByEmail();
        // Before any step, the confirm mark, the code field and the consent link are hidden.
        for (int hidden : new int[]{R.id.imageViewConfirm, R.id.editTextEmailCode, R.id.textViewMinorCheck})
            assertEquals(View.GONE, reg.findViewById(hidden).getVisibility());
        ((EditText) reg.findViewById(R.id.etRegisterId)).setText("i11minor@example.com");
        // The first click requests a code; the label changes to the confirm text only after the
        // request returns, hence the wait.
        reg.findViewById(R.id.textViewEmailButton).performClick();
        waitFor(() -> text(reg, R.id.textViewEmailButton).equals("인증번호 확인"));
        assertEquals("이메일 인증번호가 발송되었습니다", dialogText());

        EditText code = reg.findViewById(R.id.editTextEmailCode);
        // A leading "x" makes the code wrong while keeping the real digits, so only the mismatch
        // is tested.
        code.setText("x" + backend.lastEmailCode("i11minor@example.com"));    // a mistyped code
        reg.findViewById(R.id.textViewEmailButton).performClick();
        waitFor(() -> text(reg, R.id.textViewCodeValidation).equals("인증번호가 일치하지 않습니다"));
        code.setText(backend.lastEmailCode("i11minor@example.com"));
        reg.findViewById(R.id.textViewEmailButton).performClick();
        waitShown(reg.findViewById(R.id.imageViewConfirm));

        typeAndLeave(reg.findViewById(R.id.etRegisterName), "꼬마탐험가");
        typeAndLeave(reg.findViewById(R.id.etRegisterPw), "secret1");
        typeAndLeave(reg.findViewById(R.id.etRegisterPwConfirm), "secret1");
        // A birth year ten years back makes the user a minor; month index 2 is stored as "03",
        // giving year + "0315".
        int year = Calendar.getInstance().get(Calendar.YEAR) - 10;
        pickBirth(reg, year, 2, 15);
        assertEquals(View.VISIBLE, reg.findViewById(R.id.textViewMinor).getVisibility());

        reg.findViewById(R.id.textViewMinorCheck).performClick();
        // The consent link must start its screen for a result with request code 1004.
        ShadowActivity.IntentForResult consent = startedForResult(reg);
        assertEquals(1004, consent.requestCode);
        MoreWebViewActivity web = open(MoreWebViewActivity.class, consent.intent);
        WebView page = web.findViewById(R.id.webViewLink);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://localhost:" + backend.port() + "/niceid/main"));
        String guardian = new JSONObject().put("parent_name", "보호자").put("parent_birth_date", "19800101").put("parent_gender", "0")
                .put("parent_phone", "01012345678").put("parent_foreign_info", "0").put("parent_di", "DI-1").toString();
        // The guardian JSON is URL-encoded into a minorcheck link and handed to the web view's
        // client, as the consent page's final redirect would be; the client must then finish the
        // activity.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "galrenix://minorcheck?result=" + URLEncoder.encode(guardian, "UTF-8"));
        assertTrue(web.isFinishing());
        // Robolectric does not pass the result back by itself, so the web screen's code and data
        // are delivered to the form by hand.
        shadowOf(reg).receiveResult(consent.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertEquals(View.VISIBLE, reg.findViewById(R.id.imageViewMinorCheckDone).getVisibility());

        ((CheckBox) reg.findViewById(R.id.cbRegisterAgree)).setChecked(true);
        send(reg);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("register", main.getStringExtra("intentType"));
        Map<String, Object> u = user("email", "i11minor@example.com");
        assertEquals("꼬마탐험가", u.get("name"));
        assertEquals(year + "0315", u.get("birth_date"));
        assertEquals("보호자", u.get("parent_name"));
        assertEquals("DI-1", u.get("parent_di"));
        // The session saved on the device must belong to the account the backend created.
        assertEquals(String.valueOf(u.get("user_seq")), CustomPreference.getInstance().userSeq());
        assertEquals("email", CustomPreference.getInstance().getValue("loginType", ""));
    }

    @Test
    public void nameChecksRefuseTakenAndBannedNames() throws Exception {
        signUp("i11taken@example.com", "이미있는이름", "19900101", false);
        RegisterByEmailActivity reg = openRegisterByEmail();
        EditText name = reg.findViewById(R.id.etRegisterName);

        // Each name is checked after the field loses focus, and the answer arrives asynchronously,
        // so every case waits for its label.
        typeAndLeave(name, "이미있는이름");
        waitFor(() -> text(reg, R.id.tvNameValidation).equals("이미 사용 중인 이름입니다"));
        typeAndLeave(name, "바보탐험가");
        waitFor(() -> text(reg, R.id.tvNameValidation).equals("금칙어가 포함되어 있습니다(바보)"));
        typeAndLeave(name, "좋은탐험가");
        waitFor(() -> reg.findViewById(R.id.tvNameValidation).getVisibility() == View.GONE);
    }

    @Test
    public void guardianConsentIsAskedOnlyUnderFourteen() {
        RegisterByEmailActivity reg = openRegisterByEmail();
        Calendar today = Calendar.getInstance();
        // A birthday exactly fourteen years ago counts as fourteen, so no consent is asked.
        pickBirth(reg, today.get(Calendar.YEAR) - 14, today.get(Calendar.MONTH), today.get(Calendar.DATE));
        assertEquals(View.GONE, reg.findViewById(R.id.textViewMinorCheck).getVisibility());    // 14 today

        Calendar dayAfter = Calendar.getInstance();
        dayAfter.add(Calendar.YEAR, -14);
        // One day later the user is still thirteen, so consent is required; the birth label shows
        // that date as "yyyy년 MM월 dd일".
        dayAfter.add(Calendar.DATE, 1);
        pickBirth(reg, dayAfter.get(Calendar.YEAR), dayAfter.get(Calendar.MONTH), dayAfter.get(Calendar.DATE));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.textViewMinorCheck).getVisibility());
        assertEquals(CommonUtil.makeStringFromCalendar(dayAfter, "yyyy년 MM월 dd일"), text(reg, R.id.textViewBirth));
    }

    @Test
    public void incompleteProfileIsCompletedAndKeepsTheEmailLoginType() throws Exception {
        // The account is created with an empty birth date, which makes its profile incomplete.
        JSONObject user = signUp("i11old@example.com", "옛회원", "", true);
        // login_type is a static field that outlives screens, so it is set before login to prove
        // completion still records the email type.
        RegisterEditProfileActivity.login_type = "kakao";    // left over from an earlier Kakao attempt
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.etLoginId)).setText("i11old@example.com");
        ((EditText) login.findViewById(R.id.etLoginPw)).setText("secret1");
        // Logging in to an incomplete account shows a notice dialog first; its OK button opens the
        // profile form.
        login.findViewById(R.id.btnEmailLogin).performClick();
        simpleDialog(login).requireView().findViewById(R.id.tvOk).performClick();    // "회원정보 업데이트 안내"
        Intent next = nextStarted();
        assertEquals(RegisterEditProfileActivity.class.getName(), next.getComponent().getClassName());

        RegisterEditProfileActivity edit = open(RegisterEditProfileActivity.class, next);
        // The email is filled in and already marked as verified, since the account owns it.
        assertEquals("i11old@example.com", text(edit, R.id.etRegisterId));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.imageViewConfirm).getVisibility());
        typeAndLeave(edit.findViewById(R.id.etRegisterName), "새이름회원");
        ((CheckBox) edit.findViewById(R.id.cbRegisterAgree)).setChecked(true);
        send(edit);    // no birth date yet
        assertEquals("생년월일을 선택하세요", dialogText());

        // Month index 4 is May, so the stored date is "19900520".
        pickBirth(edit, 1990, 4, 20);
        send(edit);
        Intent main = nextStarted();
        assertEquals("updateProfile", main.getStringExtra("intentType"));
        Map<String, Object> u = user("email", "i11old@example.com");
        assertEquals("19900520", u.get("birth_date"));
        assertEquals("새이름회원", u.get("name"));
        assertEquals("email", CustomPreference.getInstance().getValue("loginType", ""));
        assertEquals(user.getString("user_seq"), CustomPreference.getInstance().userSeq());
    }

    /** RegisterBySocialActivity as LoginActivity opens it for an unknown Kakao account. */
    private static RegisterBySocialActivity openRegisterBySocial(String kakaoId, String email, String nickname) {
        // The properties are set only while the Kakao button is clicked and the form opened;
        // finally clears them so later tests start without them.
        System.setProperty("kakao.account.id", kakaoId);
        System.setProperty("kakao.account.email", email);
        System.setProperty("kakao.account.nickname", nickname);
        try {
            openLogin().findViewById(R.id.btnKakaoLogin).performClick();
            return open(RegisterBySocialActivity.class, nextStarted());
        } finally {
            System.clearProperty("kakao.account.id");
            System.clearProperty("kakao.account.email");
            System.clearProperty("kakao.account.nickname");
        }
    }

    @Test
    public void kakaoRegistrationOpensMain() {
        RegisterBySocialActivity reg = openRegisterBySocial("7101", "i11-kakao-reg@example.com", "카카오가입자");
        // The Kakao nickname fills the name field, and the notice for a social email is shown.
        assertEquals("카카오가입자", text(reg, R.id.etRegisterName));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.textViewAlreadySocialEmail).getVisibility());
        // Month index 0 with day 9 is stored as "19950109".
        pickBirth(reg, 1995, 0, 9);
        send(reg);    // terms not agreed yet
        assertEquals("약관에 동의해 주세요.", dialogText());

        ((CheckBox) reg.findViewById(R.id.cbRegisterAgree)).setChecked(true);
        send(reg);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("register", main.getStringExtra("intentType"));
        Map<String, Object> u = user("kakao_id", "7101");
        assertEquals("i11-kakao-reg@example.com", u.get("email"));
        assertEquals("19950109", u.get("birth_date"));
        assertEquals("kakao", CustomPreference.getInstance().getValue("loginType", ""));
        assertEquals(String.valueOf(u.get("user_seq")), CustomPreference.getInstance().userSeq());
    }

    @Test
    public void socialRegistrationShowsTheServersRefusal() throws Exception {
        RegisterBySocialActivity first = openRegisterBySocial("7201", "i11twice@example.com", "두번가입");
        // The same address is registered in between, so the form is still open when the server
        // already holds the email.
        signUp("i11twice@example.com", "먼저가입", "19900101", false);    // the address was taken meanwhile
        pickBirth(first, 1990, 0, 1);
        ((CheckBox) first.findViewById(R.id.cbRegisterAgree)).setChecked(true);
        send(first);
        // The server's refusal appears as a dialog, and the stored token stays empty, so no
        // session was saved.
        assertEquals("이미 가입된 이메일입니다", dialogText());
        assertEquals("", CustomPreference.getInstance().userToken());
    }
}

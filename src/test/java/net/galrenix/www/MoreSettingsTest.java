/*
 * Walks the settings screen reached from the more tab and each screen its rows open: password,
 * alarms, news mail and email change, along with logout, leaving the service and renaming. Screens
 * are opened by clicking a row and building the activity from the intent it started, and the
 * outcome is checked both on screen and in the backend's users rows, looked up by email. Dialogs
 * are read through ShadowDialog or, for SimpleDialog fragments, through the fragment manager after
 * idling the main looper. Alarm flags are seeded over the profile-edit call before the screen
 * opens, with ALARM_KEYS and ALARM_BOXES matched by index.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.SimpleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The settings list from the more tab, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsTest extends BackendTestBase {

    /** The settings screen as the more tab's last row opens it, with the account loaded. */
    private static MoreSettingActivity openSettings() throws Exception {
        // Row 7 of the more tab is the settings row, and the progress layout going to GONE marks
        // the account as loaded.
        MoreSettingActivity settings = MoreTabTest.open(MoreTabTest.tap(MoreTabTest.openMoreTab(), 7));
        waitFor(() -> settings.findViewById(R.id.moreSettingLayProgressbar).getVisibility() == View.GONE);
        return settings;
    }

    /** The screen that the settings row opens, built with the intent it sent. */
    private static <T extends Activity> T openRow(MoreSettingActivity settings, int rowId) throws Exception {
        settings.findViewById(rowId).performClick();
        // The next started intent is consumed from the shadow's queue, so each row click must be
        // followed by exactly one openRow read.
        return MoreTabTest.open(shadowOf(settings).getNextStartedActivity());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text of the newest dialog once it shows the content view. */
    private static String dialogText() {
        // getLatestDialog can still return an older dialog, so it must also be showing before its
        // text counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
    }

    private static Map<String, Object> user(String email) {
        // orElseThrow makes a test fail at once when no users row has the email.
        return backend.rows("users").stream().filter(u -> email.equals(u.get("email"))).findFirst().orElseThrow();
    }

    private static SimpleDialog simpleDialog(Activity a) {
        // Idling first lets a pending fragment transaction add the dialog before the list is
        // searched; the cast means this only works on the settings screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((MoreSettingActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof SimpleDialog) return (SimpleDialog) f;
        throw new AssertionError("no dialog");
    }

    private static void click(DialogFragment f, int id) {
        f.getDialog().findViewById(id).performClick();
        // Idling after the click runs the dismissal and the work it posts before the test checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsListShowsTheAccountOpensItsScreensAndLogsOut() throws Exception {
        signUpAndKeepSession("list@example.com", "목록이");
        MoreSettingActivity settings = openSettings();
        assertEquals("목록이", text(settings, R.id.txt_more_setting_user_name));
        assertEquals("list@example.com", text(settings, R.id.txt_more_setting_user_email));
        assertEquals("이메일 로그인", text(settings, R.id.txt_more_setting_login_type));

        assertTrue(openRow(settings, R.id.layout_more_setting_pw) instanceof MoreSettingPasswordActivity);
        assertTrue(openRow(settings, R.id.layout_more_setting_alarm) instanceof MoreSettingAlarmActivity);
        assertTrue(openRow(settings, R.id.layout_more_setting_marketting) instanceof MoreSettingMarkettingActivity);
        assertTrue(openRow(settings, R.id.layout_more_setting_email) instanceof EditEmailActivity);
        // The email screen reads the current address from the static oldEmail, which the settings
        // screen fills when it opens that row.
        assertEquals("list@example.com", EditEmailActivity.oldEmail);

        // 로그아웃을 눌렀다가 취소하면 그대로 남는다
        settings.findViewById(R.id.layout_more_setting_out).performClick();
        // Cancelling the logout question keeps the screen open and the token stored.
        click(simpleDialog(settings), R.id.tvCancel);
        assertFalse(settings.isFinishing());
        assertFalse(CustomPreference.getInstance().userToken().isEmpty());

        settings.findViewById(R.id.layout_more_setting_out).performClick();
        click(simpleDialog(settings), R.id.tvOk);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK makes login the only screen left, and both the stored token and user sequence
        // are emptied.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
        assertEquals("", CustomPreference.getInstance().userToken());
        assertEquals("", CustomPreference.getInstance().userSeq());
    }

    @Test
    public void leavingTheServiceEndsTheAccountAndGoesToLogin() throws Exception {
        signUpAndKeepSession("leave@example.com", "떠날이");
        MoreSettingActivity settings = openSettings();

        settings.findViewById(R.id.img_more_setting_leave).performClick();
        // Cancelling the leave question leaves the account's status at 0; String.valueOf also
        // covers a status kept as a number.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_leave_cancel).performClick();
        assertEquals("0", String.valueOf(user("leave@example.com").get("status")));

        settings.findViewById(R.id.img_more_setting_leave).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.txt_leave_ok).performClick();
        // The finishing dialog appears after the server call, so the wait is for a dialog other
        // than the question that also has the finish button.
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.txt_leave_finish) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_leave_finish).performClick();

        assertEquals("9", user("leave@example.com").get("status"));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", CustomPreference.getInstance().userToken());
        // Once the account is gone, a login with the old password answers with a 404 prefix.
        assertTrue(JSONParser.loginEmail("https://www.app-server.example/api/v1/auth/login/local", "leave@example.com", "secret1").startsWith("404@!"));
    }

    // 소셜 가입자에게는 비밀번호 줄이 없다
    @Test
    public void socialAccountHasNoPasswordRow() throws Exception {
        signUpAndKeepSession("kakao@example.com", "카카오");
        // The login type is set before the screen opens, because the screen reads it while
        // loading.
        CustomPreference.getInstance().put("loginType", "kakao");
        MoreSettingActivity settings = openSettings();
        assertEquals("카카오 로그인", text(settings, R.id.txt_more_setting_login_type));
        assertEquals(View.GONE, settings.findViewById(R.id.layout_more_setting_pw).getVisibility());
    }

    // 이름 수정은 가입 때와 같은 검사를 거친다
    @Test
    public void nameEditRefusesATakenNameAndSavesAFreeOne() throws Exception {
        signUpAndKeepSession("taken@example.com", "선점자");
        signUpAndKeepSession("rename@example.com", "바꿀이");
        MoreSettingActivity settings = openSettings();

        settings.findViewById(R.id.layout_more_setting_user_name).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_more_setting_dialog)).setText("선점자");
        edit.findViewById(R.id.txt_more_setting_dialog_ok).performClick();
        TextView warning = edit.findViewById(R.id.tvEmailValidation);
        waitFor(() -> warning.getVisibility() == View.VISIBLE);
        assertEquals("이미 사용 중인 이름입니다", warning.getText().toString());
        // The dialog stays open after a refusal, so the same dialog is reused for the second try.
        assertTrue(edit.isShowing());

        ((EditText) edit.findViewById(R.id.edit_more_setting_dialog)).setText("새이름");
        edit.findViewById(R.id.txt_more_setting_dialog_ok).performClick();
        waitFor(() -> text(settings, R.id.txt_more_setting_user_name).equals("새이름"));
        assertFalse(edit.isShowing());
        // The new name is checked both on the settings screen and in the stored row.
        assertEquals("새이름", user("rename@example.com").get("name"));
    }

    @Test
    public void passwordChangeChecksTheCurrentOneFirst() throws Exception {
        signUpAndKeepSession("pw@example.com", "비번이");
        MoreSettingPasswordActivity pw = openRow(openSettings(), R.id.layout_more_setting_pw);

        // The current password is wrong while the new password and its confirmation agree, so only
        // the server check can reject it.
        type(pw, R.id.edit_more_setting_cur_password, "wrong12");
        type(pw, R.id.edit_more_setting_new_password, "newpass1");
        type(pw, R.id.edit_more_setting_check_password, "newpass1");
        shadowOf(pw).clickMenuItem(R.id.item_more_password_send);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("현재 비밀번호가 일치하지 않습니다", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();

        type(pw, R.id.edit_more_setting_cur_password, "secret1");
        type(pw, R.id.edit_more_setting_check_password, "newpass2");
        // The mismatch warning appears as the confirmation is typed, before anything is sent.
        assertEquals(View.VISIBLE, pw.findViewById(R.id.tvPwConfirmValidation).getVisibility());
        // The earlier dialog is kept so the wait below can tell when a new one has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(pw).clickMenuItem(R.id.item_more_password_send);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertEquals("비밀번호가 일치하지 않습니다", dialogText());
        // After the refusal the stored password is still the one given at sign-up.
        assertEquals("secret1", user("pw@example.com").get("password"));

        type(pw, R.id.edit_more_setting_check_password, "newpass1");
        Dialog mismatch = ShadowDialog.getLatestDialog();
        shadowOf(pw).clickMenuItem(R.id.item_more_password_send);
        waitFor(() -> ShadowDialog.getLatestDialog() != mismatch);
        assertEquals("비밀번호가 재설정되었습니다", dialogText());
        // Only with the current password right and both new fields equal does the row change.
        assertEquals("newpass1", user("pw@example.com").get("password"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the success dialog closes the password screen.
        assertTrue(pw.isFinishing());
    }

    // 현재 비밀번호도 여섯 자리 이상이어야 하고, 비어 있으면 서버에 묻지 않는다
    @Test
    public void shortOrEmptyCurrentPasswordIsRefusedOnTheScreen() throws Exception {
        signUpAndKeepSession("pw2@example.com", "비번둘");
        MoreSettingPasswordActivity pw = openRow(openSettings(), R.id.layout_more_setting_pw);

        // No wait is needed here: an empty or five-letter current password is refused by the
        // screen itself, with the dialog shown at once.
        shadowOf(pw).clickMenuItem(R.id.item_more_password_send);
        assertEquals("현재 비밀번호를 입력하세요", dialogText());
        type(pw, R.id.edit_more_setting_cur_password, "secre");
        shadowOf(pw).clickMenuItem(R.id.item_more_password_send);
        assertEquals("비밀번호는 여섯 자리 이상이어야 합니다", dialogText());
        type(pw, R.id.edit_more_setting_new_password, "abc");
        // A new password of three letters shows the length warning under its field as it is typed.
        assertEquals(View.VISIBLE, pw.findViewById(R.id.tvPwValidation).getVisibility());
    }

    @Test
    public void emailChangeNeedsTheMailedCode() throws Exception {
        signUpAndKeepSession("old@example.com", "메일이");
        MoreSettingActivity settings = openSettings();
        EditEmailActivity edit = openRow(settings, R.id.layout_more_setting_email);
        assertEquals("old@example.com", text(edit, R.id.editTextEmail));

        type(edit, R.id.editTextEmail, "new@example.com");
        // Typing an address that differs from the current one shows the send-code button.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.textViewEmailButton).getVisibility());
        // 인증 전에 저장하면 막힌다
        shadowOf(edit).clickMenuItem(R.id.action_send);
        assertEquals("이메일 주소 인증을 완료하세요", dialogText());

        edit.findViewById(R.id.textViewEmailButton).performClick();
        // Once the code has been sent, the same button turns into the confirm-code button.
        waitFor(() -> text(edit, R.id.textViewEmailButton).equals("인증번호 확인"));
        type(edit, R.id.editTextEmailCode, "wrong");
        edit.findViewById(R.id.textViewEmailButton).performClick();
        waitFor(() -> edit.findViewById(R.id.textViewCodeValidation).getVisibility() == View.VISIBLE);
        assertEquals("인증번호가 일치하지 않습니다", text(edit, R.id.textViewCodeValidation));

        // The real code is read from the code the backend last mailed to the new address.
        type(edit, R.id.editTextEmailCode, backend.lastEmailCode("new@example.com"));
        edit.findViewById(R.id.textViewEmailButton).performClick();
        waitFor(() -> edit.findViewById(R.id.imageViewConfirm).getVisibility() == View.VISIBLE);
        shadowOf(edit).clickMenuItem(R.id.action_send);
        waitFor(edit::isFinishing);

        assertEquals("new@example.com", text(settings, R.id.txt_more_setting_user_email));
        // The settings screen picks up the new address, and the stored row marks it as confirmed
        // with Y.
        assertEquals("Y", user("new@example.com").get("email_auth_yn"));
    }

    // 인증번호를 보낸 주소를 버리고 원래 주소로 돌아왔다가 그 주소를 다시 넣으면, 인증은 처음부터다
    @Test
    public void anAbandonedCodeConfirmsNoAddress() throws Exception {
        signUpAndKeepSession("keep@example.com", "메일셋");
        EditEmailActivity edit = openRow(openSettings(), R.id.layout_more_setting_email);
        type(edit, R.id.editTextEmail, "fresh@example.com");
        edit.findViewById(R.id.textViewEmailButton).performClick();
        waitFor(() -> text(edit, R.id.textViewEmailButton).equals("인증번호 확인"));
        edit.findViewById(R.id.textViewResend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel in the resend dialog chooses to enter another address, abandoning the code sent
        // to the first one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();   // 다른 이메일 주소 입력

        // Going back to the original address and then retyping the new one must not bring the
        // earlier confirmation back.
        type(edit, R.id.editTextEmail, "keep@example.com");
        type(edit, R.id.editTextEmail, "fresh@example.com");
        shadowOf(edit).clickMenuItem(R.id.action_send);
        assertEquals("이메일 주소 인증을 완료하세요", dialogText());
        // The refused save leaves the account row untouched, still found under the original
        // address with its name.
        assertEquals("메일셋", user("keep@example.com").get("name"));
    }

    // 다른 회원이 쓰는 주소는 인증번호를 보내지 않는다
    @Test
    public void emailTakenByAnotherAccountGetsNoCode() throws Exception {
        signUpAndKeepSession("other@example.com", "남의메일");
        signUpAndKeepSession("mine@example.com", "내메일");
        EditEmailActivity edit = openRow(openSettings(), R.id.layout_more_setting_email);

        type(edit, R.id.editTextEmail, "other@example.com");
        edit.findViewById(R.id.textViewEmailButton).performClick();
        waitFor(() -> !text(edit, R.id.tvEmailValidation).isEmpty());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tvEmailValidation).getVisibility());
        assertEquals("이미 사용 중인 이메일입니다", text(edit, R.id.tvEmailValidation));
        // The button keeps its send label, and the backend holds no code for the taken address.
        assertEquals("인증번호 발송", text(edit, R.id.textViewEmailButton));
        assertNull(backend.lastEmailCode("other@example.com"));
    }

    /**
     * The first five keys are mail flags and the other fifteen are push flags; the order must
     * match ALARM_BOXES.
     */
    private static final String[] ALARM_KEYS = {"obs_comment_mail_yn", "obs_suggest_mail_yn", "suggest_choice_mail_yn",
            "mission_notice_mail_yn", "mission_create_mail_yn", "obs_like_push_yn", "obs_scrap_push_yn", "obs_comment_push_yn1",
            "obs_comment_push_yn2", "comment_like_push_yn", "obs_suggest_push_yn", "suggest_agree_push_yn", "suggest_choice_push_yn",
            "mission_notice_push_yn", "mission_talk_push_yn", "mission_join_push_yn", "user_follow_push_yn",
            "obs_comment_push_yn3", "obs_suggest_push_yn2", "obs_suggest_push_yn3"};
    /** The boxes in the order of ALARM_KEYS. */
    private static final int[] ALARM_BOXES = {R.id.ch_more_setting_alarm_1_1, R.id.ch_more_setting_alarm_1_2, R.id.ch_more_setting_alarm_1_3,
            R.id.ch_more_setting_alarm_1_4, R.id.ch_more_setting_alarm_1_5, R.id.ch_more_setting_alarm_2_1, R.id.ch_more_setting_alarm_2_2,
            R.id.ch_more_setting_alarm_2_3, R.id.ch_more_setting_alarm_2_4, R.id.ch_more_setting_alarm_2_5, R.id.ch_more_setting_alarm_2_6,
            R.id.ch_more_setting_alarm_2_7, R.id.ch_more_setting_alarm_2_8, R.id.ch_more_setting_alarm_2_9, R.id.ch_more_setting_alarm_2_10,
            R.id.ch_more_setting_alarm_2_11, R.id.ch_more_setting_alarm_2_12, R.id.ch_2_Added_01, R.id.ch_2_Added_02, R.id.ch_2_Added_03};

    /** Sets the account's flags on the stand-in: keys of ALARM_KEYS at the given indexes N, the rest Y. */
    private static void setFlags(int... off) throws Exception {
        // edm_yn is always sent as N, so the news-mail flag stays off in alarm tests.
        StringBuilder form = new StringBuilder("edm_yn=N");
        for (int i = 0; i < ALARM_KEYS.length; i++) {
            boolean no = false;
            // For setFlags(4, 6, 19), indexes 4, 6 and 19 get N and the other seventeen keys Y.
            for (int o : off) no |= o == i;
            form.append('&').append(ALARM_KEYS[i]).append(no ? "=N" : "=Y");
        }
        // The profile-edit call answers "code@!body", so a 200 prefix means the flags were stored.
        assertTrue(JSONParser.getUserProfileEdit("https://www.app-server.example/api/v1/users?", CustomPreference.getInstance().userToken(), form.toString()).startsWith("200@!"));
    }

    private static boolean selected(Activity a, int id) {
        return a.findViewById(id).isSelected();
    }

    @Test
    public void alarmSettingsLoadAndSaveEachBoxToItsOwnFlag() throws Exception {
        signUpAndKeepSession("alarm@example.com", "알림이");
        setFlags(4, 6, 19);
        MoreSettingAlarmActivity alarm = openRow(openSettings(), R.id.layout_more_setting_alarm);
        // Box 1_1 is Y in this seeding and starts unselected on screen, so its selection marks the
        // load as done.
        waitFor(() -> selected(alarm, R.id.ch_more_setting_alarm_1_1));
        for (int i = 0; i < ALARM_BOXES.length; i++)
            assertEquals(ALARM_KEYS[i], i != 4 && i != 6 && i != 19, selected(alarm, ALARM_BOXES[i]));
        // Both master boxes are off, because index 4 is off in the first group and indexes 6 and
        // 19 in the second.
        assertFalse(selected(alarm, R.id.ch_more_setting_alarm_1));
        assertFalse(selected(alarm, R.id.ch_more_setting_alarm_2));

        // 마음을 바꿔 한 칸을 껐다 다시 켜도 다른 칸이 꺼져 있으면 전체 칸은 꺼진 채다
        alarm.findViewById(R.id.ch_more_setting_alarm_2_7).performClick();
        // Clicking 2_7 (index 11) twice leaves it on, and the second master stays off because
        // indexes 6 and 19 are still off.
        alarm.findViewById(R.id.ch_more_setting_alarm_2_7).performClick();
        assertFalse(selected(alarm, R.id.ch_more_setting_alarm_2));
        alarm.findViewById(R.id.ch_more_setting_alarm_2_2).performClick();
        alarm.findViewById(R.id.ch_2_Added_03).performClick();
        // Turning on 2_2 (index 6) and Added_03 (index 19) leaves the whole second group on, so
        // its master box turns on by itself.
        assertTrue(selected(alarm, R.id.ch_more_setting_alarm_2));
        alarm.findViewById(R.id.ch_more_setting_alarm_1_2).performClick();
        // Turning off 1_2 (index 1) and Added_01 (index 17), with index 4 never touched, should
        // save N at exactly 1, 4 and 17.
        alarm.findViewById(R.id.ch_2_Added_01).performClick();

        shadowOf(alarm).clickMenuItem(R.id.item_more_alarm);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("알림이 변경되었습니다", dialogText());
        Map<String, Object> saved = user("alarm@example.com");
        for (int i = 0; i < ALARM_KEYS.length; i++)
            assertEquals(ALARM_KEYS[i], i == 1 || i == 4 || i == 17 ? "N" : "Y", saved.get(ALARM_KEYS[i]));
        assertEquals("N", saved.get("edm_yn"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // Confirming the saved dialog closes the alarm screen.
        assertTrue(alarm.isFinishing());
    }

    // 전체 칸은 제 묶음의 모든 칸과 값을 함께 바꾼다
    @Test
    public void masterBoxesSetEveryBoxOfTheirGroup() throws Exception {
        signUpAndKeepSession("master@example.com", "전체칸");
        // With only index 0 off, the second master starts on and the first starts off, which the
        // wait below uses as the loaded signal.
        setFlags(0);
        MoreSettingAlarmActivity alarm = openRow(openSettings(), R.id.layout_more_setting_alarm);
        waitFor(() -> selected(alarm, R.id.ch_more_setting_alarm_2));

        alarm.findViewById(R.id.ch_more_setting_alarm_1).performClick();
        alarm.findViewById(R.id.ch_more_setting_alarm_2).performClick();
        // Clicking master 1 turns every box of indexes 0 to 4 on, and clicking master 2 turns
        // every box of indexes 5 to 19 off.
        for (int i = 0; i < ALARM_BOXES.length; i++) assertEquals(ALARM_KEYS[i], i < 5, selected(alarm, ALARM_BOXES[i]));
        shadowOf(alarm).clickMenuItem(R.id.item_more_alarm);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Map<String, Object> saved = user("master@example.com");
        for (int i = 0; i < ALARM_KEYS.length; i++) assertEquals(ALARM_KEYS[i], i < 5 ? "Y" : "N", saved.get(ALARM_KEYS[i]));
    }

    @Test
    public void newsMailOptInLoadsAndSaves() throws Exception {
        signUpAndKeepSession("news@example.com", "소식이");
        // News mail is set to Y directly, so the screen must load the yes box as selected.
        assertTrue(JSONParser.getUserProfileEdit("https://www.app-server.example/api/v1/users?", CustomPreference.getInstance().userToken(), "edm_yn=Y").startsWith("200@!"));
        MoreSettingMarkettingActivity news = openRow(openSettings(), R.id.layout_more_setting_marketting);
        waitFor(() -> selected(news, R.id.btn_more_setting_marketting_ok));
        assertFalse(selected(news, R.id.btn_more_setting_marketting_no));

        // 이미 고른 칸을 다시 눌러도 바뀌지 않는다
        news.findViewById(R.id.btn_more_setting_marketting_ok).performClick();
        assertTrue(selected(news, R.id.btn_more_setting_marketting_ok));
        news.findViewById(R.id.btn_more_setting_marketting_no).performClick();
        assertTrue(selected(news, R.id.btn_more_setting_marketting_no));
        assertFalse(selected(news, R.id.btn_more_setting_marketting_ok));

        shadowOf(news).clickMenuItem(R.id.item_more_marketting);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("소식/광고 수신 설정이 변경되었습니다", dialogText());
        // Saving after choosing no stores edm_yn as N.
        assertEquals("N", user("news@example.com").get("edm_yn"));
    }
}

/*
 * Runs LoginActivity against the test backend. It covers the login notice, email login with its
 * field checks, the back icon, and Kakao and Facebook login. Kakao account data comes from
 * kakao.account.* system properties, which are cleared after each test. The Facebook flow is
 * driven by hand: the test catches the intent for FacebookActivity, returns a token result built
 * through the SDK's private factory, and then completes the queued Graph me request itself. Each
 * outcome is read from the next started screen and its extras, the stored preferences, and the
 * backend's users rows.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.GlobalPreference;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.SignUpSocialBody;
import net.galrenix.www.ui.LoginNoticeDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** The login notice and logging in by email, Kakao and Facebook. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AccountTestBase {

    @After
    public void forgetKakaoAccount() {
        // Clears every Kakao property, so a following test starts with no Kakao account signed in.
        for (String k : new String[]{"id", "email", "nickname", "profileImage"}) System.clearProperty("kakao.account." + k);
    }

    private static LoginNoticeDialog notice(LoginActivity login) {
        // Idling first lets a dialog shown through a fragment transaction attach. Only an added
        // LoginNoticeDialog counts, so a dismissed one gives null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : login.getSupportFragmentManager().getFragments())
            if (f instanceof LoginNoticeDialog && f.isAdded()) return (LoginNoticeDialog) f;
        return null;
    }

    @Test
    public void loginNoticeStaysAwayOnceNeverAgainIsTicked() {
        // Turns the notice back on, because the base setup sets it to never show.
        GlobalPreference.getInstance().put("neverAgainLoginNotice", false);
        LoginNoticeDialog first = notice(openLogin());
        first.requireView().findViewById(R.id.tvOk).performClick();    // OK without the box: shown again next time

        LoginActivity again = openLogin();
        LoginNoticeDialog second = notice(again);
        CheckBox never = second.requireView().findViewById(R.id.checkBoxNeverAgain);
        assertEquals(View.VISIBLE, never.getVisibility());
        assertEquals(View.GONE, second.requireView().findViewById(R.id.tvCancel).getVisibility());    // nothing handles it here
        never.setChecked(true);
        second.requireView().findViewById(R.id.tvOk).performClick();
        // Ticking the box and pressing OK dismisses the notice, so the same activity has none.
        assertNull(notice(again));

        CustomPreference.getInstance().clearPreference();    // a logout keeps it
        LoginActivity later = openLogin();
        assertNull(notice(later));
        later.findViewById(R.id.imageViewNotice).performClick();    // the notice icon still opens it, without the box
        assertEquals(View.GONE, notice(later).requireView().findViewById(R.id.checkBoxNeverAgain).getVisibility());
    }

    @Test
    public void emailLoginAsksTheFirstAgreementAndOpensMain() throws Exception {
        JSONObject user = signUp("i11first@example.com", "첫로그인", "19900101", true);
        // "N" makes the account look as if it never agreed. Logging in must then record the
        // agreement and open Main as a first login.
        setUserValue(user.getLong("user_seq"), "getbol_agree_yn", "N");
        LoginActivity login = openLogin();
        EditText id = login.findViewById(R.id.etLoginId);

        typeAndLeave(id, "i11first.example.com");    // no @
        assertEquals(login.getString(R.string.email_validation), text(login, R.id.tvEmailValidation));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvEmailValidation).getVisibility());
        // The warning hides again, so a trailing space does not fail the format check.
        typeAndLeave(id, "i11first@example.com ");    // a keyboard's trailing space
        assertEquals(View.GONE, login.findViewById(R.id.tvEmailValidation).getVisibility());
        typeAndLeave(login.findViewById(R.id.etLoginPw), "secret1");
        login.findViewById(R.id.btnEmailLogin).performClick();

        // Expects MainActivity marked as a first login, with the stored agreement now "Y".
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("firstLoginGalrenixUser", next.getStringExtra("intentType"));
        assertEquals("Y", user("email", "i11first@example.com").get("getbol_agree_yn"));
        CustomPreference pref = CustomPreference.getInstance();
        assertEquals("email", pref.getValue("loginType", ""));
        assertEquals(user.getString("user_seq"), pref.userSeq());
        assertTrue(pref.getValue("bAutoLogin", false));
        assertFalse(pref.userToken().isEmpty());
    }

    // A tab that needs a login opens this screen with a back icon, and the icon closes it
    @Test
    public void backIconClosesTheLoginATabAskedFor() {
        // A plain intent without isFromNotLogin, as a tab opens it. Clicking every ImageButton
        // child of the toolbar reaches the back icon.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        Toolbar bar = login.findViewById(R.id.toolbar_login);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginFieldChecksAndRefusals() throws Exception {
        // An unverified account, used only so the wrong-password case has a known email.
        signUp("i11known@example.com", "아는사람", "19900101", false);
        LoginActivity login = openLogin();
        EditText id = login.findViewById(R.id.etLoginId), pw = login.findViewById(R.id.etLoginPw);
        assertEquals(View.GONE, login.findViewById(R.id.tvPasswordValidation).getVisibility());

        typeAndLeave(id, "i11nobody@example.com");    // well formed, not signed up
        // Leaving a well-formed but unknown address triggers a server check. The test waits for
        // its message.
        waitFor(() -> text(login, R.id.tvEmailValidation).equals(login.getString(R.string.login_email_check)));
        // Five characters show the password warning and six hide it, so six is the minimum length.
        typeAndLeave(pw, "12345");
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvPasswordValidation).getVisibility());
        typeAndLeave(pw, "123456");
        assertEquals(View.GONE, login.findViewById(R.id.tvPasswordValidation).getVisibility());

        login.findViewById(R.id.btnEmailLogin).performClick();    // the server's check for the login button
        waitFor(() -> text(login, R.id.tvEmailValidation).equals("가입되지 않은 이메일입니다"));

        // setText without leaving the field skips the focus check, so only the login button's
        // request decides the result.
        id.setText("i11known@example.com");
        login.findViewById(R.id.btnEmailLogin).performClick();    // wrong password: the server's description
        assertEquals("비밀번호가 일치하지 않습니다", dialogText());
        // A refused login starts no screen and stores no token.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", CustomPreference.getInstance().userToken());
    }

    @Test
    public void agreedAccountLogsInWithoutTheAgreementCall() throws Exception {
        signUp("i11agreed@example.com", "동의한사람", "19900101", false);
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cbAutoLogin)).setChecked(false);
        ((EditText) login.findViewById(R.id.etLoginId)).setText("i11agreed@example.com");
        ((EditText) login.findViewById(R.id.etLoginPw)).setText("secret1");
        // Auto-login is unticked before the login starts.
        login.findViewById(R.id.btnEmailLogin).performClick();

        // intentType is "login" rather than the first-login value, because signup already recorded
        // agreement. bAutoLogin stores the unticked box.
        assertEquals("login", nextStarted().getStringExtra("intentType"));
        assertFalse(CustomPreference.getInstance().getValue("bAutoLogin", true));
    }

    @Test
    public void kakaoLoginOpensSignUpForANewAccountAndMainForAKnownOne() throws Exception {
        // Registers Kakao id 7002 beforehand, so that id counts as a known account later.
        SignUpSocialBody known = new SignUpSocialBody();
        known.id = "7002";
        known.email = "i11-kakao-known@example.com";
        known.name = "카카오회원";
        known.birth_date = "19850505";
        assertTrue(Server.api.signUpSocial("kakao", known).execute().isSuccessful());
        LoginActivity login = openLogin();

        login.findViewById(R.id.btnKakaoLogin).performClick();    // no Kakao account signed in here: nothing opens
        // The condition is already true, so this only idles the main looper once before the check.
        waitFor(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Id 7001 has no account, so the login goes to RegisterBySocialActivity with the Kakao
        // values stored in its static fields.
        System.setProperty("kakao.account.id", "7001");
        System.setProperty("kakao.account.email", "i11-kakao-new@example.com");
        System.setProperty("kakao.account.nickname", "카카오새내기");
        System.setProperty("kakao.account.profileImage", "http://k.kakaocdn.example/p.jpg");
        login.findViewById(R.id.btnKakaoLogin).performClick();
        assertEquals(RegisterBySocialActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(SocialType.KAKAO, RegisterBySocialActivity.socialType);
        assertEquals("7001", RegisterBySocialActivity.socialId);
        assertEquals("카카오새내기", RegisterBySocialActivity.socialName);
        assertEquals("i11-kakao-new@example.com", RegisterBySocialActivity.socialEmail);
        assertEquals("http://k.kakaocdn.example/p.jpg", RegisterBySocialActivity.socialProfileImg);

        // Only the id and email change, and 7002 matches the registered account, so Main opens
        // with the kakao login type.
        System.setProperty("kakao.account.id", "7002");
        System.setProperty("kakao.account.email", known.email);
        login.findViewById(R.id.btnKakaoLogin).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("login", main.getStringExtra("intentType"));
        assertEquals("kakao", CustomPreference.getInstance().getValue("loginType", ""));
        assertEquals(String.valueOf(user("kakao_id", "7002").get("user_seq")), CustomPreference.getInstance().userSeq());
    }

    /** Taps the Facebook button; the SDK asks FacebookActivity for the login result. */
    private static ShadowActivity.IntentForResult tapFacebook(LoginActivity login) {
        // The SDK starts FacebookActivity for a result, so the test reads that started intent
        // instead of a normal launch.
        login.findViewById(R.id.btnFacebookLogin).performClick();
        ShadowActivity.IntentForResult sent = startedForResult(login);
        assertEquals(FacebookActivity.class.getName(), sent.intent.getComponent().getClassName());
        return sent;
    }

    /** What FacebookActivity hands back after a successful sign-in: the SDK's result with a token for the user id. */
    private static Intent facebookSignedIn(Intent request, String userId) throws Exception {
        // Uses the login request the SDK packed into its intent, so the returned result belongs to
        // that request.
        Parcelable req = request.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token grants email and public_profile and leaves the remaining fields null.
        AccessToken token = new AccessToken("token-" + userId, FacebookSdk.getApplicationId(), userId,
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        // LoginClient.Result.createTokenResult is not public, so reflection calls it with the
        // request's own class as the parameter type.
        Class<?> result = Class.forName("com.facebook.login.LoginClient$Result");
        Method create = result.getDeclaredMethod("createTokenResult", req.getClass(), AccessToken.class);
        create.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) create.invoke(null, req, token));
    }

    /** Answers the app's Graph "me" request that the SDK kept for its executor, as Graph would. */
    private void answerMe(JSONObject me) throws Exception {
        // Idles once so the result handling can queue its Graph request before the search.
        waitFor(() -> true);
        for (Runnable r : facebookTasks) {
            AsyncTask<?, ?, ?> task = asyncTaskOf(r);
            if (task == null) continue;
            // getRequests is read reflectively from the queued AsyncTask to list the Graph
            // requests it carries.
            Method requests = task.getClass().getDeclaredMethod("getRequests");
            requests.setAccessible(true);
            for (GraphRequest g : (List<GraphRequest>) requests.invoke(task))
                if ("me".equals(g.getGraphPath()) && "id,name,email".equals(g.getParameters().getString("fields"))) {
                    facebookTasks.remove(r);
                    g.getCallback().onCompleted(new GraphResponse(g, null, me.toString(), me));
                    return;
                }
        }
        // Fails the test when no queued task carries that request.
        throw new AssertionError("no Graph me request");
    }

    @Test
    public void facebookLoginOpensSignUpForANewAccountAndMainForAKnownOne() throws Exception {
        SignUpSocialBody known = new SignUpSocialBody();
        known.id = "9002";
        known.email = "i11-fb-known@example.com";
        known.name = "페북회원";
        known.birth_date = "19800101";
        assertTrue(Server.api.signUpSocial("facebook", known).execute().isSuccessful());
        LoginActivity login = openLogin();

        ShadowActivity.IntentForResult sent = tapFacebook(login);    // the user backs out of Facebook
        // A cancelled result must open nothing.
        shadowOf(login).receiveResult(sent.intent, Activity.RESULT_CANCELED, new Intent());
        waitFor(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The Facebook path must replace this leftover profile image, which the assertNull below
        // checks.
        RegisterBySocialActivity.socialProfileImg = "http://k.kakaocdn.example/old.jpg";    // from an earlier Kakao attempt
        sent = tapFacebook(login);
        // User 9001 has no account, so the Graph answer leads to social signup.
        shadowOf(login).receiveResult(sent.intent, Activity.RESULT_OK, facebookSignedIn(sent.intent, "9001"));
        answerMe(new JSONObject().put("id", "9001").put("name", "페북새내기").put("email", "i11-fb-new@example.com"));
        assertEquals(RegisterBySocialActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(SocialType.FACEBOOK, RegisterBySocialActivity.socialType);
        assertEquals("9001", RegisterBySocialActivity.socialId);
        assertEquals("페북새내기", RegisterBySocialActivity.socialName);
        assertEquals("i11-fb-new@example.com", RegisterBySocialActivity.socialEmail);
        assertNull(RegisterBySocialActivity.socialProfileImg);

        sent = tapFacebook(login);
        // User 9002 was registered with facebook beforehand, so the same steps open Main and store
        // its user_seq.
        shadowOf(login).receiveResult(sent.intent, Activity.RESULT_OK, facebookSignedIn(sent.intent, "9002"));
        answerMe(new JSONObject().put("id", "9002").put("name", "페북회원").put("email", known.email));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("facebook", CustomPreference.getInstance().getValue("loginType", ""));
        assertNotNull(user("fb_id", "9002"));
        assertEquals(String.valueOf(user("fb_id", "9002").get("user_seq")), CustomPreference.getInstance().userSeq());
    }
}

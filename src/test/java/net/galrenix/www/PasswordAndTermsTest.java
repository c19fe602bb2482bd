/*
 * Drives password reset and the terms screen the way a user reaches them from the login screen,
 * under Robolectric and against the backend on `backend.port()`. openReset taps the login screen's
 * find-password link and builds whatever activity that tap started. The reset tests check three
 * things: a malformed address is stopped before any mail goes out, a valid one mails a value that
 * works as the new password, and unknown or social-login accounts get a dialog instead. The terms
 * test follows a clickable span into MoreTermsActivity, visits every tab, and fetches each loaded
 * page over plain HTTP.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Password reset and the terms screen, both from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndTermsTest extends AccountTestBase {

    /**
     * The reset screen is built from the intent the link click actually started, not from a
     * hand-made one, so the navigation itself is under test.
     */
    private static ChangePasswordActivity openReset() {
        openLogin().findViewById(R.id.tvFindPw).performClick();
        return open(ChangePasswordActivity.class, nextStarted());
    }

    @Test
    public void passwordResetMailsANewPasswordAndGoesBackToLogin() throws Exception {
        // The account must exist first, or the second send would end in the not-registered dialog
        // instead of the success one.
        signUp("i11forgot@example.com", "잊은사람", "19900101", false);
        ChangePasswordActivity reset = openReset();
        EditText email = reset.findViewById(R.id.etChangePw);

        // With no '@' the screen shows its validation label, and no code is recorded for the real
        // address, so the request never reached the mail step.
        email.setText("i11forgot.example.com");
        shadowOf(reset).clickMenuItem(R.id.action_send);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.tvEmailValidation).getVisibility());
        assertNull(backend.lastEmailCode("i11forgot@example.com"));

        email.setText("i11forgot@example.com");
        shadowOf(reset).clickMenuItem(R.id.action_send);
        assertEquals(reset.getString(R.string.changepw_successReset), dialogText());
        // The success dialog's OK button is what returns to the login screen; without the click no
        // LoginActivity intent would be queued.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The mailed value is used directly as the password in a login call, and the result must
        // begin with "200@!".
        String mailed = backend.lastEmailCode("i11forgot@example.com");
        assertTrue(JSONParser.loginEmail("https://www.app-server.example/api/v1/auth/login/local", "i11forgot@example.com", mailed).startsWith("200@!"));
    }

    @Test
    public void socialLoginTypesGetTheExplanationAndUnknownMailsTheRefusal() throws Exception {
        // An address that was never registered is refused by the server with this exact dialog
        // text.
        ChangePasswordActivity reset = openReset();
        ((EditText) reset.findViewById(R.id.etChangePw)).setText("i11nobody@example.com");
        shadowOf(reset).clickMenuItem(R.id.action_send);
        assertEquals("가입되지 않은 이메일입니다", dialogText());

        signUp("i11social@example.com", "소셜사람", "19900101", false);
        // Once loginType is a social provider, the screen explains the provider's own login
        // instead of mailing; switching to facebook on the same address changes only the message.
        CustomPreference.getInstance().put("loginType", "kakao");
        ((EditText) reset.findViewById(R.id.etChangePw)).setText("i11social@example.com");
        shadowOf(reset).clickMenuItem(R.id.action_send);
        assertEquals(reset.getString(R.string.change_pw_logintype_kakao), dialogText());
        CustomPreference.getInstance().put("loginType", "facebook");
        shadowOf(reset).clickMenuItem(R.id.action_send);
        assertEquals(reset.getString(R.string.change_pw_logintype_facebook), dialogText());
        // Neither social case mailed anything, so the explanation replaces the reset request
        // rather than following it.
        assertNull(backend.lastEmailCode("i11social@example.com"));
    }

    /**
     * Fetches a page outside the emulated framework, requires status 200, and decodes the body as
     * UTF-8.
     */
    private static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void termsOpenOnTheLinkedTabAndEachTabLoadsItsServerPage() throws Exception {
        LoginActivity login = openLogin();
        TextView terms = login.findViewById(R.id.textViewTerms);
        Spanned text = (Spanned) terms.getText();
        // Finds the clickable span over the first character of the location-terms phrase and fires
        // it as a tap on that word would; it fails if the phrase or the span is missing.
        int at = text.toString().indexOf("위치기반서비스이용약관");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);

        MoreTermsActivity screen = open(MoreTermsActivity.class, nextStarted());
        WebView web = screen.findViewById(R.id.webview_more_terms);
        String server = "http://localhost:" + backend.port();
        int primary = ContextCompat.getColor(screen, R.color.colorPrimary);
        // The linked tab opens directly: the location page loads with type=app and the second tab
        // takes the primary colour.
        assertEquals(server + "/terms/location?type=app", shadowOf(web).getLastLoadedUrl());
        assertEquals(primary, ((TextView) screen.findViewById(R.id.txt_more_terms_tab2)).getCurrentTextColor());
        assertEquals("위치정보", text(screen, R.id.txt_more_terms_tab2));

        // The three arrays are parallel, so tab i must load pages[i] and show labels[i];
        // reordering one breaks the loop.
        int[] tabs = {R.id.txt_more_terms_tab1, R.id.txt_more_terms_tab3, R.id.txt_more_terms_tab4};
        String[] pages = {"eula", "privacy", "ccl"}, labels = {"이용약관", "개인정보", "저작권"};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals(server + "/terms/" + pages[i] + "?type=app", url);
            assertEquals(primary, ((TextView) screen.findViewById(tabs[i])).getCurrentTextColor());
            assertEquals(labels[i], text(screen, tabs[i]));
            // Each URL the web view loaded is also fetched, and its body must contain the word for
            // terms, so the path really exists on the server.
            assertTrue(page(url).contains("약관"));
        }
        // After moving to other tabs, the first-opened tab loses the primary colour, so only the
        // selected tab is highlighted.
        assertTrue(((TextView) screen.findViewById(R.id.txt_more_terms_tab2)).getCurrentTextColor() != primary);
    }
}

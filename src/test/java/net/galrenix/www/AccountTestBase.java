/*
 * Shared helpers for the account tests, built on the per-test backend from BackendTestBase. A
 * @Before step turns the Facebook SDK's work into queued runnables in facebookTasks. A test then
 * finds the queued Graph request through asyncTaskOf and completes it by hand. The other helpers
 * open activities through Robolectric and wait on the main looper for started screens, dialogs and
 * views. They also fill form fields and the date picker, and create accounts or edit their stored
 * values through the app's API calls and reflection on the backend.
 */
package net.galrenix.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import net.galrenix.backend.BackendServer;
import net.galrenix.www.common.GlobalPreference;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.EmailActivationReqBody;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.SimpleDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the account job tests share. The Facebook SDK, which LoginActivity starts, gets an executor that only keeps
 * its background tasks (settings, gatekeepers, Graph requests: a test answers a kept one itself), its app events
 * flush only on request, and its hosts become graph.localhost / m.localhost (for the SDK's own settings timer), so
 * nothing reaches a Facebook host.
 */
public abstract class AccountTestBase extends BackendTestBase {
    /**
     * Emptied before each test. Runnables stay here unrun unless a test removes and completes
     * them.
     */
    protected final List<Runnable> facebookTasks = new ArrayList<>();

    @Before
    public void keepFacebookOffline() {
        facebookTasks.clear();
        // The executor only stores each runnable, so no SDK background work runs unless a test
        // drives it.
        FacebookSdk.setExecutor(facebookTasks::add);
        FacebookSdk.setFacebookDomain("localhost");
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        // Set to true so the login notice does not open over every login screen. A test that
        // checks the notice sets it back to false.
        GlobalPreference.getInstance().put("neverAgainLoginNotice", true);
    }

    /** The login screen as SplashActivity opens it. */
    protected static LoginActivity openLogin() {
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("isFromNotLogin", true)).setup().get();
    }

    protected static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peekNextStartedActivity leaves the intent queued during the wait. getNextStartedActivity
        // then removes it, so each call uses up one started screen.
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The screen the activity started for a result (it is also the application's next started one). */
    protected static ShadowActivity.IntentForResult startedForResult(Activity a) {
        // The application-level record is dropped first, so a later nextStarted does not return
        // this same screen again.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // The unchecked cast holds because the controller was built for cls.
        return (T) Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Types into a field and leaves it, as its focus-change check expects. */
    protected static void typeAndLeave(EditText field, String text) {
        field.setText(text);
        // setText alone does not run the field's check. Calling its focus listener with hasFocus
        // false does, and throws NullPointerException if the field has no listener.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    protected static void waitShown(View v) {
        waitFor(() -> v.getVisibility() == View.VISIBLE);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The content of the last plain dialog shown (dialog_default, dialog_loginfail, dialog_resetfail...). */
    protected static String dialogText() {
        // Waits until the latest dialog is showing and contains tvContent, because dialogs driven
        // by server replies appear only after those replies are handled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString();
    }

    protected static SimpleDialog simpleDialog(FragmentActivity a) {
        // Looks the dialog up by the "SimpleDialog" tag and waits until a SimpleDialog is attached
        // under it.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("SimpleDialog") instanceof SimpleDialog);
        return (SimpleDialog) a.getSupportFragmentManager().findFragmentByTag("SimpleDialog");
    }

    /** Taps the birth field and picks the date (month 0-11) in the date dialog it opens. */
    protected static void pickBirth(Activity a, int year, int month, int day) {
        a.findViewById(R.id.textViewBirth).performClick();
        // Assumes the tap opened a DatePickerDialog that is now the latest dialog. The looper idle
        // afterwards runs whatever the OK click posted.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs an account up by email on the stand-in (birth "" leaves the profile incomplete); verified mails first. */
    protected static JSONObject signUp(String email, String name, String birth, boolean verified) throws Exception {
        // For a verified account, an activation mail is requested first. The code the backend
        // recorded for that address is then checked, so the address is confirmed before signup.
        if (verified) {
            EmailActivationReqBody body = new EmailActivationReqBody();
            body.email = email;
            Server.api.emailActivation(body).execute();
            Server.api.checkEmailCode(email, backend.lastEmailCode(email)).execute();
        }
        // The user JSON is the text after the first "@!". Index 1 throws if the reply has no
        // separator.
        String res = JSONParser.registerEmail("https://www.app-server.example/api/v1/auth/signup/local", email, name, "secret1", birth, null);
        return new JSONObject(res.split("@!")[1]);
    }

    protected static Map<String, Object> user(String key, Object value) {
        // Compares through String.valueOf on both sides, so the number 7002 matches "7002".
        // Returns the first matching row, or null when none matches.
        return backend.rows("users").stream().filter(u -> String.valueOf(value).equals(String.valueOf(u.get(key)))).findFirst().orElse(null);
    }

    /** Sets a stored user value that no route sets (an account from before the app's agreement). */
    @SuppressWarnings("unchecked")
    protected static void setUserValue(long userSeq, String key, Object value) throws Exception {
        // Reads the backend's private field st and calls its method t with "users". The result is
        // cast to a map from user sequence to row, and get throws NullPointerException for an
        // unknown userSeq.
        Field st = BackendServer.class.getDeclaredField("st");
        st.setAccessible(true);
        Object store = st.get(backend);
        Method t = store.getClass().getDeclaredMethod("t", String.class);
        t.setAccessible(true);
        // Locks the same object the field returned, so the write does not interleave with other
        // code that holds its lock.
        synchronized (store) {
            ((Map<Long, Map<String, Object>>) t.invoke(store, "users")).get(userSeq).put(key, value);
        }
    }

    /** The AsyncTask behind a task the Facebook SDK handed its executor, or null. */
    protected static AsyncTask<?, ?, ?> asyncTaskOf(Runnable r) throws Exception {
        // Walks the runnable's class and then its superclasses, and returns the value of the first
        // field typed as an AsyncTask. A runnable without such a field gives null.
        for (Class<?> c = r.getClass(); c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (AsyncTask.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    return (AsyncTask<?, ?, ?>) f.get(r);
                }
        return null;
    }
}

/*
 * Runs the whole app in Robolectric against a live server and prints the visible texts of every
 * screen the app opens. start() sets the server property, quiets the Facebook SDK and launches the
 * splash, then hands off to follow(). When an email is given and the login screen appears, start()
 * signs that account up, logs in through the real form and follows again. follow() uses classOf()
 * to build each launched activity and collect() to walk its view tree.
 */
package net.galrenix.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import net.galrenix.www.parser.JSONParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a user would, against the server of -Dgalrenix.server (default
 * http://localhost:8090, where the README's backend command listens), and prints each screen it reaches.
 * With -Dstart.email and -Dstart.password it also logs in on the login screen (auto-login on), signing the
 * account up first if the server doesn't know it. Run: mvn test -Dtest=StartApp [-Dstart.email=.. -Dstart.password=..]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String server = System.getProperty("galrenix.server", "http://localhost:8090");
        // Written back so the property holds the default too, and anything that reads it sees the
        // same server that is printed.
        System.setProperty("galrenix.server", server);
        System.out.println("server: " + server);
        // the login screen starts the Facebook SDK: its background work is dropped and its hosts stay on this machine
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setFacebookDomain("localhost");
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity screen = follow();
        String email = System.getProperty("start.email");
        // Login only runs when the app landed on the login screen. With a kept session it may
        // already be on the main screen, and then the form is skipped.
        if (email != null && screen instanceof LoginActivity) {
            String password = System.getProperty("start.password", "secret1");
            // The signup result is not checked, so an account the server already has goes on to
            // login. The display name is the part of the email before the @.
            JSONParser.registerEmail("https://www.app-server.example/api/v1/auth/signup/local", email, email.split("@")[0], password, "19900101", null);
            ((EditText) screen.findViewById(R.id.etLoginId)).setText(email);
            ((EditText) screen.findViewById(R.id.etLoginPw)).setText(password);
            ((CheckBox) screen.findViewById(R.id.cbAutoLogin)).setChecked(true);
            // The click sends the login, and follow() then waits for whatever screen it opens.
            screen.findViewById(R.id.btnEmailLogin).performClick();
            screen = follow();
        }
        if (screen instanceof MainActivity) {
            MainActivity main = (MainActivity) screen;
            System.out.println("tabs: " + main.viewPager.getAdapter().getCount() + ", showing page " + main.viewPager.getCurrentItem());
        }
    }

    /** Waits for the next screen the app starts, opens it and prints what it shows. */
    private static Activity follow() throws InterruptedException {
        // A 15 second deadline. If no screen has started by then, the server most likely never
        // answered, which the error message points at.
        long end = System.currentTimeMillis() + 15_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no next screen (is the server running at " + System.getProperty("galrenix.server") + "?)");
            // Idling the main looper runs callbacks posted to the UI thread, such as delivered
            // responses, and the sleep gives background threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // get rather than peek removes the intent, so the next follow() waits for a new launch.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
        // About a second of looper turns (50 × 20 ms), so the new screen's own loads can fill its
        // views before they are printed.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getSimpleName() + "\n" + texts);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Depth-first walk that skips a hidden view together with its whole subtree. It prints every
     * non-empty TextView, which includes buttons and edit texts because they extend TextView.
     */
    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("  | ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}

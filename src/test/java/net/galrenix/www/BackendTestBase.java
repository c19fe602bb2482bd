/*
 * Base for tests that need the server. Before each test it resets process-wide state that would
 * otherwise leak between tests. It then starts a BackendServer on a free port and points the
 * galrenix.server system property at it, and it stops the server after the test. waitFor is the
 * shared way to block until replies handled on other threads have reached the main looper. The
 * helpers also wait for a list screen to finish loading and sign an account up with a kept
 * auto-login session.
 */
package net.galrenix.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import net.galrenix.backend.BackendServer;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.VolatilePreference;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Starts a fresh backend stand-in for each test on a free port and points the app's server setting at it. */
public abstract class BackendTestBase {
    /**
     * Static so the static helpers can reach it. A new instance replaces it before every test.
     */
    protected static BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife's click debouncer turns itself on again through a message on the main looper, and Robolectric
        // drops queued messages between tests: without this, one test's last click would disable the next test's.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the null target sets it for all listeners.
        enabled.setBoolean(null, true);
        // the in-memory store (search conditions) lives as long as the process, which here outlasts one test
        Field volatileStore = VolatilePreference.class.getDeclaredField("instance");
        volatileStore.setAccessible(true);
        // Clearing the static instance stops a previous test's stored search conditions from
        // carrying over.
        volatileStore.set(null, null);
        // Port 0 lets the system choose a free port. port() reports the one actually bound, so
        // runs in parallel do not clash.
        backend = BackendServer.start(0);
        System.setProperty("galrenix.server", "http://localhost:" + backend.port());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Allows up to 10 seconds. Each round idles the main looper and then sleeps 10 ms, giving
        // background threads time to post their replies.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs anything the final check's round left queued. With a condition that is
        // already true, this is the only step, so waitFor(() -> true) just idles once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until a list screen has no page request out: its progress bar shows from each request until its page is
     * drawn. A page that the list's own scrolling asked for, still out when the list restarts, would clear the rows of
     * the new first page (the list keeps one shared page buffer), so a test waits for it before it searches again.
     */
    protected static void waitForListLoaded(Supplier<View> listScreen) {
        // The screen comes from a supplier, so it is looked up again on every check.
        waitFor(() -> listScreen.get().findViewById(R.id.defaultProgressbar).getVisibility() != View.VISIBLE);
    }

    /** Signs an account up on the stand-in, as RegisterByEmailActivity does, and keeps its session with auto-login. */
    protected static JSONObject signUpAndKeepSession(String email, String name) throws Exception {
        // The signup request matches the one in AccountTestBase.signUp. The returned token and
        // user_seq are then stored with email login and auto-login on.
        String res = JSONParser.registerEmail("https://www.app-server.example/api/v1/auth/signup/local", email, name, "secret1", "19900101", null);
        JSONObject user = new JSONObject(res.split("@!")[1]);
        CustomPreference pref = CustomPreference.getInstance();
        pref.put("bAutoLogin", true);
        pref.put("loginType", "email");
        pref.put("user_seq", user.getString("user_seq"));
        pref.put("token", user.getString("token"));
        return user;
    }
}

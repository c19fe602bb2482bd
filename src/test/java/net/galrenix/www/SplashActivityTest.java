/*
 * Drives the splash screen under Robolectric against the test backend and checks where it goes
 * next. With no kept session it starts the login screen and empties the stored token, and with a
 * kept session it starts the main screen. A newer server version shows an update dialog whose
 * buttons lead to the store page or onward. Each test builds the activity, then polls with waitFor
 * until the app's background work has started the next activity or created the dialog.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import net.galrenix.www.common.CustomPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The version check, then the login screen or, with auto-login, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendTestBase {

    /**
     * Peeks until Robolectric has recorded a started activity, so the wait does not consume the
     * intent, then pops it. Each call takes one intent off the queue, so a second call needs a
     * second launch.
     */
    private static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void withoutAutoLoginGoesToLoginAndClearsTheSession() {
        // A stale token is stored first, so the empty-token assertion below proves the splash
        // cleared it rather than that it was never set.
        CustomPreference.getInstance().put("token", "stale");
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", CustomPreference.getInstance().userToken());
    }

    @Test
    public void withAutoLoginOpensMainWithItsTabs() throws Exception {
        signUpAndKeepSession("splash@example.com", "스플래시");
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Five pages in the adapter with page 2 current, which is the middle of the five tabs.
        assertEquals(5, main.viewPager.getAdapter().getCount());
        assertEquals(2, main.viewPager.getCurrentItem());
    }

    @Test
    public void requiredUpdateShowsOnlyTheUpdateButton() {
        // With the required flag on, the cancel button must be hidden, so the only way out of the
        // dialog is the store button.
        backend.setAppVersion("1.1.0", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.dialogCheckAppUpdate != null);

        assertTrue(splash.dialogCheckAppUpdate.isShowing());
        assertEquals(View.GONE, splash.dialogCheckAppUpdate.findViewById(R.id.tvCancel).getVisibility());
        splash.dialogCheckAppUpdate.findViewById(R.id.tvOk).performClick();
        assertEquals("market://details?id=net.galrenix.www", nextStarted().getDataString());
    }

    @Test
    public void optionalUpdateCanBeSkipped() {
        // An optional update: cancelling falls through to the normal start, which with no session
        // is the login screen.
        backend.setAppVersion("1.0.10", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.dialogCheckAppUpdate != null);
        Dialog dialog = splash.dialogCheckAppUpdate;

        dialog.findViewById(R.id.tvCancel).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

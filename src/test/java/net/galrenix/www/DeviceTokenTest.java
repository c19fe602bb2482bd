/*
 * Checks that a logged-in MainActivity starts GCMTokenService. It also checks that the service's
 * registration lands both in the backend's devices table and in the app's preferences. A second
 * test checks that a logged-out MainActivity starts no service. The token comes from the
 * firebase.token system property, which is set per test and cleared afterwards.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.service.GCMTokenService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The main screen starts GCMTokenService, which registers the device token and keeps the answer. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest extends BackendTestBase {

    @After
    public void clearToken() {
        // Cleared so a later test does not see this test's token.
        System.clearProperty("firebase.token");
    }

    private static List<Map<String, Object>> devices(String token) {
        // Each test's token carries a nanoTime suffix, so only rows from this run match.
        return backend.rows("devices").stream().filter(d -> token.equals(d.get("device_token"))).collect(Collectors.toList());
    }

    private static void runStartedService() {
        // Robolectric only records the start request. The test checks the intent's target and then
        // creates the service itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GCMTokenService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(GCMTokenService.class, start).create();
    }

    @Test
    public void theMainScreenRegistersTheDeviceTokenAndKeepsTheAnswer() throws Exception {
        // A unique token and email keep this run's rows apart from any others in the store.
        String token = "fcm-" + System.nanoTime();
        System.setProperty("firebase.token", token);
        JSONObject me = signUpAndKeepSession("token-" + System.nanoTime() + "@example.com", "토큰" + (System.nanoTime() % 10000));
        CustomPreference pref = CustomPreference.getInstance();

        Robolectric.buildActivity(MainActivity.class).setup();
        runStartedService();
        // Waits until subscriptionArn is non-empty, then checks the token and the other values
        // against the single device row.
        waitFor(() -> !pref.getValue("subscriptionArn", "").isEmpty());

        assertEquals(token, pref.getValue("deviceToken", ""));
        List<Map<String, Object>> rows = devices(token);
        // Exactly one row means the token was registered once for this user.
        assertEquals(1, rows.size());
        assertEquals(me.getString("user_seq"), String.valueOf(rows.get(0).get("user_seq")));
        assertEquals(rows.get(0).get("endpointArn"), pref.getValue("endpointArn", ""));
        assertEquals(rows.get(0).get("subscriptionArn"), pref.getValue("subscriptionArn", ""));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("getbolkeepers"));
    }

    @Test
    public void aLoggedOutMainScreenRegistersNothing() {
        // With every preference cleared there is no session, so no service start is recorded.
        CustomPreference.getInstance().clearPreference();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() == null);
    }
}

/*
 * Tests the address picker: searching a typed address, taking the device location, and the
 * read-only detail mode. Each test opens the activity with intent extras and presses its controls
 * through click(). It then waits until the address field shows the looked-up place, and on confirm
 * checks the result intent's address and coordinates. The first two tests sign an account up and
 * keep its session before opening the picker.
 */
package net.galrenix.www.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import net.galrenix.www.BackendTestBase;
import net.galrenix.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** The address picker on the map stand-in, current location and address lookup. */
@RunWith(RobolectricTestRunner.class)
public class ActAddressInputTest extends BackendTestBase {

    /** Opens the picker with the extras the upload screen sends (no place chosen yet). */
    static ActAddressInput openPicker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActAddressInput.class);
        intent.putExtra("title", "관찰 위치");
        // Empty coordinates mean no place has been chosen yet. The detail test passes real ones
        // instead.
        intent.putExtra("latitude", "");
        intent.putExtra("longitude", "");
        intent.putExtra("isRadious", false);
        intent.putExtra("pinname", "birds");
        intent.putExtra("order", "birds");
        return Robolectric.buildActivity(ActAddressInput.class, intent).setup().get();
    }

    /** A tap; ButterKnife lets one click through per main-looper turn. */
    static void click(Activity act, int id) {
        // Idling before the tap ends the turn of any earlier click, and idling after it runs
        // whatever the click posted. This lets two click() calls in a row both register.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        act.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String typed(ActAddressInput act) {
        return ((EditText) act.findViewById(R.id.etInputAddress)).getText().toString();
    }

    @Test
    public void searchAnAddressAndReturnIt() throws Exception {
        signUpAndKeepSession("o12a@example.com", "주소");
        ActAddressInput act = openPicker();
        EditText input = act.findViewById(R.id.etInputAddress);

        input.setText("");
        click(act, R.id.btnInputSearch);   // 빈 주소는 찾지 않는다
        assertEquals("정확히 입력해주세요", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion can only pass on a fresh toast from the confirm button,
        // not the one left by the search.
        ShadowToast.reset();
        click(act, R.id.tvToolbarOk);   // 주소 없이 확인: 안내만
        assertEquals("정확히 입력해주세요", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());

        input.setText("부산 해운대구");
        click(act, R.id.btnInputSearch);
        // The field is rewritten with the looked-up name, which differs from the typed text, so
        // this waits for the search result to arrive.
        waitFor(() -> typed(act).equals("부산광역시"));
        click(act, R.id.tvToolbarOk);
        assertTrue(act.isFinishing());
        Intent result = shadowOf(act).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("부산광역시", result.getStringExtra("address"));
        // Only the leading degrees are compared, so the check does not depend on the exact
        // decimals returned.
        assertTrue(result.getStringExtra("latitude").startsWith("35."));
        assertTrue(result.getStringExtra("longitude").startsWith("129."));
    }

    @Test
    public void currentLocationMovesThePinAndLooksUpItsAddress() throws Exception {
        signUpAndKeepSession("o12b@example.com", "현위치");
        // Granted up front so the activity can read the location without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.8714);
        here.setLongitude(128.6014);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager shadowLm = shadowOf(lm);
        shadowLm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS enabled, simulateLocation makes this the position that location listeners and
        // the last known fix report.
        shadowLm.simulateLocation(here);

        ActAddressInput act = openPicker();
        click(act, R.id.textview_mylocation);
        waitFor(() -> typed(act).contains("대구"));
        click(act, R.id.tvToolbarOk);
        // 35.87 comes from the simulated 35.8714, so the pin moved to the device position.
        assertTrue(shadowOf(act).getResultIntent().getStringExtra("latitude").startsWith("35.87"));
    }

    @Test
    public void detailModeOnlyShowsThePlace() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActAddressInput.class);
        intent.putExtra("title", "관찰 위치");
        intent.putExtra("latitude", "37.57");
        intent.putExtra("longitude", "126.98");
        // The detail flag with given coordinates looks the place up for display, but hides the
        // confirm and my-location controls.
        intent.putExtra("flag", "detail");
        intent.putExtra("isRadious", false);
        intent.putExtra("pinname", "gbo");
        ActAddressInput act = Robolectric.buildActivity(ActAddressInput.class, intent).setup().get();
        waitFor(() -> typed(act).contains("서울"));
        assertEquals(View.GONE, act.findViewById(R.id.tvToolbarOk).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.textview_mylocation).getVisibility());
    }
}

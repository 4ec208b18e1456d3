/*
 * Checks how device fixes reach the server and the stored settings. Each test starts the app,
 * registers a Listener on the app's EventBus to count location events, moves the device with
 * moveTo, and reads the latitude back from the stored user and, through serverLocation, from the
 * server. A fix is sent when it is the first one or lies far from the last one sent. With manual
 * location nothing is sent, and with location switched off the quick list shows a dialog.
 */
package es.norvato.bequickuser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.location.LocationClientEvent;
import es.norvato.bequickuser.location.LocationServicesDisabledEvent;
import es.norvato.data.model.Location;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLocationJobTest extends AppJobTest {

    /** 0.009 degrees of latitude are about 1000 m. */
    private static final double ABOUT_600_M = 0.0054;
    /**
     * 0.0135 / 0.009 = 1.5, so about 1500 m; likewise 0.0054 gives 0.6, about 600 m.
     */
    private static final double ABOUT_1500_M = 0.0135;

    /**
     * Once the Listener is registered, EventBus delivers each posted LocationClientEvent to this
     * public onEvent method, matched by its parameter type.
     */
    public static class Listener {
        public final List<Object> events = new ArrayList<>();

        public void onEvent(LocationClientEvent event) {
            events.add(event);
        }
    }

    @Test
    public void theFirstFixAndFixesFarFromTheLastSentOneGoToTheServerAndTheSettings() throws Exception {
        startApp();
        // startApp switched location on, so no dialog about it is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Listener listener = listen();
        double first = LATITUDE + ABOUT_600_M;
        moveTo(first);
        waitUntil("the first fix on the server", () -> serverLatitude() == first);
        // The server and the settings are written by two threads, in either order.
        waitUntil("the first fix in the settings", () -> storedLatitude() == first);

        // This fix is about 600 m from the sent one, so it is not sent; the next is about 1500 m
        // from the sent one and about 900 m from this one.
        moveTo(first + ABOUT_600_M);
        double far = first + ABOUT_1500_M;
        moveTo(far);
        waitUntil("the far fix on the server", () -> serverLatitude() == far);
        waitUntil("the far fix in the settings", () -> storedLatitude() == far);
        // There is one event per moveTo, whether the fix was sent or not.
        assertEquals(3, listener.events.size());
        LocationClientEvent last = (LocationClientEvent) listener.events.get(2);
        assertEquals(first + ABOUT_600_M, last.getOldLocation().getLatitude(), 1e-9);
        // Under 1000 m from the previous fix, but sent: the distance counts from the last sent one.
        assertTrue(last.getDistance() < 1000);
    }

    @Test
    public void aNearFixIsNotSent() throws Exception {
        startApp();
        double first = LATITUDE + ABOUT_600_M;
        moveTo(first);
        waitUntil("the first fix on the server", () -> serverLatitude() == first);
        waitUntil("the first fix in the settings", () -> storedLatitude() == first);
        moveTo(first + ABOUT_600_M);
        // Gives any background send or save time to happen before checking that none did.
        Thread.sleep(300);
        idleFor(10);
        assertEquals(first, storedLatitude(), 1e-9);
        assertEquals(first, serverLatitude(), 1e-9);
    }

    @Test
    public void withManualLocationFixesAreNotSent() throws Exception {
        // A manual location is stored before the app starts, so it is the one that both the
        // settings and the server must keep.
        storeUser(false, 39.4702, -0.3712);
        startApp();
        Listener listener = listen();
        moveTo(LATITUDE + ABOUT_1500_M);
        // The fix still reaches the listener; only sending and storing it are skipped.
        waitUntil("the fix", () -> listener.events.size() == 1);
        Thread.sleep(300);
        assertEquals(39.4702, storedLatitude(), 1e-9);
        assertEquals(39.4702, serverLatitude(), 1e-9);
    }

    @Test
    public void locationSwitchedOffIsToldOnTheListOnce() throws Exception {
        Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        ListView quicks = launchApp().get().findViewById(R.id.quicks_list);
        waitUntil("the quicks", () -> quicks.getAdapter().getCount() > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Activar servicios de localización", shadowOf(dialog).getTitle().toString());
        assertEquals("Activar", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Ahora no", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // After the dialog, no LocationServicesDisabledEvent is left sticky on the bus.
        assertNull(bus().getStickyEvent(LocationServicesDisabledEvent.class));
    }

    private static Listener listen() {
        Listener listener = new Listener();
        bus().register(listener);
        return listener;
    }

    private static EventBus bus() {
        return ((NorvaToUserApplication) app()).getObjectGraph().get(EventBus.class);
    }

    /**
     * The device reports a fix a minute after the last one, so the location client passes it on.
     */
    private static void moveTo(double latitude) {
        idleFor(60000);
        deviceAt(latitude, LONGITUDE);
        idleFor(10);
    }

    private static double storedLatitude() {
        Location location = preferences().getUserDataFromPreferences().getLocation();
        // Throws while no location is stored, which waitUntil takes as not yet.
        return location.getLatitude();
    }

    private static double serverLatitude() {
        return serverLocation().getLatitude();
    }
}

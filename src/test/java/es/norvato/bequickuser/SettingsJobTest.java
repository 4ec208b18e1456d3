package es.norvato.bequickuser;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import es.norvato.bequickuser.location.LocationService;
import es.norvato.bequickuser.settings.SettingsActivity;
import es.norvato.bequickuser.settings.map.selection.MapLocationSelectionActivity;
import es.norvato.bequickuser.settings.map.selection.MapLocationSelectionFragment;
import es.norvato.data.model.User;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends AppJobTest {

    @Test
    public void aPlacePickedOnTheMapIsSavedAndSentOnLeaving() throws Exception {
        // For a freshly registered user, automatic location starts ticked.
        SettingsActivity settings = openSettings();
        CheckBox automatic = settings.findViewById(R.id.checkbox_automatic_location);
        assertTrue(automatic.isChecked());
        // While automatic location is on, tapping the manual place row only warns; no picker is
        // started.
        settings.findViewById(R.id.rl_manual_location).performClick();
        waitForToast(R.string.alert_message_on_location_edition);
        assertNull(shadowOf(settings).getNextStartedActivityForResult());

        pickOnMap(settings, 39.48, -0.35);
        closeSettings(settings);
        waitForToast(R.string.preferences_saved_success);
        // After the pick, the stored user is set to manual and holds the picked coordinates.
        User user = preferences().getUserDataFromPreferences();
        assertFalse(user.getLocation_auto());
        assertEquals(39.48, user.getLocation().getLatitude(), 1e-9);
        assertEquals(-0.35, user.getLocation().getLongitude(), 1e-9);
        // The server has the endpoint at the picked place.
        assertEquals(39.48, serverLocation().getLatitude(), 1e-9);
    }

    @Test
    public void automaticLocationTickedAgainAfterAPickSendsTheDevicesFix() throws Exception {
        SettingsActivity settings = openSettings();
        pickOnMap(settings, 41.39, 2.17);
        // The device fix is set after the pick, so the server receiving 40.41 shows that ticking
        // the box again replaced the picked 41.39 with the fix.
        deviceAt(40.41, -3.70);
        ((CheckBox) settings.findViewById(R.id.checkbox_automatic_location)).setChecked(true);
        closeSettings(settings);
        assertTrue(preferences().getUserDataFromPreferences().getLocation_auto());
        assertEquals(40.41, serverLocation().getLatitude(), 1e-9);
    }

    /**
     * Switching automatic location off opens the map picker on the user's place; a place is
     * picked there and handed back to the settings.
     */
    private static void pickOnMap(SettingsActivity settings, double latitude, double longitude) throws Exception {
        ((CheckBox) settings.findViewById(R.id.checkbox_automatic_location)).setChecked(false);
        // The picker receives the stored user's place as an extra, so it opens on LATITUDE.
        ShadowActivity.IntentForResult picker = nextForResult(settings);
        assertEquals(LATITUDE, picker.intent.getDoubleExtra(MapLocationSelectionActivity.LATITUDE_KEY, 0), 1e-9);
        MapLocationSelectionActivity map = (MapLocationSelectionActivity) launch(picker.intent).get();
        GoogleMap googleMap = mapFragment(map).getMap();
        assertEquals(LATITUDE, googleMap.getMarkers().get(0).getPosition().latitude, 1e-9);
        // A long click moves the single marker to the given place.
        googleMap.longClick(new LatLng(latitude, longitude));
        // Going back finishes the picker; its result code and intent are then passed to the
        // settings the same way Android would deliver them.
        map.onBackPressed();
        assertTrue(map.isFinishing());
        shadowOf(settings).receiveResult(picker.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    @Test
    public void theMapPickerStartsAtTheDeviceWithoutAPlace() throws Exception {
        startApp();
        // 0, 0 is passed as the place here, and the picker opens on the device's position instead.
        Activity map = launch(MapLocationSelectionActivity.createIntent(app(), 0, 0)).get();
        LatLng marker = mapFragment(map).getMap().getMarkers().get(0).getPosition();
        assertEquals(LATITUDE, marker.latitude, 1e-9);
        // The picker sets its result at once, so leaving without a click still returns the
        // device's place.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals(LONGITUDE, shadowOf(map).getResultIntent().getDoubleExtra(MapLocationSelectionActivity.LONGITUDE_KEY, 0), 1e-9);
    }

    @Test
    public void aFailedLocationUpdateIsToldAndTheScreenStillCloses() throws Exception {
        // Leaving the settings sends the location; a refused call and a lost connection both give
        // the same saving error, and the screen finishes in both cases.
        SettingsActivity settings = openSettings();
        refuseCalls();
        settings.onBackPressed();
        waitForToast(R.string.msg_error_saving_location);
        assertTrue(settings.isFinishing());

        // Toasts are cleared so that the second wait cannot match the toast from the first run.
        ShadowToast.reset();
        settings = reopenSettings();
        disconnect();
        settings.onBackPressed();
        waitForToast(R.string.msg_error_saving_location);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void withoutAPlaceOrALocationServiceLeavingSendsTheDefaultPlace() throws Exception {
        startApp();
        // A blank user has no stored place.
        preferences().saveUserDataInPreferences(new User());
        // The process comes back into the settings before its location service is created.
        Field client = LocationService.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        // The static field is cleared through reflection, because no setter for it is used here.
        client.set(null, null);
        SettingsActivity settings = (SettingsActivity) launch(new Intent(app(), SettingsActivity.class)).get();
        idleFor(100);
        settings.onBackPressed();
        waitForToast(R.string.preferences_saved_success);
        // With neither a stored place nor a location client, the location sent to the server is a
        // built-in default.
        assertEquals(39.469963, serverLocation().getLatitude(), 1e-9);
    }

    /**
     * Finds the picker's map fragment by its container id; the cast fails for any activity that is
     * not the picker.
     */
    private static MapLocationSelectionFragment mapFragment(Activity map) {
        return (MapLocationSelectionFragment) ((MapLocationSelectionActivity) map).getSupportFragmentManager().findFragmentById(R.id.map_fragment);
    }
}

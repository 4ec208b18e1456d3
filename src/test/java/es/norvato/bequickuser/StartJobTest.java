/*
 * Checks the launcher path. Registration stores the device's place and a user id and then opens
 * the quick list, while a refused registration keeps the splash screen open. Tests call startApp
 * when they only need the result. When they need to watch the splash screen itself, they set the
 * device with deviceAt, start the services and launch the launcher intent by hand.
 */
package es.norvato.bequickuser;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import es.norvato.bequickuser.quick.list.QuickListActivity;
import es.norvato.data.model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends AppJobTest {

    @Test
    public void launcherRegistersTheDeviceWhereItIsAndOpensTheQuickList() throws Exception {
        // The device reports LATITUDE and LONGITUDE, and the stored user must end up holding
        // exactly those.
        ActivityController<QuickListActivity> list = startApp();
        User user = preferences().getUserDataFromPreferences();
        assertEquals(LATITUDE, user.getLocation().getLatitude(), 1e-9);
        assertEquals(LONGITUDE, user.getLocation().getLongitude(), 1e-9);
        assertNotNull(preferences().getUserIdFromPreferences());
        ListView quicks = list.get().findViewById(R.id.quicks_list);
        waitUntil("the quicks", () -> quicks.getAdapter().getCount() == 3);
    }

    @Test
    public void manualLocationRegistersTheSavedPlace() throws Exception {
        // A stored manual place is what gets registered, and automatic location stays off.
        storeUser(false, 39.4702, -0.3712);
        startApp();
        User user = preferences().getUserDataFromPreferences();
        assertFalse(user.getLocation_auto());
        assertEquals(39.4702, user.getLocation().getLatitude(), 1e-9);
        assertEquals(-0.3712, user.getLocation().getLongitude(), 1e-9);
    }

    @Test
    public void aRefusedRegistrationStaysOnTheSplashScreen() throws Exception {
        // Calls are refused before the services start, so the very first registration fails.
        refuseCalls();
        deviceAt(LATITUDE, LONGITUDE);
        createStartedServices();
        Activity splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).get();
        waitForToast(R.string.register_user_error);
        // The splash screen stays open, starts no other screen, and no user id is saved.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(preferences().getUserIdFromPreferences());

        // A device registered before keeps its endpoint when a later registration is refused.
        answerCalls();
        startApp();
        // The id from a successful registration is kept so that it can be compared after a refused
        // one.
        String registered = preferences().getUserIdFromPreferences();
        refuseCalls();
        // Toasts are cleared so that the wait matches only the toast from the second refusal.
        ShadowToast.reset();
        launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        waitForToast(R.string.register_user_error);
        assertEquals(registered, preferences().getUserIdFromPreferences());
    }
}

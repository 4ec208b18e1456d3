package es.norvato.bequickuser;

import android.app.Activity;
import android.widget.CheckBox;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import es.norvato.ServerBackedTest;
import es.norvato.bequickuser.quick.list.QuickListActivity;
import es.norvato.bequickuser.settings.SettingsActivity;
import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.HttpServerDatasource;
import es.norvato.data.model.Endpoint;
import es.norvato.data.model.Location;
import es.norvato.data.model.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's jobs from its launcher, as the device would.
 */
public abstract class AppJobTest extends ServerBackedTest {

    /**
     * Starts the app at the default location: the splash screen registers the device and opens
     * the quick list.
     */
    protected ActivityController<QuickListActivity> startApp() throws Exception {
        deviceAt(LATITUDE, LONGITUDE);
        return launchApp();
    }

    /**
     * Starts the app as the device's location stands.
     */
    protected static ActivityController<QuickListActivity> launchApp() throws Exception {
        createStartedServices();
        Activity splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).get();
        waitUntil("the splash screen to finish", splash::isFinishing);
        return next(splash);
    }

    /**
     * Opens the activity that the given one started.
     */
    protected static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        return launch(nextForResult(from).intent);
    }

    /**
     * The next activity the given one started, with its request code (-1 without a result).
     */
    protected static ShadowActivity.IntentForResult nextForResult(Activity from) {
        shadowOf(from).getNextStartedActivity();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return started;
    }

    /** The quick list that openSettings starts the app on, and its request for the settings. */
    protected QuickListActivity list;
    protected ActivityController<SettingsActivity> settingsController;
    private ShadowActivity.IntentForResult settingsRequest;

    /**
     * Starts the app and opens the settings from the quick list's menu.
     */
    protected SettingsActivity openSettings() throws Exception {
        list = startApp().get();
        return reopenSettings();
    }

    /**
     * Opens the settings again from the same quick list.
     */
    protected SettingsActivity reopenSettings() throws Exception {
        shadowOf(list).clickMenuItem(R.id.action_settings);
        settingsRequest = nextForResult(list);
        settingsController = launch(settingsRequest.intent);
        SettingsActivity settings = settingsController.get();
        waitUntil("the user's settings", () -> ((CheckBox) settings.findViewById(R.id.checkbox_automatic_location)).isChecked());
        return settings;
    }

    /**
     * Leaves the settings: they save and close, and the quick list gets their result.
     */
    protected void closeSettings(SettingsActivity settings) throws Exception {
        settings.onBackPressed();
        waitUntil("the settings to close", settings::isFinishing);
        shadowOf(list).receiveResult(settingsRequest.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
    }

    /**
     * Where the server has the device: registering its push token again without a fix answers
     * the endpoint as the server keeps it.
     */
    protected static Location serverLocation() {
        String token = new Endpoint().fromJson(app().getSharedPreferences("USER_DATA_PREFS", 0)
                .getString(PreferencesDatasource.PREFS_ENDPOINT_USER_DATA, null)).getToken();
        try {
            return new HttpServerDatasource(app(), preferences()).registerEndpointArn(new Endpoint(token, null)).getLocation();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected static PreferencesDatasource preferences() {
        return new PreferencesDatasource(app());
    }

    /**
     * Stores the user's settings as the app keeps them.
     */
    protected static User storeUser(boolean automaticLocation, double latitude, double longitude) {
        User user = new User();
        user.setLocation_auto(automaticLocation);
        Location location = new Location();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        user.setLocation(location);
        preferences().saveUserDataInPreferences(user);
        return user;
    }

    protected static void waitForToast(int message) throws InterruptedException {
        String text = app().getString(message);
        waitUntil("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}

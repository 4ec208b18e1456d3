/*
 * Splash screen that waits for push registration, loads the user's settings, works out a location
 * from them and registers an endpoint, then opens the quick list and closes. onCreate subscribes
 * to the event bus with registerSticky, so a RegisterGCMFinishedEvent posted earlier is still
 * delivered; onEvent keeps that event and starts the settings interactor. onGetUserSettingsSuccess
 * chooses the location and sends it with the event's token to the endpoint interactor. That
 * interactor's success callback starts QuickListActivity and finishes. Both error callbacks only
 * show a message on the UI thread and leave the splash open.
 */
package es.norvato.bequickuser.splash;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.LocationClient;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.bequickuser.location.LocationService;
import es.norvato.bequickuser.push.RegisterGCMFinishedEvent;
import es.norvato.bequickuser.quick.list.QuickListActivity;
import es.norvato.data.interactor.settings.GetUserSettingsInteractor;
import es.norvato.data.interactor.settings.RegisterEndpointInteractor;
import es.norvato.data.model.Endpoint;
import es.norvato.data.model.User;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements
        RegisterEndpointInteractor.Callback,
        GetUserSettingsInteractor.Callback {

    private static final String LOG_TAG = SplashActivity.class.getSimpleName();
    private final int SPLASH_DISPLAY_LENGTH = 2000;


    @Inject
    RegisterEndpointInteractor registerEndpointInteractor;
    @Inject
    GetUserSettingsInteractor userSettingsInteractor;


    @Inject
    EventBus bus;
    /**
     * Saved in onEvent for its token, which onGetUserSettingsSuccess reads. Settings are only
     * requested after this field is set.
     */
    private RegisterGCMFinishedEvent event;


    protected LocationClient mLocationClient;

    public void onEvent(RegisterGCMFinishedEvent event) {
        this.event = event;
        userSettingsInteractor.execute(this);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        Crashlytics.start(this);

        Log.d("REGISTER", "OnCreate SplashActivity");

        // A sticky registration receives the most recently posted sticky event right away, so the
        // push registration can finish before or after this activity is created.
        bus.registerSticky(this);
        setContentView(R.layout.activity_splash);

        AppsFlyerLib.sendTracking(getApplicationContext());

    }

    @Override
    public void onRegisterEndpointSuccess() {
        Log.d("REGISTER", "onRegisterEndpointSuccess");

        Intent mainIntent = QuickListActivity.createIntent(this);
        startActivity(mainIntent);

        Log.d("REGISTER", "onRegisterEndpointSuccess. StartActivity and finish");

        finish();

        Log.d("REGISTER", "onRegisterEndpointSuccess. After finish");
    }

    @Override
    public void onRegisterEndpointError() {
        Log.d(LOG_TAG, "Error register");

        // The message is posted to the UI thread, so it can be shown whatever thread the
        // interactor uses for this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongMessage(getString(R.string.register_user_error));
            }
        });
    }


    @Override
    protected List<Object> getModules(){
        List<Object> list = new LinkedList<Object>();
        list.add(new SplashModule());
        return list;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {

        // Matches the registerSticky call in onCreate, so the bus no longer delivers events to
        // this destroyed activity.
        bus.unregister(this);

        Log.d("REGISTER", "OnDestroy SplashActivity");

        super.onDestroy();
    }




    /**
     * Fetches the client from LocationService on first use and caches it. If the result is null,
     * it is fetched again on the next call.
     */
    private LocationClient getLocationClient() {
        if(mLocationClient == null) {
            mLocationClient = LocationService.getLocationClient();
        }

        return mLocationClient;
    }


    private Location getLastLocation() {
        LocationClient client = getLocationClient();

        // A fix is read only from a connected client; otherwise the result is null.
        if(client != null && mLocationClient.isConnected()) {
            return mLocationClient.getLastLocation();
        }
        else return null;
    }

    @Override
    public void onGetUserSettingsSuccess(User user) {

        // Missing settings are treated as a default User, which then takes the same branches
        // below.
        if(user == null) {
            user = new User();
        }

        // Placeholder: the automatic paths replace it with getLastLocation's result, and the
        // manual path fills it with the saved coordinates.
        Location location = new Location("");
        // There are three cases. Automatic uses the device fix. Manual with a saved location uses
        // the saved coordinates exactly; for example, saved (40.4, -3.7) is sent as is. Manual
        // with nothing saved falls back to the device fix.
        if(user.getLocation_auto()) {
            location = getLastLocation();
        }
        else {
            es.norvato.data.model.Location savedLocation = user.getLocation();
            if(savedLocation == null) {
                location = getLastLocation();
            }
            else {
                location.setLatitude(savedLocation.getLatitude());
                location.setLongitude(savedLocation.getLongitude());
            }
        }

        // The token comes from the stored registration event, so this relies on onEvent having run
        // first, which is the only place the settings request starts.
        registerEndpointInteractor.execute(new Endpoint(event.getToken(), location), this);
    }

    @Override
    public void onGetUserSettingsError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongMessage(getString(R.string.msg_error_getting_user_preferences));
            }
        });
    }


}

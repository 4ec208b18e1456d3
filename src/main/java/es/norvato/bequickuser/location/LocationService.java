/*
 * Runs in the background to track the device location through a Play services LocationClient and
 * broadcast each fix on the event bus. onCreate injects the bus from the application graph, then
 * creates and connects the client with this service as listener and connection callbacks.
 * onConnected starts periodic updates, and each update reaches onLocationChanged, which posts a
 * LocationClientEvent pairing the previous and new fix. When location is switched off, a sticky
 * LocationServicesDisabledEvent is posted first. onDestroy stops updates and disconnects.
 */
package es.norvato.bequickuser.location;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import dagger.ObjectGraph;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.NorvaToUserApplication;

import javax.inject.Inject;

public class LocationService extends Service implements LocationListener, GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {
    private ObjectGraph activityScopeGraph;
    @Inject
    EventBus bus;

    private static final String TAG = LocationService.class.getSimpleName();
    // Update every 60 seconds
    private static final long UPDATE_INTERVAL = 1000 * 60;
    /**
     * Fastest rate, in milliseconds, at which updates are accepted: 40 s, below the 60 s
     * UPDATE_INTERVAL.
     */
    private static final long FASTEST_INTERVAL = 40000;
    private long mLastLocationChangedEvent = 0;
    /**
     * Static so getLocationClient can hand it out without a service instance; each onCreate
     * replaces it, and it is null until the first one.
     */
    private static LocationClient mLocationClient;
    /**
     * Previous fix, shifted from mCurrentLocation on every update; null until the second update
     * arrives.
     */
    private Location mOldLocation;
    private Location mCurrentLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
        // The bus must be injected before connecting, because startUpdates, reached through
        // onConnected, may post to it.
        mLocationClient = new LocationClient(this, this, this);
        mLocationClient.connect();
    }

    private void injectDependencies() {
        getNorvaToUserApplication().getObjectGraph().inject(this);
    }

    private NorvaToUserApplication getNorvaToUserApplication() {
        return (NorvaToUserApplication) getApplication();
    }

    private void clearLocationData() {
        if (mLocationClient != null) {
            // Updates are removed only while connected; disconnect runs either way.
            if (mLocationClient.isConnected()) mLocationClient.removeLocationUpdates(this);
            mLocationClient.disconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Location service destroyed");
        clearLocationData();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Calling command");
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and reconnects the client.
        return START_STICKY;
    }

    @Override
    public void onConnected(Bundle bundle) {
        startUpdates();
    }

    public void startUpdates() {
        Log.d(TAG, "Location Callback. onConnected");

        //Check if providers are available. If not send an event to inform the user about this.
        boolean isEnabled = locationProvidersAvailable();
        // A disabled event is posted sticky, since no screen may exist yet to receive it, but
        // updates are still requested afterwards.
        if (!isEnabled) {
            bus.postSticky(new LocationServicesDisabledEvent());
        }

        mLocationClient.getLastLocation();

        // Requests balanced-power fixes every 60 s, accepted as often as every 40 s, and only
        // after the device moves at least 5 m.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        locationRequest.setSmallestDisplacement(5.0F);

        // Registers this service as listener, so fixes arrive in onLocationChanged until
        // clearLocationData removes it.
        mLocationClient.requestLocationUpdates(locationRequest, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("LOCATION", "update loction " + location);
        // Shift before posting: with fixes A then B, the first event carries (null, A) and the
        // second (A, B).
        mOldLocation = mCurrentLocation;
        mCurrentLocation = location;
        bus.post(new LocationClientEvent(mOldLocation, mCurrentLocation));
    }

    @Override
    public void onDisconnected() {
        Log.d(TAG, "Location Callback. onDisconnected");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "Location Callback. onConnectionFailed");
    }

    @SuppressLint("InlinedApi")
    public static boolean checkLocationSettings(Context context) {
        boolean enabled;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            enabled = locationMode != Settings.Secure.LOCATION_MODE_OFF
                    && (locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY || locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            enabled = !TextUtils.isEmpty(locationProviders);
        }

        return enabled;
    }

    private boolean locationProvidersAvailable() {
        // Unlike checkLocationSettings, from KitKat on any mode other than OFF counts,
        // sensors-only included; a missing setting leaves -1 and gives false. Before KitKat,
        // either the GPS or the network provider must be enabled.
        boolean isEnabled = false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSProviderEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkLocationProviderEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            isEnabled = isGPSProviderEnabled || isNetworkLocationProviderEnabled;
        } else {
            int locationMode = -1;

            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if (locationMode != -1 && locationMode != Settings.Secure.LOCATION_MODE_OFF)
                isEnabled = true;
        }

        return isEnabled;
    }

    public static LocationClient getLocationClient() {
        return mLocationClient;
    }

}

/*
 * Stand-in for Google Play Services' LocationClient (not served by any registry), over the
 * platform's LocationManager: the fixes the device's providers report are the ones the client
 * gives. Connecting needs no service, so it succeeds at once.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

public class LocationClient implements GooglePlayServicesClient {

    private final LocationManager locationManager;
    private final ConnectionCallbacks connectionCallbacks;
    private final Map<LocationListener, android.location.LocationListener> listeners =
            new HashMap<LocationListener, android.location.LocationListener>();
    private boolean connected;

    public LocationClient(Context context, ConnectionCallbacks connectionCallbacks,
                          OnConnectionFailedListener connectionFailedListener) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.connectionCallbacks = connectionCallbacks;
    }

    @Override
    public void connect() {
        connected = true;
        connectionCallbacks.onConnected(new Bundle());
    }

    /**
     * Disconnecting also ends every location update of this client.
     */
    @Override
    public void disconnect() {
        for (android.location.LocationListener listener : listeners.values()) {
            locationManager.removeUpdates(listener);
        }
        listeners.clear();
        connected = false;
        connectionCallbacks.onDisconnected();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * The most accurate last fix of the enabled providers, or null when there is none.
     */
    public Location getLastLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getAccuracy() < best.getAccuracy())) {
                best = fix;
            }
        }
        return best;
    }

    /**
     * High accuracy listens to GPS, any other priority to the network provider; the fastest
     * interval and the smallest displacement limit the updates. They arrive on the main thread.
     */
    public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        android.location.LocationListener platformListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        removeLocationUpdates(listener);
        listeners.put(listener, platformListener);
        locationManager.requestLocationUpdates(provider, request.getFastestInterval(),
                request.getSmallestDisplacement(), platformListener, Looper.getMainLooper());
    }

    public void removeLocationUpdates(LocationListener listener) {
        android.location.LocationListener platformListener = listeners.remove(listener);
        if (platformListener != null) {
            locationManager.removeUpdates(platformListener);
        }
    }
}

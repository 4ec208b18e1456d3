/*
 * Map fragment that turns long presses and the device's own position into a selected point, which
 * it marks and forwards to a listener. onResume registers the fragment as the map's long-click,
 * my-location-change and my-location-button listener, turns on the my-location layer and tries to
 * fill in a location. updateCamera runs afterwards even when no map is available. A stored
 * location of exactly (0, 0) counts as unset: it is replaced by the map's current fix or, failing
 * that, by the most accurate last-known fix from the enabled providers. Every selection goes
 * through markPoint, so setListener must be called first.
 */
package es.norvato.bequickuser.settings.map.selection;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import es.norvato.bequickuser.map.AbstractMapFragment;

import java.util.List;

public class MapLocationSelectionFragment extends AbstractMapFragment implements
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationChangeListener {

    private static final double DEFAULT_VALUE = 0;
    private MapLocationSelectionFragmentListener listener;

    @Override
    public void onResume() {
        super.onResume();

        final GoogleMap map = getMap();
        if (map != null) {
            map.setOnMapLongClickListener(this);
            map.setOnMyLocationChangeListener(this);
            map.setOnMyLocationButtonClickListener(this);
            map.setMyLocationEnabled(true);
            correctCurrentLocation(map.getMyLocation());
        }

        updateCamera();
    }

    /**
     * This acts only when the stored location is exactly (0, 0). For example, (0, 0) takes on the
     * incoming fix, while a stored (40.4, -3.7) is left as it is and nothing is selected.
     */
    private void correctCurrentLocation(Location mapLocation) {
        final Location fragmentLocation = getLocation();
        final double latitude = fragmentLocation.getLatitude();
        final double longitude = fragmentLocation.getLongitude();
        final boolean defaultLocation = latitude == DEFAULT_VALUE && longitude == DEFAULT_VALUE;
        if(defaultLocation) {
            LatLng location = null;

            if(mapLocation != null) {
                location = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
            }
            else {
                final Location lastKnownLocation = getLastKnownLocation();

                if(lastKnownLocation == null) {
                    // If there is no fix from any source, the (0, 0) location stays as it is and
                    // nothing is marked or reported.
                    return;
                }

                location = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            }


            setLocation(location.latitude, location.longitude);
            markPoint(location);
        }
    }

    private Location getLastKnownLocation(){
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) returns only enabled providers. With none, the loop never runs and
        // null is returned.
        List<String> providers = locationManager.getProviders(true);

        Location bestLocation = null;
        for (String provider : providers) {

            Location auxLocation = locationManager.getLastKnownLocation(provider);
            if (auxLocation == null)
                continue;

            // A lower getAccuracy value is a smaller error radius, so the most precise fix wins.
            // For example, a 10 m fix beats a 50 m one. On a tie, the earlier provider's fix is
            // kept.
            if(bestLocation == null || (auxLocation.getAccuracy() < bestLocation.getAccuracy())) {
                bestLocation = auxLocation;
            }
        }

        return bestLocation;
    }




    @Override
    public void onMyLocationChange(Location location) {
        // Each fix from the my-location layer goes through the same (0, 0) check, so a start
        // without coordinates can be filled in as soon as the layer gets a fix.
        correctCurrentLocation(location);
    }


    @Override
    public void onMapLongClick(LatLng latLng) {

        // A long press selects the pressed point whatever the stored location is, unlike the
        // automatic path, which only fills in (0, 0).
        markPoint(latLng);
    }

    private void markPoint(LatLng latLng) {
        setMarker(latLng);

        // The check comes after setMarker, so the host must call setListener before any selection
        // can happen, including the one onResume may trigger.
        if(listener == null) {
            throw new IllegalStateException("Listener can't be null");
        }
        listener.onMapLocationSelectionChanged(latLng);
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning true consumes the click, so the map does not apply its default behaviour of
        // moving the camera to the user's position.
        return true;
    }


    /**
     * Receives each selected point. MapLocationSelectionActivity implements it to update its
     * result.
     */
    public interface MapLocationSelectionFragmentListener {

        void onMapLocationSelectionChanged(LatLng latLng);
    }

    public void setListener(MapLocationSelectionFragmentListener listener) {
        this.listener = listener;
    }
}

package es.norvato.bequickuser.map;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map fragment that keeps one location, marked with one marker and centred by the camera. The
 * location can be set before the map exists; the marker and the camera follow once it is shown.
 */
public abstract class AbstractMapFragment extends SupportMapFragment {

    private final Location location = new Location("");
    private LatLng marker;

    @Override
    public void onResume() {
        super.onResume();
        if (marker != null) {
            setMarker(marker);
        }
        updateCamera();
    }

    /**
     * Sets the location and moves the marker and the camera to it.
     */
    public void updateLocation(double latitude, double longitude) {
        setLocation(latitude, longitude);
        setMarker(new LatLng(latitude, longitude));
        updateCamera();
    }

    protected Location getLocation() {
        return location;
    }

    protected void setLocation(double latitude, double longitude) {
        location.setLatitude(latitude);
        location.setLongitude(longitude);
    }

    /**
     * Replaces the marker of the map.
     */
    protected void setMarker(LatLng latLng) {
        marker = latLng;
        GoogleMap map = getMap();
        if (map != null) {
            map.clear();
            map.addMarker(new MarkerOptions().position(latLng));
        }
    }

    protected void updateCamera() {
        GoogleMap map = getMap();
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }
}

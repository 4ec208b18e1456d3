/*
 * Lets the user pick a map location, starting from coordinates passed in the launch intent and
 * reporting each new pick back as the activity result. createIntent packs latitude and longitude
 * under the two public keys. onCreate reads them back, using 0 when an extra is absent, and
 * setUpMap makes the activity the map fragment's listener before handing the fragment those
 * coordinates. Each time the fragment reports a selection, the fields are overwritten and a new
 * RESULT_OK intent with the same two keys replaces the pending result, so the caller receives the
 * last point chosen before the activity finishes.
 */
package es.norvato.bequickuser.settings.map.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.gms.maps.model.LatLng;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.common.base.BaseActivity;

import java.util.LinkedList;
import java.util.List;

public class MapLocationSelectionActivity extends BaseActivity implements MapLocationSelectionFragment.MapLocationSelectionFragmentListener {

    /**
     * The launch intent and the result intent use the same keys, so a caller reads the result with
     * the constants it used to build the launch.
     */
    public static final String LATITUDE_KEY = "latitude_key";
    public static final String LONGITUDE_KEY = "longitude_key";
    /**
     * Fallback for a missing extra, so an intent without coordinates starts at latitude 0,
     * longitude 0.
     */
    private static final int DEFAULT_VALUE = 0;

    private double latitude;
    private double longitude;


    public static Intent createIntent(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, MapLocationSelectionActivity.class);
        intent.putExtra(LATITUDE_KEY, latitude);
        intent.putExtra(LONGITUDE_KEY, longitude);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        latitude = intent.getDoubleExtra(LATITUDE_KEY, DEFAULT_VALUE);
        longitude = intent.getDoubleExtra(LONGITUDE_KEY, DEFAULT_VALUE);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        setUpMap();

    }

    private void setUpMap() {
        MapLocationSelectionFragment fragment = getMapFragment();
        // The listener has to be set before the fragment can select a point, because the
        // fragment's markPoint throws IllegalStateException when it has no listener, and that can
        // happen as early as its onResume.
        fragment.setListener(this);
        fragment.updateLocation(latitude, longitude);
    }


    private MapLocationSelectionFragment getMapFragment() {
        return (MapLocationSelectionFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Up (home) closes the activity the same way Back does, keeping whatever result the last
        // selection set.
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


    @Override
    public void onBackPressed() {
        // Back only finishes, so the caller receives the result set by the last selection, or the
        // platform's default RESULT_CANCELED if nothing was ever selected.
        finish();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> list = new LinkedList<Object>();
        list.add(new MapLocationSelectionModule());
        return list;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_map_location_selection;
    }

    @Override
    public void onMapLocationSelectionChanged(LatLng latLng) {
        setLocation(latLng);

        Intent intent = new Intent();
        intent.putExtra(LATITUDE_KEY, latitude);
        intent.putExtra(LONGITUDE_KEY, longitude);
        // Called on every selection, so only the most recent point reaches the caller.
        setResult(RESULT_OK, intent);
    }

    private void setLocation(LatLng latLng) {
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
    }
}

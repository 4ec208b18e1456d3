/*
 * Listens on the event bus for location changes and forwards a fix to the server and to the stored
 * user settings only when LocationUtils.distance puts it over 1000 from the last fix forwarded.
 * onCreate injects the dependencies and then registers on the bus; onDestroy unregisters before
 * the base teardown. The interactors report back through the callback methods, which only log.
 */
package es.norvato.bequickuser.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.NorvaToUserApplication;
import es.norvato.data.interactor.settings.SaveUserLocationSettingsInteractor;
import es.norvato.data.interactor.settings.UpdateUserLocationInteractor;

import javax.inject.Inject;

public class UpdateLocationInServerService extends Service implements UpdateUserLocationInteractor.Callback, SaveUserLocationSettingsInteractor.Callback {

    @Inject
    UpdateUserLocationInteractor updateLocationInServerInteractor;
    @Inject
    SaveUserLocationSettingsInteractor updateLocationInSettingsInteractor;
    @Inject
    EventBus bus;

    /**
     * Last fix sent onwards; null until the first one, so the first non-null fix is always sent.
     */
    protected Location mLastUpdateLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
        bus.register(this);
    }

    private void injectDependencies() {
        getNorvaToUserApplication().getObjectGraph().inject(this);
    }

    private NorvaToUserApplication getNorvaToUserApplication() {
        return (NorvaToUserApplication) getApplication();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onEventMainThread(LocationClientEvent event) {
        Log.d("LOCATION", "UpdateLocation Locationchange. mLastLocation " + mLastUpdateLocation);
        // Compares with the last fix forwarded, not with the event's old fix: starting from point
        // A, several short moves are each skipped until one fix lies more than 1000 from A, and a
        // distance of exactly 1000 is not sent.
        if (event.getNewLocation() != null && (mLastUpdateLocation == null || LocationUtils.distance(mLastUpdateLocation, event.getNewLocation()).intValue() > 1000)) {
            Log.d("LOCATION", "distance > 1000");
            Log.d("LOCATION", "UpdateLocation Locationchange " + event.getNewLocation());
            updateLocationInServerInteractor.execute(event.getNewLocation(), false, this);
            updateLocationInSettingsInteractor.execute(event.getNewLocation(), this);
            // Recorded without waiting for the callbacks, so the threshold counts from this fix
            // whatever the interactors report.
            mLastUpdateLocation = event.getNewLocation();
        }
    }

    @Override
    public void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    /**
     * Compute the distance between 2 locations
     *
     * @return the distance in meter
     */
    public static Integer distance(LatLng pos1 , LatLng pos2){
        // Returns null when either position is null; otherwise the Location.distanceTo result in
        // meters, truncated by the int cast, so 1000.9 m gives 1000.
        Integer result = null;

        if(pos1 != null && pos2 != null) {
            Location loc1 = new Location("");
            loc1.setLatitude(pos1.latitude);
            loc1.setLongitude(pos1.longitude);
            Location loc2 = new Location("");
            loc2.setLatitude(pos2.latitude);
            loc2.setLongitude(pos2.longitude);

            result = (int)(loc1.distanceTo(loc2));
        }

        return result;
    }

    @Override
    public void onUpdateUserLocationSuccess() {
        Log.d("LOCATION", "Location update success");
    }

    @Override
    public void onUpdateUserLocationError() {
        Log.d("LOCATION", "Error while location updating");
    }

    @Override
    public void onSaveUserLocationSettingsSuccess() {
        Log.d("LOCATION", "ELocation update in settings success");
    }
}

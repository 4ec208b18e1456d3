/*
 * Carries one location-service notification over the event bus: an event type taken from the four
 * constants and, for a location change, the previous and new fixes. The two-argument constructor
 * fixes the type to EVENT_LOCATION_CHAGED, while the int constructor leaves both locations null.
 */
package es.norvato.bequickuser.location;

import android.location.Location;

public class LocationClientEvent {

    public static final int EVENT_LOCATION_CHAGED = 0;
    public static final int EVENT_LOCATION_CLIENT_CONNECTED = 1;
    public static final int EVENT_LOCATION_CLIENT_DISCONNECTED = 2;
    public static final int EVENT_LOCATION_CLIENT_CONNECTION_FAILED = 3;

    private Integer mEventType;

    //Location changed
    private Location mOldLocation;
    private Location mNewLocation;

    public LocationClientEvent(int eventType) {
        this.mEventType = eventType;
    }

    public LocationClientEvent(Location oldLocation, Location newLocation) {
        this.mEventType = EVENT_LOCATION_CHAGED;
        this.mOldLocation = oldLocation;
        this.mNewLocation = newLocation;
    }

    public Location getOldLocation() {
        return mOldLocation;
    }

    public void setOldLocation(Location oldLocation) {
        mOldLocation = oldLocation;
    }

    public Location getNewLocation() {
        return mNewLocation;
    }

    /**
     * Returns the same object as getNewLocation.
     */
    public Location getNewServerLocation() {
        return mNewLocation;
    }

    public void setNewLocation(Location newLocation) {
        mNewLocation = newLocation;
    }

    /**
     * Delegates to LocationUtils.distance with the old fix first; for the first change
     * LocationService posts, the old fix is null.
     */
    public Integer getDistance() {
        return LocationUtils.distance(mOldLocation, mNewLocation);
    }

    public Integer getEventType() {
        return mEventType;
    }

    public void setEventType(Integer eventType) {
        mEventType = eventType;
    }

}

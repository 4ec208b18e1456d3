/*
 * Marker event, with no data, posted when location services are off.
 */
package es.norvato.bequickuser.location;

public class LocationServicesDisabledEvent {
    public LocationServicesDisabledEvent() {
        //Do nothing
    }
}

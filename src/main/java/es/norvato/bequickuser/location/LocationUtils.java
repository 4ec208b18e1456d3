package es.norvato.bequickuser.location;

import android.location.Location;

public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * Distance in metres between two fixes, or null when one of them is missing.
     */
    public static Integer distance(Location from, Location to) {
        if (from == null || to == null) {
            return null;
        }
        return (int) from.distanceTo(to);
    }
}

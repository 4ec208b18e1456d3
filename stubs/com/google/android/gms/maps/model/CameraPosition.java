/*
 * Stand-in for Google Maps' CameraPosition (Google Play Services is not served by any registry):
 * the point the camera looks at.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}

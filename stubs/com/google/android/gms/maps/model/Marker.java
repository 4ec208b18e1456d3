/*
 * Stand-in for Google Maps' Marker (Google Play Services is not served by any registry): a marker
 * the map holds.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}

/*
 * Stand-in for Google Maps' CameraUpdate (Google Play Services is not served by any registry): a
 * camera move, here only to a target point.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}

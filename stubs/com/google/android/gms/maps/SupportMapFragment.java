/*
 * Stand-in for Google Maps' SupportMapFragment (Google Play Services is not served by any
 * registry). Instead of a rendered map it shows a plain placeholder view; its GoogleMap stand-in
 * exists from the view's creation on, and a long press on the placeholder long-presses the map at
 * the camera's target.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(getActivity());
        TextView placeholder = new TextView(getActivity());
        placeholder.setText("Mapa");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
        placeholder.setMinimumHeight(300);
        placeholder.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                map.longClick(map.getCameraPosition().target);
                return true;
            }
        });
        return placeholder;
    }

    /**
     * Null until the fragment's view exists.
     */
    public GoogleMap getMap() {
        return map;
    }
}

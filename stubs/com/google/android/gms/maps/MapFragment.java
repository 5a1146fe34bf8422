// Stand-in for the Google Maps SDK's MapFragment (an android.app.Fragment, subclassable): shows one MapSurface
// and hands its GoogleMap to getMapAsync callbacks once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends android.app.Fragment {
    private final MapReadyQueue queue = new MapReadyQueue();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return queue.attach(new MapSurface(inflater.getContext()));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        queue.add(callback);
    }
}

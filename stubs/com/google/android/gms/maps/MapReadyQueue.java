// Stand-in for the Google Maps SDK: holds getMapAsync callbacks until the map fragment's view
// exists, then hands them the map on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class MapReadyQueue {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private MapSurface surface;

    void add(OnMapReadyCallback callback) {
        pending.add(callback);
        deliver();
    }

    MapSurface attach(MapSurface created) {
        surface = created;
        deliver();
        return created;
    }

    private void deliver() {
        if (surface == null || pending.isEmpty()) {
            return;
        }
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        final GoogleMap map = surface.map;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(map);
                }
            }
        });
    }
}

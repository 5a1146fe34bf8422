package app.listeners;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngOptions {
    /**
     * Each call builds a fresh p3.d_2 with m(latLng) applied.
     */
    public static p3.d_2 create(LatLng latLng) {
        p3.d_2 options = new p3.d_2();
        options.m(latLng);
        return options;
    }
}

package app.listeners;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class LatLngOptions {
    /**
     * Each call builds a fresh MarkerOptions with position(latLng) applied.
     */
    public static MarkerOptions create(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        return options;
    }
}

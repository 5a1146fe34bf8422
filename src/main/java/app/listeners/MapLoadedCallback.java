package app.listeners;

import com.google.android.gms.maps.GoogleMap;

/**
 * Closes the fragment's "Map Loading..." dialog once the map is loaded. The dialog is shown
 * before this callback is registered.
 */
public class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final TrackingFragment fragment;

    public MapLoadedCallback(TrackingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapLoaded() {
        fragment.progressDialog.dismiss();
    }
}

/*
 * Dismisses the fragment's loading dialog once the map has finished rendering, so that dialog must
 * already be assigned when this runs.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;

public class MapLoadingCallback implements GoogleMap.OnMapLoadedCallback {
    public final LocationDetailsFragment fragment;

    public MapLoadingCallback(LocationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapLoaded() {
        fragment.loadingDialog.dismiss();
    }
}

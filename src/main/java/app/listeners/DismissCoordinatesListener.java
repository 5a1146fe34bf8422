/*
 * Once the map has finished loading, dismisses the progress dialog that the
 * Find_coordinates_by_clicking_on_map activity shows while it waits.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

public class DismissCoordinatesListener implements GoogleMap.OnMapLoadedCallback {

    /**
     * The activity that owns the progressDialog field. It must be set before the map-loaded
     * callback fires.
     */
    public final Find_coordinates_by_clicking_on_map activity;

    public DismissCoordinatesListener(Find_coordinates_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.progressDialog.dismiss();
    }
}

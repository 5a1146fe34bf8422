/*
 * Map-loaded callback that closes the distance activity's progress dialog once the map has
 * finished rendering, so the loading indicator stays up until then.
 */
package app.listeners;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;

import com.google.android.gms.maps.GoogleMap;

public class DistanceDismissListener implements GoogleMap.OnMapLoadedCallback {
    public final Find_distance_using_coordinates activity;

    public DistanceDismissListener(Find_distance_using_coordinates activity) {
        this.activity = activity;
    }
    @Override
    public void onMapLoaded() {
        activity.progressDialog.dismiss();
    }
}

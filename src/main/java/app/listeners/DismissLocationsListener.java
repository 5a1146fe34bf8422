/*
 * When the map finishes loading, closes the loading dialog held in the pD field of the
 * Display_the_hiking_locations activity.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;

public class DismissLocationsListener implements GoogleMap.OnMapLoadedCallback {

    public final Display_the_hiking_locations activity;

    public DismissLocationsListener(Display_the_hiking_locations activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.pD.dismiss();
    }
}

/*
 * Closes the distance screen's progress dialog once the Google map reports that it has finished
 * loading.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class DismissDistanceDialogListener implements GoogleMap.OnMapLoadedCallback {

    private final Find_distance_by_clicking_on_map host;

    public DismissDistanceDialogListener(Find_distance_by_clicking_on_map host) {
        this.host = host;
    }

    @Override
    public void onMapLoaded() {
        // host.progressDialog is dismissed directly, so it must exist before the map finishes
        // loading.
        host.progressDialog.dismiss();
    }
}

/*
 * Closes the activity's loading dialog once the map has finished loading. This means loadingDialog
 * must already exist by the time the map raises this callback.
 */
package app.listeners;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;
import com.google.android.gms.maps.GoogleMap;

public class MapProgressDismissListener implements GoogleMap.OnMapLoadedCallback {

    public final Update_hiking_location_by_clicking_on_map activity;

    public MapProgressDismissListener(Update_hiking_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.loadingDialog.dismiss();
    }
}

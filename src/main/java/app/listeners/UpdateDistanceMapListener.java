package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Update_distance_1;

/**
 * Closes the activity's loading dialog once the map has loaded; it must already exist.
 */
public class UpdateDistanceMapListener implements GoogleMap.OnMapLoadedCallback {
    public final Update_distance_1 activity;

    public UpdateDistanceMapListener(Update_distance_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.loadingDialog.dismiss();
    }
}

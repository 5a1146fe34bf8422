/*
 * Closes the progress dialog of the GPS location screen once the map has finished loading.
 * progressDialog must exist before the map reports that it has loaded.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

/**
 * Each invocation of onMapLoaded() dismisses the activity's current progress dialog.
 */
public class GpsDialogDismissListener implements GoogleMap.OnMapLoadedCallback {

    public final Add_location_using_gps activity;

    public GpsDialogDismissListener(Add_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.progressDialog.dismiss();
    }
}

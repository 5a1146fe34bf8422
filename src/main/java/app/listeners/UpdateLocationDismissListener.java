/*
 * Map-loaded callback for the GPS location update screen that dismisses its loading dialog once
 * the map has finished rendering.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

public class UpdateLocationDismissListener implements GoogleMap.OnMapLoadedCallback {
    public final Update_hiking_location_using_gps updateActivity;

    public UpdateLocationDismissListener(Update_hiking_location_using_gps updateActivity) { this.updateActivity = updateActivity; }

    @Override
    public void onMapLoaded() {
        updateActivity.loadingDialog.dismiss();
    }
}

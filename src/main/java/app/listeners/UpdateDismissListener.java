/*
 * Map-loaded callback that dismisses the distance-update activity's loadingDialog once the map has
 * finished rendering.
 */
package app.listeners;

import com.renvotor.advanced_hiking_tool.Update_distance_0;

import com.google.android.gms.maps.GoogleMap;

public class UpdateDismissListener implements GoogleMap.OnMapLoadedCallback {
    public final Update_distance_0 activity;

    public UpdateDismissListener(Update_distance_0 activity) {
        this.activity = activity;
    }
    @Override
    public void onMapLoaded() {
        activity.loadingDialog.dismiss();
    }
}

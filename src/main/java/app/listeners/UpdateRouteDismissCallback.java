/*
 * Map-loaded callback for the route update activity that dismisses its progressDialog once the map
 * has finished rendering; progressDialog must already be set by then.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Update_hiking_route_by_clicking_on_map;

public class UpdateRouteDismissCallback implements GoogleMap.OnMapLoadedCallback {
    public final Update_hiking_route_by_clicking_on_map activity;

    public UpdateRouteDismissCallback(Update_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        //Remove loading dialog
        activity.progressDialog.dismiss();
    }
}

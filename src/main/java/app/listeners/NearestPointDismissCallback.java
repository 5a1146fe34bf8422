package app.listeners;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_nearest_point;

import com.google.android.gms.maps.GoogleMap;

/**
 * Closes the "Map Loading..." dialog of Navigation_to_the_nearest_point once the map has loaded.
 */
public class NearestPointDismissCallback implements GoogleMap.OnMapLoadedCallback {
    public final Navigation_to_the_nearest_point activity;

    public NearestPointDismissCallback(Navigation_to_the_nearest_point activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.pd.dismiss();
    }
}

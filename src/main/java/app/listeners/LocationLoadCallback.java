package app.listeners;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

import adcore.LoadFailure;
import ads.AdLoader;
import ads.LocationCallbackAdapter;

/**
 * Keeps the last loaded AdLoader on the activity. A failure clears it to null, so readers must
 * check for null.
 */
public class LocationLoadCallback extends LocationCallbackAdapter {
    public final Update_hiking_location_using_gps activity;

    public LocationLoadCallback(Update_hiking_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad(AdLoader loader) {
        activity.adLoader = loader;
    }

    @Override
    public void onFailure(LoadFailure failure) {
        activity.adLoader = null;
    }
}

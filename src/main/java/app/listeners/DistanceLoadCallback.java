package app.listeners;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class DistanceLoadCallback extends adload.LocationCallbackAdapter {
    public final Find_distance_by_clicking_on_map activity;

    public DistanceLoadCallback(Find_distance_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object adLoader) {
        activity.adLoader = (adload.LoadedAd) adLoader;
    }

    @Override
    public void onError(adcore.LoadFailure e) {
        // Clearing on failure lets callers check adLoader for null before showing an ad.
        activity.adLoader = null;
    }
}

package app.listeners;

import ads.AdLoader;
import ads.LocationCallbackAdapter;
import errors.LoadFailure;
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

/**
 * Keeps the loaded ad on the activity so it can be shown later.
 */
public class AddLocationCallback extends LocationCallbackAdapter {
    public final Add_location_by_clicking_on_map activity;

    public AddLocationCallback(Add_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AdLoader adLoader = (AdLoader) result;
        activity.interstitialAd = adLoader;
    }

    @Override
    public void onFailure(LoadFailure loadFailure) {
        // Reset to null on failure, so an ad from an earlier load is not kept.
        activity.interstitialAd = null;
    }
}
